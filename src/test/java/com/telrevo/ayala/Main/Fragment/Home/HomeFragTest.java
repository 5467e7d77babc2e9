/*
 * Tests the home tab's load against the test backend, both through HomeFragPresenter with a
 * recording view and through a full MainActivity. A JUnit TestName rule lets seed() change the
 * backend data for one test only. Each test starts with the shared Realm emptied of deals.
 * Presenter tests wait until the view holds an account or an error; screen tests wait on the
 * greeting text, the banner or the events list.
 */
package com.telrevo.ayala.Main.Fragment.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.HomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.View.IHomeFragView;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import java.nio.file.Path;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

/** The home tab's load: favourites, then the account, then the member's deals. */
public class HomeFragTest extends BackendTestBase {

    /**
     * Read by seed() to pick the backend data by the running test's name.
     */
    @Rule
    public TestName name = new TestName();

    /** The event deal 201 without an event start date, for the case that names it. */
    @Override
    protected Path seed() {
        // Only a test whose name contains WithoutAStartDate gets altered data; every other test
        // uses the base seed unchanged.
        if (!name.getMethodName().contains("WithoutAStartDate")) {
            return super.seed();
        }
        return seedWith(db -> {
            // Scans every deal instead of indexing, so the edit reaches id 201 wherever it sits in
            // the array.
            for (JsonElement deal : db.getAsJsonArray("deals")) {
                if (deal.getAsJsonObject().get("id").getAsInt() == 201) {
                    deal.getAsJsonObject().remove("eventStartsAt");
                }
            }
        });
    }

    /**
     * Recording view: each callback only stores its argument, so a test can tell which one fired
     * by which field is non-null.
     */
    static class Screen implements IHomeFragView {
        AccountResponse account;
        String error;

        public void fetchLoginDataSuccessful(AccountResponse response) { account = response; }
        public void fetchLoginDataFailed(String message) { error = message; }
    }

    @Before
    public void openRealm() {
        // As BaseActivity.onCreate does; the in-memory store outlives one test, so it is emptied.
        Realm.init(context);
        Utils.realm = Realm.getDefaultInstance();
        // Deals left over from an earlier test would throw off the counts asserted below, such as
        // the single favourite and the single listed event.
        Utils.realm.executeTransaction(r -> r.where(DealsRealmObject.class).findAll().deleteAllFromRealm());
    }

    private Screen load(String token) throws InterruptedException {
        Screen screen = new Screen();
        new HomeFragPresenter(screen).fetchLoginData(context, rest, token);
        // Either callback ends the wait, and the test then asserts which one fired.
        await(() -> screen.account != null || screen.error != null);
        return screen;
    }

    @Test
    public void homeTabGreetsTheMemberAndKeepsTheAccountAndFavourites() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView greeting = main.findViewById(R.id.home_tv_greeting);
        // The greeting is filled only after the account arrives, so the test waits on its text
        // instead of reading it once.
        await(() -> greeting.getText().toString().equals("Hi, Maria!"));

        assertEquals("maria.santos@example.com", SharedPreference.fetchAccount(context).getData().getEmail());
        // The seeded member's favourites in preferences are exactly deal 101, and the same deal
        // must be the only favourite in Realm.
        assertEquals(Collections.singletonList(101), SharedPreference.returnFavoriteIds(context));
        assertEquals(1, RealmUtils.fetchFavoriteDeals().size());
        assertEquals(101, RealmUtils.fetchFavoriteDeals().get(0).getId());
    }

    @Test
    public void loggingInFromATabsDialogGreetsTheMemberAndShowsTheBanner() throws Exception {
        startApp();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView greeting = main.findViewById(R.id.home_tv_greeting);
        // Read at once, with no wait: as a guest, no account load is pending.
        assertEquals("Hi, Guest!", greeting.getText().toString());
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.profile);
        // As a guest, choosing the profile tab shows the log-in dialog. Its log-in button starts
        // LoginActivity, and pausing the controller puts the main screen behind it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_log_btn_login).performClick();
        controller.pause();

        // Builds the login screen from the exact intent the main screen started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Marked as not the task root, as it is when opened above the main screen.
        shadowOf(login).setIsTaskRoot(false);
        enterCredentials(login);
        // The Login screen only closes, back to the main screen below it.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The greeting and the recent-deals banner are awaited only after the main screen is back
        // in front.
        controller.resume();
        await(() -> greeting.getText().toString().equals("Hi, Maria!"));
        await(() -> main.findViewById(R.id.home_ll_recent).getVisibility() == View.VISIBLE);
    }

    @Test
    public void expiredSessionStopsTheLoadWithTheServersMessage() throws Exception {
        Screen screen = load("expired-token");
        assertNull(screen.account);
        // The server's code reaches the view unchanged as the error message.
        assertEquals("AUTH0008", screen.error);
    }

    @Test
    public void homeTabListsAnEventWithoutAStartDate() throws Exception {
        startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets the events list be bound before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView events = main.findViewById(R.id.home_rv_events);
        // The adapter count and the child count are both 1, so the event without a start date is
        // kept and is bound to a row.
        assertEquals(1, events.getAdapter().getItemCount());
        assertEquals(1, events.getChildCount());
    }
}
