/*
 * Exercises password changes three ways: the change presenter called directly with a reset token,
 * the change and profile activities driven through their fields and buttons under Robolectric, and
 * the touch ID screens that store or clear a password in shared preferences. The server side is
 * checked by logging in with the old or new password and reading the HTTP status. The UI side is
 * checked by which dialog or fragment appears. Some tests recreate, stop or restart an activity
 * while a request is out, to check where the late answer lands.
 */
package com.telrevo.ayala.ChangePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordResponse;
import com.telrevo.ayala.ChangePassword.Presenter.ChangePresenter;
import com.telrevo.ayala.ChangePassword.View.IChangeView;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.ChangePasswordActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.DisableTouchActivity;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.EnableTouchActivity;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * A reset token the server does not know (the emailed one sets the new password in
 * ForgotPasswordTest), the profile's change-password form, and the touch ID switch that keeps the
 * checked password.
 */
public class ChangePasswordTest extends BackendTestBase {

    /**
     * done is set by both callbacks, so it marks that the request finished whatever its outcome;
     * ok and error say which.
     */
    static class Screen implements IChangeView {
        ChangePasswordResponse ok;
        String error;
        boolean done;

        public void onChangePasswordSuccessful(ChangePasswordResponse response) { ok = response; done = true; }
        public void onChangePasswordFailed(String message) { error = message; done = true; }
    }

    /**
     * Only the token and the new password are filled in; the wait ends on either callback.
     */
    private Screen reset(String token, String password) throws InterruptedException {
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setResetPasswordToken(token);
        request.setNewPassword(password);
        Screen screen = new Screen();
        new ChangePresenter(screen).onSendNewPassword(context, rest, request);
        await(() -> screen.done);
        return screen;
    }

    /**
     * Logs in the seeded account with the given password and returns the raw HTTP status, so 200
     * shows which password the server currently accepts.
     */
    private int logInStatus(String password) throws Exception {
        LoginObject login = new LoginObject();
        login.setUsername("maria.santos@example.com");
        login.setPassword(password);
        login.setDeviceId(BaseActivity.globalUUID);
        // blockingFirst waits on this thread for the single response; code() is the HTTP status,
        // not anything in the body.
        return rest.loginURL(login).blockingFirst().code();
    }

    /**
     * Sets up the activity, writes values[i] into fields[i] in order, then clicks the button.
     * Extra values past fields.length are ignored, and fewer values than fields throws
     * ArrayIndexOutOfBoundsException.
     */
    private <T extends Activity> T submit(Class<T> screen, int button, int[] fields, String... values) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // A device's clock has run since boot: the form's two-second double-tap guard lets the tap through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        for (int i = 0; i < fields.length; i++) ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        activity.findViewById(button).performClick();
        return activity;
    }

    @Test
    public void invalidResetTokenIsRefused() throws Exception {
        // The refused token leaves the seeded password in place, which the log-in with the old
        // password confirms.
        Screen screen = reset("not-a-token", "Changed456");
        assertNull(screen.ok);
        assertEquals("USER0006", screen.error);
        assertEquals(200, logInStatus("Secret123"));
    }

    @Test
    public void resetFormTurnedWhileARefusedPasswordIsSentShowsNoErrorOnTheGoneScreen() throws Exception {
        // The token reaches ChangeActivity as its KEY_RESET extra.
        Intent link = new Intent(context, ChangeActivity.class).putExtra(Utils.KEY_RESET, "not-a-token");
        ActivityController<ChangeActivity> screen = Robolectric.buildActivity(ChangeActivity.class, link).setup();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        ((EditText) screen.get().findViewById(R.id.changepass_et_password)).setText("Changed456");
        ((EditText) screen.get().findViewById(R.id.changepass_et_repassword)).setText("Changed456");
        // Sends the new password with an unknown token, so the server's answer will be a refusal.
        screen.get().findViewById(R.id.changepass_btn_next).performClick();
        // The user turns the phone before the server answers.
        screen.recreate();
        // Twenty rounds of 50 ms sleep, each draining the main looper, give the network answer
        // time to arrive and its callback time to run before the dialog check.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The refusal must not surface as an ErrorDialog, since the activity that sent the request
        // was replaced by recreate.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
    }

    /**
     * Current, new and repeated password fields, in the order submit fills them from its values.
     */
    private static final int[] PROFILE_FORM = {R.id.profile_changepass_et_current,
            R.id.profile_changepass_et_password, R.id.profile_changepass_et_repassword};

    @Test
    public void profileFormChangesThePasswordAndShowsTheConfirmation() throws Exception {
        logIn();
        ChangePasswordActivity activity = submit(ChangePasswordActivity.class, R.id.profile_changepass_btn_submit,
                PROFILE_FORM, "Secret123", "Changed456", "Changed456");
        // The confirmation is a fragment placed in profile_changepass_frame, so its appearance
        // marks success.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.profile_changepass_frame) != null);
        // The new password now logs in, so the server applied the change.
        assertEquals(200, logInStatus("Changed456"));
    }

    @Test
    public void profileFormLeftWhileTheChangeIsSentShowsTheConfirmationOnReturn() throws Exception {
        logIn();
        ActivityController<ChangePasswordActivity> screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        String[] values = {"Secret123", "Changed456", "Changed456"};
        for (int i = 0; i < PROFILE_FORM.length; i++) ((EditText) screen.get().findViewById(PROFILE_FORM[i])).setText(values[i]);
        screen.get().findViewById(R.id.profile_changepass_btn_submit).performClick();
        // The user goes to the home screen before the server answers.
        screen.pause().stop().saveInstanceState(new Bundle());
        // The answer arrives after the activity was stopped and its state saved; the wait passes
        // once the confirmation fragment is in the frame.
        await(() -> screen.get().getSupportFragmentManager().findFragmentById(R.id.profile_changepass_frame) != null);
        screen.restart().start().resume();
        // After the restart the fragment must be resumed along with the activity, not merely
        // attached.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.profile_changepass_frame).isResumed());
    }

    @Test
    public void profileFormRefusesShortPasswordsAndAWrongCurrentOne() throws Exception {
        logIn();
        ChangePasswordActivity shortOne = submit(ChangePasswordActivity.class, R.id.profile_changepass_btn_submit,
                PROFILE_FORM, "Secret123", "abc", "abc");
        // A three-letter new password puts an error on its field.
        assertNotNull(((EditText) shortOne.findViewById(R.id.profile_changepass_et_password)).getError());

        submit(ChangePasswordActivity.class, R.id.profile_changepass_btn_submit,
                PROFILE_FORM, "wrong-one", "Changed456", "Changed456");
        // A wrong current password comes back as an ErrorDialog, and the seeded password still
        // logs in afterwards.
        await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertEquals(200, logInStatus("Secret123"));
    }

    @Test
    public void touchIdKeepsOnlyAPasswordTheServerAcceptedAndDisablingClearsIt() throws Exception {
        logIn();
        int[] field = {R.id.enable_touch_et_password};
        // The typed password is checked before anything is kept.
        EnableTouchActivity wrong = submit(EnableTouchActivity.class, R.id.enable_touch_btn_enable, field, "wrong-one");
        await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        // Nothing is stored after the refusal; the preference reads as an empty string.
        assertEquals("", SharedPreference.getEnableTouch(context));

        EnableTouchActivity right = submit(EnableTouchActivity.class, R.id.enable_touch_btn_enable, field, "Secret123");
        // The screen closes itself once the password has been accepted.
        await(right::isFinishing);
        assertEquals("Secret123", SharedPreference.getEnableTouch(context));

        // The disable screen has no fields, so an empty array and no values are passed; it has
        // already finished when the click returns, with no wait.
        assertTrue(submit(DisableTouchActivity.class, R.id.disable_touch_btn_disable, new int[0]).isFinishing());
        assertEquals("", SharedPreference.getEnableTouch(context));
    }
}
