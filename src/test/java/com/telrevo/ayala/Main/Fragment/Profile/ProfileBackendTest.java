/*
 * Tests ProfilePresenter's log-out against the test backend with a recording view. A log-out with
 * a fresh token succeeds with AUTH0010, and a second log-out with the same token fails with
 * AUTH0008.
 */
package com.telrevo.ayala.Main.Fragment.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Main.Fragment.Profile.Object.LogoutResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.ProfilePresenter;
import com.telrevo.ayala.Main.Fragment.Profile.View.IProfileView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileBackendTest extends BackendTestBase {

    /**
     * Stores whichever callback fires, so a test can tell success from failure.
     */
    static class ProfileViewDouble implements IProfileView {
        LogoutResponse response;
        String error;

        @Override
        public void onLogoutFailed(String message) {
            error = message;
        }

        @Override
        public void onLogoutSuccess(LogoutResponse logoutResponse) {
            response = logoutResponse;
        }
    }

    /**
     * Uses the token field set by logIn(); calling it twice sends the same token twice.
     */
    private ProfileViewDouble logout() throws InterruptedException {
        ProfileViewDouble view = new ProfileViewDouble();
        new ProfilePresenter(view).logout(context, rest, token);
        // Waits until either callback has fired.
        await(() -> view.response != null || view.error != null);
        return view;
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        logIn();
        ProfileViewDouble view = logout();
        assertNull(view.error);
        assertEquals("AUTH0010", view.response.getMessage());
        // The token is no longer honoured.
        assertEquals("AUTH0008", logout().error);
    }
}
