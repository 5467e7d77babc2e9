/*
 * Tests the main screen's bottom navigation against the test backend: which fragment each item
 * shows, how a guest is stopped, and the profile and favourites views with altered data. A
 * TestName rule lets seed() edit the backend data per test. open() builds MainActivity and idles
 * the main looper; select() switches items and runs the fragment transaction at once, so the
 * fragment can be found by its tag. The last test checks that the linked card in Realm is
 * replaced, not duplicated, after the screen pauses and resumes.
 */
package com.telrevo.ayala.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.R;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The bottom navigation: MainPresenter and MainModel pick the tab's fragment, kept under its tag. */
@RunWith(RobolectricTestRunner.class)
public class MainBackendTest extends BackendTestBase {

    /**
     * Read by seed() to alter the data only for the tests whose names ask for it.
     */
    @Rule
    public TestName name = new TestName();

    /** The member's card without an expiry date, or deal 101 ending at a time without milliseconds. */
    @Override
    protected Path seed() {
        // Both edits depend on the test name, so every other test gets the base data through the
        // same seedWith.
        return seedWith(db -> {
            if (name.getMethodName().contains("NoExpiry")) {
                // Only the first account in the seed loses its expiry date.
                db.getAsJsonArray("accounts").get(0).getAsJsonObject().remove("membershipExpirationDate");
            }
            if (name.getMethodName().contains("WithoutMilliseconds")) {
                // The first deal in the seed gets an end time with no fractional seconds.
                db.getAsJsonArray("deals").get(0).getAsJsonObject().addProperty("endsAt", "2027-12-31T23:59:59");
            }
        });
    }

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the first home fragment commit before the tests look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void select(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.main_bottom_nav)).setSelectedItemId(itemId);
        // Without this the transaction stays pending and findFragmentByTag would find nothing yet.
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
        // The home fragment is hidden, not removed, while another tab is shown.
        assertTrue(home.isHidden());

        select(activity, R.id.bookmarks);
        assertTrue(fragments.findFragmentByTag("BookmarkFragment").isVisible());
        // The member's activities load (a refused session goes back to Login); the FAVORITES tab lists deal 101.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        // Page 2 of the pager is the favourites page.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.favorites_rv_events1)).getAdapter().getItemCount());
        select(activity, R.id.profile);
        // Going back to profile reuses the same fragment instance kept under its tag.
        assertSame(profile, fragments.findFragmentByTag("ProfileFragment"));
        assertTrue(profile.isVisible());
    }

    @Test
    public void guestIsAskedToLogInForAMembersTab() throws Exception {
        MainActivity activity = open();
        select(activity, R.id.profile);
        // A guest gets no profile fragment at all; the log-in dialog appears instead and the
        // selection stays on home.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProfileFragment"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof LogDialog);
        assertEquals(R.id.home, ((BottomNavigationView) activity.findViewById(R.id.main_bottom_nav)).getSelectedItemId());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());
    }

    @Test
    public void profileTabShowsAMemberWhoseCardHasNoExpiry() throws Exception {
        logIn();
        MainActivity activity = open();
        select(activity, R.id.profile);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ProfileFragment").isVisible());
        assertEquals("Maria Santos", ((TextView) activity.findViewById(R.id.profile_tv_name)).getText().toString());
        // A missing expiry shows an empty date, while the rest of the profile still shows.
        assertEquals("", ((TextView) activity.findViewById(R.id.profile_tv_date)).getText().toString());
    }

    @Test
    public void favoritesTabListsADealEndingWithoutMilliseconds() throws Exception {
        logIn();
        MainActivity activity = open();
        select(activity, R.id.bookmarks);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favorites = activity.findViewById(R.id.favorites_rv_events1);
        assertEquals(1, favorites.getAdapter().getItemCount());
        // A child count of 1 shows the deal was bound to a row, not only counted by the adapter.
        assertEquals(1, favorites.getChildCount());
    }

    @Test
    public void linkedCardIsStoredAgainWhenTheScreenResumes() throws Exception {
        logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The linked card is stored only after the home tab's fetch, so the test waits for it.
        await(() -> Utils.realm.where(WalletTemp.class).findFirst() != null);
        WalletTemp stored = Utils.realm.where(WalletTemp.class).findFirst();
        // Back on the screen, the Home tab fetches her linked card again and stores it anew.
        main.pause().resume();
        // Waits until a card other than the one first read is found.
        await(() -> Utils.realm.where(WalletTemp.class).findFirst() != null && Utils.realm.where(WalletTemp.class).findFirst() != stored);
        // Exactly one card remains, so storing it again replaces the old one instead of adding a
        // second.
        assertEquals(1, Utils.realm.where(WalletTemp.class).findAll().size());
    }
}
