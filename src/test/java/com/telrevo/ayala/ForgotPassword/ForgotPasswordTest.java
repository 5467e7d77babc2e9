/*
 * Drives the password-reset flow end to end against the shared backend from BackendTestBase. send
 * asks ChangePassPresenter to email a reset link, then waits until the Screen recorder gets either
 * callback. The link is routed through SplashActivity into ChangeActivity, whose form submits the
 * new password. The token the backend recorded as sent must arrive at that form, and the password
 * set there must then log in.
 */
package com.telrevo.ayala.ForgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.ChangeActivity;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;
import com.telrevo.ayala.ForgotPassword.Presenter.ChangePassPresenter;
import com.telrevo.ayala.ForgotPassword.View.IChangePassView;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** The forgot-password form asks the server to email a reset link, which opens the new-password form. */
public class ForgotPasswordTest extends BackendTestBase {

    /**
     * Records which presenter callback fired; send stops waiting as soon as either ok or error is
     * set, and the connection callback is ignored.
     */
    static class Screen implements IChangePassView {
        ChangeResponse ok;
        String error;

        public void noConnectionAvailable(boolean status) { }
        public void sendEmailFailed(String msg) { error = msg; }
        public void sendEmailSuccessful(ChangeResponse response) { ok = response; }
    }

    /**
     * Builds a request that holds only the email and hands the presenter the shared context and
     * rest connection from the base class.
     */
    private Screen send(String email) throws InterruptedException {
        ChangeRequest request = new ChangeRequest();
        request.setEmail(email);
        Screen screen = new Screen();
        new ChangePassPresenter(screen).sendEmail(context, rest, request);
        // The condition covers both outcomes, so a refusal ends the wait as quickly as a success
        // does.
        await(() -> screen.ok != null || screen.error != null);
        return screen;
    }

    @Test
    public void emailedResetLinkOpensTheFormThatSetsTheNewPassword() throws Exception {
        // The server's success code comes back as the response message; the link is then read back
        // from what the backend recorded as sent.
        assertEquals("USER0004", send("maria.santos@example.com").ok.getMessage());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.sentLink("resetPasswordToken")));
        // Resolving the link against the manifest checks that SplashActivity is the activity that
        // opens it.
        assertEquals(SplashActivity.class.getName(), context.getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        // SplashActivity reads the link and starts the next screen; getNextStartedActivity returns
        // that intent, so the next assertion fails if Splash started nothing.
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The token the backend sent must reach the form unchanged under Utils.KEY_RESET.
        assertEquals(backend.sent("resetPasswordToken"), form.getStringExtra(Utils.KEY_RESET));
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class, form).setup().get();
        // A device's clock has run since boot: the form's two-second double-tap guard lets the tap through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        ((EditText) change.findViewById(R.id.changepass_et_password)).setText("Changed456");
        ((EditText) change.findViewById(R.id.changepass_et_repassword)).setText("Changed456");
        change.findViewById(R.id.changepass_btn_next).performClick();
        // Success is observed through the fragment the activity adds under this tag, not through a
        // callback.
        await(() -> change.getSupportFragmentManager().findFragmentByTag("SuccessfulChangeFragment") != null);
        // The new password is the one that logs in now.
        LoginObject login = new LoginObject();
        login.setUsername("maria.santos@example.com");
        login.setPassword("Changed456");
        // The device id is the app's global UUID, the same value the app itself sends.
        login.setDeviceId(BaseActivity.globalUUID);
        // A 200 from the log-in call with the new password shows the change reached the server.
        assertEquals(200, rest.loginURL(login).blockingFirst().code());
    }

    @Test
    public void resetFormLeftWhileTheNewPasswordIsSentShowsTheConfirmationOnReturn() throws Exception {
        // The response is not checked here; the call only makes sure the backend holds a token for
        // the link.
        send("maria.santos@example.com");
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(backend.sentLink("resetPasswordToken")))).setup();
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ChangeActivity> screen = Robolectric.buildActivity(ChangeActivity.class, form).setup();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        ((EditText) screen.get().findViewById(R.id.changepass_et_password)).setText("Changed456");
        ((EditText) screen.get().findViewById(R.id.changepass_et_repassword)).setText("Changed456");
        screen.get().findViewById(R.id.changepass_btn_next).performClick();
        // The user goes to the home screen before the server answers.
        screen.pause().stop().saveInstanceState(new Bundle());
        // The confirmation fragment must still be added while the activity is stopped.
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("SuccessfulChangeFragment") != null);
        // Bringing the screen back must show the confirmation's own button, checked here by its
        // label.
        screen.restart().start().resume();
        assertEquals("LOGIN", ((Button) screen.get().findViewById(R.id.success_btn_next)).getText().toString());
    }

    @Test
    public void unknownEmailIsRefusedWithTheServersMessage() throws Exception {
        // An unknown email gets the failure callback with the server's code, and the backend
        // records no token for it.
        Screen screen = send("nobody@example.com");
        assertNull(screen.ok);
        assertEquals("USER0005", screen.error);
        assertNull(backend.sent("resetPasswordToken"));
    }
}
