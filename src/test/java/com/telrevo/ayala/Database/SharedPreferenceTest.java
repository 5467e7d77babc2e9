/*
 * Runs one log-in and log-out against the stored preferences and checks that logging out clears
 * the login token while the guest-mode flag set before it survives.
 */
package com.telrevo.ayala.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrevo.ayala.BackendTestBase;

import org.junit.Test;

/** The stored session: a log-in keeps the token, logging out drops it and nothing else. */
public class SharedPreferenceTest extends BackendTestBase {

    @Test
    public void loggingOutDropsTheTokenButKeepsTheMembersSettings() throws Exception {
        // Starts logged out, so the later true comes from logIn.
        assertFalse(SharedPreference.isLoggedIn(context));
        logIn();
        assertTrue(SharedPreference.isLoggedIn(context));
        SharedPreference.setGuestMode(context, true);

        SharedPreference.loggingOut(context);
        assertFalse(SharedPreference.isLoggedIn(context));
        // A cleared token reads back as an empty string rather than null.
        assertEquals("", SharedPreference.getLoginToken(context));
        assertTrue(SharedPreference.isGuestMode(context));
    }
}
