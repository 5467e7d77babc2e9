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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrevo.ayala.BackendTestSupport;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bottom navigation: MainPresenter and MainModel pick the tab's fragment, kept under its tag. */
@RunWith(RobolectricTestRunner.class)
public class MainBackendTest extends BackendTestSupport {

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
        SharedPreference.addLoginToken(context, token);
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
