/*
 * Tests logging out from the main screen's profile tab against the test backend, and the two
 * buttons of the log-out screen. A shared helper drives MainActivity to the profile tab, clicks
 * log out and waits for the activity to finish. Each test then checks which activity was started
 * next and that the stored login is cleared. The first test also asks the server whether the old
 * token is still honoured.
 */
package com.telrevo.ayala.Logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The profile's log-out ends the session on the server; the log-out screen offers the way back. */
public class LogoutTest extends BackendTestBase {

    /**
     * Selecting the tab leaves work on the main looper, so the looper is idled before the log-out
     * button is clicked. The log-out finishes asynchronously, which is why the helper waits on
     * isFinishing.
     */
    private MainActivity logOutFromTheProfileTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.profile);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.profile_btn_logout).performClick();
        await(main::isFinishing);
        return main;
    }

    @Test
    public void profileTabLogsOutAndOpensTheLogoutScreen() throws Exception {
        String token = logIn();
        MainActivity main = logOutFromTheProfileTab();
        assertEquals(LogoutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreference.isLoggedIn(context));
        // Asks the server directly about the old token; a 401 shows the session ended on the
        // server as well as in local storage.
        assertEquals(401, rest.CHECK_AUTH_VALIDITY(token).blockingFirst().code());
    }

    @Test
    public void logoutOfAnExpiredSessionGoesStraightToLogIn() throws Exception {
        // Only a token the server does not know is stored, with no logIn(). The app must still
        // clear the login and open Login rather than the log-out screen.
        SharedPreference.addLoginToken(context, "expired-token");
        MainActivity main = logOutFromTheProfileTab();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreference.isLoggedIn(context));
    }

    @Test
    public void logoutScreenLeadsToLogInOrToTheApp() throws Exception {
        LogoutActivity screen = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        screen.findViewById(R.id.logout_btn_login).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity is built because the first one is already finishing after its click.
        LogoutActivity again = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        again.findViewById(R.id.logout_btn_explore).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
