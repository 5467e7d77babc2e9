/*
 * Tests the My Activities tab against the test backend, through MyRedeemPresenter with a recording
 * view and through the tab inside MainActivity. The presenter hands redemptions and events to a
 * single success callback, so the helper waits only until redemptions or an error are set. Tab
 * tests open MainActivity on the bookmarks item and take the view pager's adapter as the sign that
 * the fetch finished. Analytics are checked by reading the rows the analytics library writes to
 * its own SQLite database.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Presenter.MyRedeemPresenter;
import com.telrevo.ayala.Main.Fragment.MyActivities.View.IMyRedeemView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My Activities: the member's redemptions and reserved events, fetched one after the other, and the tab that shows them. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesBackendTest extends BackendTestBase {

    /**
     * Records whichever callback fires; success fills both response fields together.
     */
    static class MyRedeemViewDouble implements IMyRedeemView {
        MyRedeemResponse redeems;
        MyEventsResponse events;
        String error;

        @Override
        public void onMyRedeemFetchSuccessul(MyRedeemResponse result, MyEventsResponse eventsResponse) {
            redeems = result;
            events = eventsResponse;
        }

        @Override
        public void onMyRedeemFetchFailed(String message) {
            error = message;
        }
    }

    private MyRedeemViewDouble fetch(String deviceToken) throws InterruptedException {
        MyRedeemViewDouble view = new MyRedeemViewDouble();
        new MyRedeemPresenter(view).fetchMyRedeem(context, rest, deviceToken);
        // Only redeems is checked for success because events arrive in the same callback.
        await(() -> view.redeems != null || view.error != null);
        return view;
    }

    @Test
    public void redemptionsAndEventsArriveTogether() throws Exception {
        logIn();
        QrRequest code = new QrRequest();
        code.setRedemptionCode("1020401");
        // Redeems a code for deal 102 straight through the REST client, so the member has one
        // redemption to list. blockingFirst waits for the server's answer before the fetch starts.
        rest.redeemCode(token, code, 102).blockingFirst();

        MyRedeemViewDouble view = fetch(token);
        assertNull(view.error);
        assertEquals(1, view.redeems.data.size());
        assertEquals(102, view.redeems.data.get(0).getDealId());
        // No event was reserved, so the events list is present but empty.
        assertEquals(0, view.events.getData().size());
    }

    /** Logs in and opens the My Activities tab on the main screen, with or without a network. */
    private MyActivitiesFragment openTab(boolean network) throws InterruptedException {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The network is removed after setup but before the tab is chosen, so the tab opens
        // offline.
        if (!network) shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.bookmarks);
        // Runs the tab switch's fragment transaction now, so the fragment can be found by its tag.
        main.getSupportFragmentManager().executePendingTransactions();
        return (MyActivitiesFragment) main.getSupportFragmentManager().findFragmentByTag("BookmarkFragment");
    }

    @Test
    public void tabOpenedWithoutANetworkIsFilledByAFetchThatGoesThrough() throws Exception {
        ViewPager pager = openTab(false).getView().findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        // All three pages appear although the tab opened offline, because the fetch itself still
        // reached the backend.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void eventsPageIsLoggedUnderItsName() throws Exception {
        // The analytics instance is kept across tests; the first screen makes it anew for this app.
        Utils.mixpanel = null;
        ViewPager pager = openTab(true).getView().findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        // Page 1 is the events page, whose name must be tracked.
        pager.setCurrentItem(1);
        await(() -> tracked().contains("My Activities (Events)"));
        // Switching pages must log only the page shown, not the favourites page.
        assertFalse(tracked().contains("My Activities (Favorites)"));
    }

    /** The analytics events the library keeps until it sends them. */
    private String tracked() {
        // Joins the data column of every stored event into one string, so callers test for an
        // event name with contains. The try-with-resources closes both the cursor and the
        // database.
        StringBuilder all = new StringBuilder();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("mixpanel").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT data FROM events", null)) {
            while (rows.moveToNext()) all.append(rows.getString(0));
        } catch (SQLiteException notYetWritten) {
            // The library creates its store with the first event.
        }
        return all.toString();
    }

    @Test
    public void failureWithoutAMessageShowsNoErrorDialog() throws Exception {
        MyActivitiesFragment tab = openTab(true);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        // As the model reports an error body without a message key.
        tab.onMyRedeemFetchFailed(null);
        // Another kind of dialog may be latest; only an ErrorDialog fails the test.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
    }

    @Test
    public void endedSessionAnsweredAfterTheAppWasLeftOpensNoLogin() throws Exception {
        logIn();
        // The member logged out elsewhere; the tab still sends the old token.
        rest.logoutURL(token).blockingFirst();
        ActivityController<MainActivity> main;
        // The stand-in answers only once the member has left the app.
        synchronized (backend) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
            ((BottomNavigationView) main.get().findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.bookmarks);
            main.get().getSupportFragmentManager().executePendingTransactions();
            // The activity goes through pause, stop and destroy while the backend's lock is held,
            // so no answer can arrive before the member has left.
            main.pause().stop().destroy();
        }
        // Gives the late answer about two seconds (40 × 50 ms), idling the main looper each time
        // so any callback it posts gets to run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No activity, a Login screen included, may be started once the screen is gone.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void endedSessionReachesTheViewAsTheServersCode() throws Exception {
        // A token that was never a session is answered with AUTH0008, which the view receives
        // unchanged.
        assertEquals("AUTH0008", fetch("not-a-session").error);
    }
}
