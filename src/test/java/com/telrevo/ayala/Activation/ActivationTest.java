/*
 * Drives account activation against the backend server that the base class starts for each test.
 * Two tests walk the real screens from the onboarding's start button. The others call
 * ActivationPresenter directly, with Screen as its view. Each helper builds a fresh presenter and
 * Screen, starts one call with the base's context and RestInterface, and polls with await until
 * Screen holds a success or an error. Nomination yields the resend token and the emailed link that
 * later steps need, so each test starts its own chain from the seeded data.
 */
package com.telrevo.ayala.Activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.ActivationResponse;
import com.telrevo.ayala.Activation.Object.NominateResponse;
import com.telrevo.ayala.Activation.Object.ResendRequest;
import com.telrevo.ayala.Activation.Object.ResendResponse;
import com.telrevo.ayala.Activation.Presenter.ActivationPresenter;
import com.telrevo.ayala.Activation.View.IActivationView;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Onboarding.OnboardingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.SplashActivity;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Verify details, nominate a password, resend the email: through the screens from the onboarding,
 * and presenter -> model -> stand-in for the refusals, a cancelled check and the resend limit.
 */
public class ActivationTest extends BackendTestBase {

    /** Records what each activation step reports to its screen. */
    static class Screen implements IActivationView.VerificationView, IActivationView.NominateView,
            IActivationView.ResendView {
        /**
         * Holds whichever response object a success callback passes, for the test to cast to the
         * step's response type.
         */
        Object ok;
        /**
         * Holds the message of a failure callback; the refusal tests compare it with the code the
         * server sends.
         */
        String error;

        public void onInfoValid(ActivationResponse response) { ok = response; }
        public void onInfoInvalid(String message) { error = message; }
        public void nominateSuccessful(NominateResponse response) { ok = response; }
        public void nominateFailed(String message) { error = message; }
        public void resendSuccessful(ResendResponse response) { ok = response; }
        public void resendFailed(String message) { error = message; }
        /**
         * Ignored, so a connectivity report alone never ends the wait in done().
         */
        public void noConnectionAvailable(boolean connected) { }

        /**
         * Polled by await; true once either outcome has arrived.
         */
        boolean done() { return ok != null || error != null; }
    }

    /**
     * The same applicant details every time; only the terms flag varies, and passing false makes
     * nomination fail in the refusal test.
     */
    private ActivationRequest jose(boolean terms) {
        ActivationRequest request = new ActivationRequest();
        request.setCountryCode("63");
        request.setMobile("9181112222");
        request.setBirthdate("1985-09-30");
        request.setPassword("NewSecret1");
        request.setTermsAndPolicyAccepted(terms);
        return request;
    }

    private Screen verify(ActivationRequest request) throws InterruptedException {
        Screen screen = new Screen();
        // The cast picks the VerificationView constructor, since Screen implements all three view
        // types.
        new ActivationPresenter((IActivationView.VerificationView) screen).checkInfo(context, rest, request);
        // await gives up after 400 rounds of 25 ms, about 10 seconds, and fails the test.
        await(screen::done);
        return screen;
    }

    private Screen nominate(ActivationRequest request) throws InterruptedException {
        Screen screen = new Screen();
        new ActivationPresenter((IActivationView.NominateView) screen).nominatePassword(context, rest, request);
        await(screen::done);
        return screen;
    }

    private Screen resend(String token) throws InterruptedException {
        ResendRequest request = new ResendRequest();
        request.setResendToken(token);
        Screen screen = new Screen();
        new ActivationPresenter((IActivationView.ResendView) screen).resendPassword(context, rest, request);
        await(screen::done);
        return screen;
    }

    @Test
    public void newMemberActivatesFromTheOnboardingsStartButton() throws Exception {
        // The splash screen has to fetch and store the app's settings first, or the screens that
        // follow lack them.
        startApp();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ((ViewPager) onboarding.findViewById(R.id.onboarding_vp)).getChildAt(3).findViewById(R.id.onboarding_btn_start).performClick();
        // The activation screen is built from the intent the onboarding started, with its extras.
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class,
                shadowOf(onboarding).getNextStartedActivity()).setup().get();

        ((EditText) activation.findViewById(R.id.verification_et_mobile)).setText("9181112222");
        ((EditText) activation.findViewById(R.id.verification_et_date)).setText("30 September 1985");
        activation.findViewById(R.id.verification_btn_next).performClick();
        // The nominate button appears only once the server has accepted the details and the flow
        // has moved on.
        await(() -> activation.findViewById(R.id.nominate_btn_next) != null);

        ((EditText) activation.findViewById(R.id.nominate_et_password)).setText("NewSecret1");
        ((EditText) activation.findViewById(R.id.nominate_et_repassword)).setText("NewSecret1");
        // Ticks the agreement box, so the request carries accepted terms.
        activation.findViewById(R.id.nominate_cb_agreement).performClick();
        activation.findViewById(R.id.nominate_btn_next).performClick();
        await(() -> activation.findViewById(R.id.resend_btn_resend) != null);
        // The resend page names the account's email address from the nominate response.
        assertTrue(((TextView) activation.findViewById(R.id.resend_tv_desc)).getText().toString().contains("jose.reyes@example.com"));
        // The notification stays hidden until a resend succeeds.
        assertEquals(View.GONE, activation.findViewById(R.id.resend_tv_notification).getVisibility());

        activation.findViewById(R.id.resend_btn_resend).performClick();
        // A successful resend makes the notification visible.
        await(() -> activation.findViewById(R.id.resend_tv_notification).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pickedBirthdateReopensInTheDatePickerOnAFrenchPhone() throws Exception {
        // The default locale is JVM-wide, so it is saved here and restored in finally to keep
        // later tests unaffected.
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            startApp();
            OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
            ((ViewPager) onboarding.findViewById(R.id.onboarding_vp)).getChildAt(3).findViewById(R.id.onboarding_btn_start).performClick();
            ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class,
                    shadowOf(onboarding).getNextStartedActivity()).setup().get();

            activation.findViewById(R.id.verification_et_date).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so 8 is September.
            picker.getDatePicker().updateDate(1985, 8, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Even on a French default locale, the field shows an English month name.
            assertEquals("30 September 1985", ((EditText) activation.findViewById(R.id.verification_et_date)).getText().toString());

            // Reopening the picker parses the field's text back into year 1985, month index 8 and
            // day 30.
            activation.findViewById(R.id.verification_et_date).performClick();
            picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            assertEquals(1985, picker.getDatePicker().getYear());
            assertEquals(8, picker.getDatePicker().getMonth());
            assertEquals(30, picker.getDatePicker().getDayOfMonth());
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void refusalsReachTheScreenAsTheServersMessage() throws Exception {
        ActivationRequest active = jose(true);
        active.setMobile("9171234567");
        active.setBirthdate("1990-04-12");
        // A different mobile number and birthdate make the server refuse the check, and its code
        // reaches onInfoInvalid unchanged.
        assertEquals("ACTV0002", verify(active).error);

        assertEquals("ACTV0005", nominate(jose(false)).error);
    }

    @Test
    public void cancelledCheckIsDroppedAndTheNextOneAnswers() throws Exception {
        Screen cancelled = new Screen();
        ActivationPresenter presenter = new ActivationPresenter((IActivationView.VerificationView) cancelled);
        // The call is started but not awaited, so cancelCall lands while it is still in flight.
        presenter.checkInfo(context, rest, jose(true));
        // Back on the loading dialog cancels the check in progress.
        presenter.cancelCall();
        // Leaves time for the answer to arrive; idling then shows that no callback reached the
        // cancelled screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.done());

        // A new presenter's check for the same details still gets the server's answer.
        assertEquals("ACTV0000", ((ActivationResponse) verify(jose(true)).ok).getMessage());
    }

    @Test
    public void resendStopsAtTheLimit() throws Exception {
        // Nominating returns the token that each resend must present.
        String token = ((NominateResponse) nominate(jose(true)).ok).getData().getResendToken();
        resend(token);
        resend(token);
        // The first two resends are only awaited; the third is refused with the server's code.
        assertEquals("ACTV0003", resend(token).error);
    }

    @Test
    public void activatedAccountLoadsTheMemberAndContinuesToOnboarding() throws Exception {
        // Nominating makes the server produce the emailed link that sentLink returns.
        nominate(jose(true));
        // The emailed link opens the app: the splash screen logs the member in with its code.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.sentLink("verificationCode")));
        // The manifest sends the link's view intent to the splash screen.
        assertEquals(SplashActivity.class.getName(), context.getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Waits until the splash screen has started its next activity.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent activated = shadowOf(splash).getNextStartedActivity();
        assertEquals(AccountActivatedActivity.class.getName(), activated.getComponent().getClassName());

        AccountActivatedActivity screen = Robolectric.buildActivity(AccountActivatedActivity.class, activated).setup().get();
        // The continue button is enabled once the member's account has loaded.
        await(() -> screen.findViewById(R.id.account_activated_btn_continue).isEnabled());
        // The loaded account is kept in shared preferences with the member's email.
        assertEquals("jose.reyes@example.com", SharedPreference.fetchAccount(context).getData().getEmail());
        screen.findViewById(R.id.account_activated_btn_continue).performClick();
        // Continue leads on to the onboarding screens.
        assertEquals(OnboardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
