package com.telrevo.ayala.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bottom navigation: MainPresenter and MainModel pick the tab's fragment, kept under its tag. */
@RunWith(RobolectricTestRunner.class)
public class MainBackendTest extends BackendTestBase {

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void select(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.main_bottom_nav)).setSelectedItemId(itemId);
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void tabsKeepTheirFragmentForAMember() throws Exception {
        logIn();
        MainActivity activity = open();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment home = fragments.findFragmentByTag("HomeFragment");
        assertTrue(home.isVisible());

        select(activity, R.id.profile);
        Fragment profile = fragments.findFragmentByTag("ProfileFragment");
        assertTrue(profile.isVisible());
        assertTrue(home.isHidden());

        select(activity, R.id.bookmarks);
        assertTrue(fragments.findFragmentByTag("BookmarkFragment").isVisible());
        // The member's activities load (a refused session goes back to Login); the FAVORITES tab lists deal 101.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.favorites_rv_events1)).getAdapter().getItemCount());
        select(activity, R.id.profile);
        assertSame(profile, fragments.findFragmentByTag("ProfileFragment"));
        assertTrue(profile.isVisible());
    }

    @Test
    public void guestIsAskedToLogInForAMembersTab() throws Exception {
        MainActivity activity = open();
        select(activity, R.id.profile);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProfileFragment"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof LogDialog);
        assertEquals(R.id.home, ((BottomNavigationView) activity.findViewById(R.id.main_bottom_nav)).getSelectedItemId());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());
    }
}
