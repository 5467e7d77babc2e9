/*
 * Exercises the account-linking presenters against the test backend. A link request returns a
 * reference id. The PIN is read from what the backend recorded as sent, and verify and resend both
 * name that reference id. One ViewDouble implements all four view interfaces and stores any
 * success as an untyped response, so each test casts it to the type it expects. The @Before method
 * logs in before every test. The UI test drives the main screen and the linking screen through
 * Robolectric, idling the main looper after each tap that opens a dialog or swaps the form.
 */
package com.telrevo.ayala.PointsExchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.PointsExchange.Dialog.LinkAccountPromptDialog;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPResendRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPVerificationRequest;
import com.telrevo.ayala.PointsExchange.Object.Request.UnlinkBuRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.LinkBUAccountResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPResendResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPVerificationResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Presenter.LinkAccountPresenter;
import com.telrevo.ayala.PointsExchange.Presenter.MyWalletPresenter;
import com.telrevo.ayala.PointsExchange.Presenter.ResendOtpPresenter;
import com.telrevo.ayala.PointsExchange.Presenter.VerifyOtpPresenter;
import com.telrevo.ayala.PointsExchange.View.ILinkAccountView;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;
import com.telrevo.ayala.PointsExchange.View.IResendOtpView;
import com.telrevo.ayala.PointsExchange.View.IVerifyOtpView;
import com.telrevo.ayala.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Linking a business-unit account: the link request, the one-time PIN and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class PointsExchangeBackendTest extends BackendTestBase {

    /**
     * Every success callback writes response and every failure callback writes error. Each helper
     * makes a fresh double so that one request's result is never read as another's.
     */
    static class ViewDouble implements ILinkAccountView, IVerifyOtpView, IResendOtpView, IMyWalletView {
        Object response;
        String error;

        @Override
        public void onLinkAccountFailed(String message) {
            error = message;
        }

        @Override
        public void onLinkAccountSuccess(LinkBUAccountResponse r) {
            response = r;
        }

        @Override
        public void onVerifyOtpFailed(String message) {
            error = message;
        }

        @Override
        public void onVerifyOtpSucess(OTPVerificationResponse r) {
            response = r;
        }

        @Override
        public void onResendOtpFailed(String message) {
            error = message;
        }

        @Override
        public void onResendOtpSuccess(OTPResendResponse r) {
            response = r;
        }

        @Override
        public void onMyWalletFetchFailed(String message) {
            error = message;
        }

        @Override
        public void onMyWalletSuccess(WalletResponse r) {
            response = r;
        }

        /**
         * Waits until either field is set and returns this, so a helper can end with view.await().
         */
        ViewDouble await() throws InterruptedException {
            BackendTestBase.await(() -> response != null || error != null);
            return this;
        }
    }

    /** ZING asks for a one-time PIN; the member holds account 09175550000 there. */
    private ViewDouble link(String firstName) throws InterruptedException {
        // Only the first name varies. The refusal test passes a first name that does not match the
        // account held, while the sfid, account number and surname stay fixed.
        LinkAccountRequest request = new LinkAccountRequest();
        request.setBuAccountSfid("a230o000005kz9JAAQ");
        request.setBuAccount("09175550000");
        request.setFirstName(firstName);
        request.setLastName("Santos");
        ViewDouble view = new ViewDouble();
        new LinkAccountPresenter(view).linkAccount(context, rest, token, request);
        return view.await();
    }

    private ViewDouble verify(int referenceId, String pin) throws InterruptedException {
        OTPVerificationRequest request = new OTPVerificationRequest();
        request.setReferenceId(referenceId);
        request.setOneTimePin(pin);
        ViewDouble view = new ViewDouble();
        new VerifyOtpPresenter(view).verifyOtp(context, rest, token, request);
        return view.await();
    }

    private WalletResponse wallet() throws InterruptedException {
        ViewDouble view = new ViewDouble();
        new MyWalletPresenter(view).fetchMyWallet(context, rest, token);
        // The cast assumes success. On failure response is null, so the cast yields null and the
        // caller's next call throws.
        return (WalletResponse) view.await().response;
    }

    @Before
    public void logInMember() throws InterruptedException {
        logIn();
    }

    @Test
    public void accountIsLinkedWithTheIssuedPinOnly() throws Exception {
        LinkBUAccountResponse linked = (LinkBUAccountResponse) link("Maria").response;
        assertEquals("PEAL0001", linked.getMessage());
        // The reference id ties the later verify and resend calls to this link request.
        int ref = linked.getData().getReference_id();

        String pin = backend.sent("otp");
        // Chooses a PIN that is sure to differ from the issued one: "111111" if the issued PIN is
        // "000000", otherwise "000000".
        String wrong = pin.equals("000000") ? "111111" : "000000";
        assertEquals("PEVE0004", verify(ref, wrong).error);
        // A wrong PIN adds no card, and the wallet still lists only the seeded one.
        assertEquals(1, wallet().getData().size());

        ViewDouble verified = verify(ref, pin);
        assertNull(verified.error);
        assertEquals("PEVE0001", ((OTPVerificationResponse) verified.response).getMessage());
        // After verification the new card is the second entry, at index 1, following the seeded
        // card.
        WalletResponse.Data added = wallet().getData().get(1);
        assertEquals("ZING", added.getBusinessUnit());
        assertEquals("Linked", added.getStatus());
    }

    @Test
    public void resentPinReplacesTheFirst() throws Exception {
        int ref = ((LinkBUAccountResponse) link("Maria").response).getData().getReference_id();
        String first = backend.sent("otp");
        OTPResendRequest request = new OTPResendRequest();
        request.setReferenceId(ref);
        request.setChannel("mobile");
        ViewDouble view = new ViewDouble();
        new ResendOtpPresenter(view).resendOtp(context, rest, token, request);
        assertEquals("OTPR0001", ((OTPResendResponse) view.await().response).getMessage());
        String second = backend.sent("otp");
        // The old PIN is checked only when the resend issued different digits, because identical
        // digits would still verify.
        if (!first.equals(second)) assertEquals("PEVE0004", verify(ref, first).error);
        assertEquals("PEVE0001", ((OTPVerificationResponse) verify(ref, second).response).getMessage());
    }

    @Test
    public void memberWithNoLinkedAccountIsAskedToLinkOne() throws Exception {
        UnlinkBuRequest globe = new UnlinkBuRequest();
        globe.setLinkedAccountId(300);
        // blockingFirst waits for the unlink reply, so the main screen built next finds an empty
        // wallet and shows the link prompt.
        rest.unlinkCard(token, globe).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof LinkAccountPromptDialog);
        // Tapping the prompt only records the linking intent. It is then built into a real
        // activity below.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_la_prompt).performClick();
        Intent linking = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountLinkingActivity.class.getName(), linking.getComponent().getClassName());
        // The linking screen, not the wallet, opens.
        AccountLinkingActivity screen = Robolectric.buildActivity(AccountLinkingActivity.class, linking).setup().get();
        RecyclerView programs = screen.findViewById(R.id.rv_loyalty_program);
        // BPI asks for no one-time PIN: the card number and the name entered on its dialog link the card.
        programs.getChildAt(0).findViewById(R.id.ivImage_loyalty).performClick();
        // Idling lets the chosen program's form replace the program list before its fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.edt_la_acct_num)).setText("0201002233334444");
        screen.findViewById(R.id.edt_la_full_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The full-name field opens a dialog fragment under the tag "Full Name Entry". The idle
        // above commits it, so findFragmentByTag finds it.
        Dialog name = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Full Name Entry")).getDialog();
        ((EditText) name.findViewById(R.id.dlg_edt_la_first_name)).setText("Maria");
        ((EditText) name.findViewById(R.id.dlg_edt_la_last_name)).setText("Santos");
        name.findViewById(R.id.dlg_ckbox_middle).performClick();
        name.findViewById(R.id.dlg_btn_ok_la_fullname_dlg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_next_la).performClick();
        // The proceed button appears only after the link succeeds, so waiting for it waits for the
        // backend's reply.
        await(() -> screen.findViewById(R.id.btn_la_proceed_to_wallet) != null);
        // The only card is the one just linked, at index 0, because the seeded card was removed
        // first.
        assertEquals("BPI", wallet().getData().get(0).getBusinessUnit());

        screen.findViewById(R.id.btn_la_proceed_to_wallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The linking steps, the named form among them, are all taken off the screen.
        assertNull(screen.findViewById(R.id.btn_next_la));
    }

    @Test
    public void nameNotMatchingTheLoyaltyAccountIsRefused() throws Exception {
        ViewDouble view = link("Juan");
        assertEquals("PEAL0005", view.error);
        // A refused link issues no PIN, so backend.sent("otp") returns null.
        assertTrue(backend.sent("otp") == null);
    }
}
