/*
 * A fresh BackendServer runs for each test and is stopped afterwards. Log-ins go through
 * LoginPresenter with a RestInterface built by BaseActivity, or through LoginActivity's own form,
 * and LoginViewDouble records the outcome. Each wait alternates sleeping with idling the main
 * looper, since answers are delivered there, and stops at an answer or after 200 rounds.
 */
package com.telrevo.ayala.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import backend.BackendServer;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.Login.Object.LoginResponse;
import com.telrevo.ayala.Login.Presenter.LoginPresenter;
import com.telrevo.ayala.Login.View.ILoginView;
import com.telrevo.ayala.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Logs in through the app's own presenter and model against the backend stand-in
 * (stubs/backend), which the app reaches through the "ayala.baseUrl" property.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBackendTest {

    private BackendServer backend;

    /** Records what the model reports to the screen. */
    static class LoginViewDouble implements ILoginView {
        LoginResponse response;
        String error;
        /**
         * Both callbacks set done, so the polling loop can tell an answer arrived without knowing
         * which one.
         */
        boolean done;

        @Override
        public void onLoginSuccessful(LoginResponse loginResponse) {
            response = loginResponse;
            done = true;
        }

        @Override
        public void onLoginFailed(String errorMessage) {
            error = errorMessage;
            done = true;
        }

        @Override
        public void noConnectionAvailable(boolean isConnected) {
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        // start returns the server's address, which is published before any test builds a rest
        // connection.
        System.setProperty("ayala.baseUrl", backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps the stopped server's address from reaching later tests.
        System.clearProperty("ayala.baseUrl");
    }

    private LoginViewDouble logIn(String email, String password, String deviceId, boolean force) throws InterruptedException {
        LoginObject loginObject = new LoginObject();
        loginObject.setUsername(email);
        loginObject.setPassword(password);
        loginObject.setDeviceId(deviceId);
        loginObject.setForce(force);
        // Each call builds its own rest connection.
        RestInterface restInterface = new BaseActivity().setRestConnection();
        LoginViewDouble view = new LoginViewDouble();
        new LoginPresenter(view).onLogin(loginObject, restInterface, RuntimeEnvironment.getApplication());
        // The call runs on an io thread and reports on the main looper.
        for (int i = 0; i < 200 && !view.done; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Failing here names the timeout, instead of letting it surface later as a null response.
        assertTrue("no answer from the backend stand-in", view.done);
        return view;
    }

    @Test
    public void logInIssuesATokenTheBackendHolds() throws Exception {
        LoginViewDouble first = logIn("maria.santos@example.com", "Secret123", "device-1", false);
        assertNull(first.error);
        assertEquals("AUTH0001", first.response.getMessage());
        // The issued token must be non-empty, and the seeded account reports its survey as done.
        assertFalse(first.response.getData().getToken().isEmpty());
        assertTrue(first.response.getData().isSurveyDone());

        // The session is kept: another device is refused until it forces the log-in.
        assertEquals("AUTH0009", logIn("maria.santos@example.com", "Secret123", "device-2", false).error);
        // Forcing from the second device succeeds and issues a token different from the first one.
        LoginViewDouble forced = logIn("maria.santos@example.com", "Secret123", "device-2", true);
        assertNotEquals(first.response.getData().getToken(), forced.response.getData().getToken());
    }

    @Test
    public void cancelledLogInIsDroppedAndTheNextOneAnswers() throws Exception {
        LoginObject loginObject = new LoginObject();
        loginObject.setUsername("maria.santos@example.com");
        loginObject.setPassword("Secret123");
        loginObject.setDeviceId("device-1");
        LoginViewDouble cancelled = new LoginViewDouble();
        LoginPresenter presenter = new LoginPresenter(cancelled);
        presenter.onLogin(loginObject, new BaseActivity().setRestConnection(), RuntimeEnvironment.getApplication());
        // Back on the loading dialog cancels the log-in in progress.
        presenter.cancelCall();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // After half a second and an idle, neither callback has run on the cancelled view.
        assertFalse(cancelled.done);

        // A new presenter on the same device still gets the success code, so the cancelled call
        // does not block the next log-in.
        assertEquals("AUTH0001", logIn("maria.santos@example.com", "Secret123", "device-1", false).response.getMessage());
    }

    @Test
    public void emailWithALongTopLevelDomainIsSentToTheServer() throws Exception {
        // setup takes the activity through create, start and resume, so its views exist.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_username)).setText("maria.santos@ayala.travel");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("Secret123");
        // The button ignores taps within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.login_btn_login).performClick();
        // No error on the username field means the form accepted the six-letter domain and sent
        // the request.
        assertNull(((TextInputLayout) login.findViewById(R.id.text_input_layout_username)).getError());
        // No account has that email: the stand-in's refusal comes back as its error dialog.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof ErrorDialog); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginViewDouble view = logIn("maria.santos@example.com", "wrong-password", "device-1", false);
        // Only the failure callback fires, carrying the server's code.
        assertNull(view.response);
        assertEquals("AUTH0002", view.error);
    }
}
