/*
 * Drives the wallet screens under Robolectric, starting each test with two linked cards: the
 * seeded one plus one linked in @Before through rest. openWallet reaches the wallet as a user
 * does, through the main screen's carousel. It first waits for Realm's WalletTemp table, which the
 * main screen fills, to hold both cards. Assertions compare three things: what is drawn, gathered
 * by texts; what the backend returns, read through cards; and the local Realm copy. Taps that post
 * work or open dialogs are followed by idling the main looper, and the one-second idles keep taps
 * clear of the carousel's one-second guard.
 */
package com.telrevo.ayala.PointsExchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Dialogs.SuccessDialog;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet screen, its edit button and the program name screen it opens, and linking. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest extends BackendTestBase {

    @Before
    public void logInWithTwoCards() throws InterruptedException {
        logIn();
        // Besides her seeded GLOBE card, BPI needs no one-time PIN: the card is added at once.
        LinkAccountRequest bpi = new LinkAccountRequest();
        bpi.setBuAccountSfid("a230o000005kz9IAAQ");
        bpi.setBuAccount("0201002233334444");
        // blockingFirst waits for the link reply, so the backend holds both cards before any
        // screen loads. No PIN step follows for this unit.
        rest.linkBUAccount(token, bpi).blockingFirst();
    }

    /** Opens the wallet as the app does: the main screen loads the cards, its carousel's linking deal opens them. */
    private AccountLinkingActivity openWallet() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for two WalletTemp rows ensures the main screen has stored both cards before the
        // wallet is opened from it.
        await(() -> Utils.realm.where(WalletTemp.class).findAll().size() == 2);
        ViewPager carousel = main.findViewById(R.id.home_vp_featured);
        View linking = null;
        for (int i = 0; i < carousel.getChildCount(); i++) {
            // Checks every attached carousel page for the linking deal's text. If several pages
            // match, the last one is used.
            if (texts(carousel.getChildAt(i)).contains("Your rewards in one wallet")) linking = carousel.getChildAt(i);
        }
        // The carousel ignores taps within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        linking.findViewById(R.id.image_viewpager).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountLinkingActivity.class.getName(), intent.getComponent().getClassName());
        AccountLinkingActivity wallet = Robolectric.buildActivity(AccountLinkingActivity.class, intent).setup().get();
        // The edit button exists only once the fragment that shows the cards is attached.
        await(() -> wallet.findViewById(R.id.btn_edit) != null);
        // Lets a second pass before any wallet button is tapped, the same wait as before the
        // carousel tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return wallet;
    }

    /** The texts shown under a view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children. Hiding a parent
        // therefore removes every text beneath it from the result.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Recurses depth-first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Edit on the card shown. */
    private Intent editFromWallet() throws InterruptedException {
        AccountLinkingActivity wallet = openWallet();
        wallet.findViewById(R.id.btn_edit).performClick();
        // The rename intent carries the card's current name and account number as the extras
        // "ProgramName" and "AcctNo", which the refusal test reads.
        Intent edit = shadowOf(wallet).getNextStartedActivity();
        assertEquals(EditProgramNameActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    private static EditProgramNameActivity rename(Intent edit, String name) {
        EditProgramNameActivity screen = Robolectric.buildActivity(EditProgramNameActivity.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.update_edt_card_name)).setText(name);
        screen.findViewById(R.id.update_btn_card_name).performClick();
        return screen;
    }

    private List<WalletResponse.Data> cards() {
        // Reads the cards straight from the backend, so tests check what was saved and not what a
        // screen shows.
        return rest.FETCH_LINK_ACCOUNTS_BU(token).blockingFirst().body().getData();
    }

    @Test
    public void cardIsRenamed() throws Exception {
        EditProgramNameActivity screen = rename(editFromWallet(), "Family Rewards");
        // A successful rename finishes the screen, and it starts the wallet again.
        await(screen::isFinishing);
        assertEquals(AccountLinkingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<WalletResponse.Data> cards = cards();
        // The backend's card order is not assumed, so the new name may be at either index.
        assertTrue(cards.get(0).getCustomName().equals("Family Rewards") || cards.get(1).getCustomName().equals("Family Rewards"));
    }

    @Test
    public void nameOfAnotherCardIsRefused() throws Exception {
        Intent edit = editFromWallet();
        // Takes the custom name of whichever card is not being edited, telling the two apart by
        // the ProgramName extra.
        String other = cards().get(0).getCustomName().equals(edit.getStringExtra("ProgramName"))
                ? cards().get(1).getCustomName() : cards().get(0).getCustomName();
        EditProgramNameActivity screen = rename(edit, other);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertTrue(!screen.isFinishing());
        // No card with the edited account number carries the other card's name after the refusal.
        assertTrue(cards().stream().noneMatch(card -> card.getCustomName().equals(other) && card.getAccountNumber().equals(edit.getStringExtra("AcctNo"))));
    }

    @Test
    public void seededCardShowsAndAZingAccountIsLinkedWithItsPin() throws Exception {
        AccountLinkingActivity wallet = openWallet();
        View frame = wallet.findViewById(R.id.account_link_frag_frame);
        assertTrue(texts(frame).contains("My Globe Rewards"));
        // Her card shows, in full, when its points were last updated.
        ViewGroup pager = wallet.findViewById(R.id.vp_infinite);
        boolean dateShown = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView updated = pager.getChildAt(i).findViewById(R.id.tv_last_update_points);
            // getGlobalVisibleRect returns true only if part of the view is on screen. The date
            // therefore counts as shown only when it is both set and visible on some page.
            dateShown |= updated.getText().toString().equals("12/01/2026 09:30") && updated.getGlobalVisibleRect(new Rect());
        }
        assertTrue(dateShown);

        wallet.findViewById(R.id.wallet_link_account_btn).performClick();
        idle();
        RecyclerView programs = wallet.findViewById(R.id.rv_loyalty_program);
        // Index 1 is the second program in the list, and the checks that follow show it is the one
        // that needs a PIN.
        programs.getChildAt(1).findViewById(R.id.ivImage_loyalty).performClick();
        idle();
        // The ZING screen shows ZING's disclaimer, not BPI's and Globe's.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.txt_disclaimer).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.txt_disclaimerForBpiGlobe).getVisibility());
        // The ZING screen asks only for the mobile number the account is held under.
        ((EditText) wallet.findViewById(R.id.edt_la_mobile_num)).setText("09175550000");
        wallet.findViewById(R.id.btn_next_la).performClick();
        // Next opens a summary dialog under the tag "Link Loyalty Program". Its OK button sends
        // the link request.
        await(() -> wallet.getSupportFragmentManager().findFragmentByTag("Link Loyalty Program") instanceof DialogFragment);
        ((DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("Link Loyalty Program"))
                .getDialog().findViewById(R.id.btn_ok_la_summary).performClick();
        idle();
        for (char digit : backend.sent("otp").toCharArray()) {
            // Types the issued PIN on the on-screen keypad. Each key's id is named otp_key_
            // followed by the digit and is looked up at run time with getIdentifier.
            wallet.findViewById(wallet.getResources().getIdentifier("otp_key_" + digit, "id", wallet.getPackageName())).performClick();
        }
        wallet.findViewById(R.id.btn_otp_submit).performClick();
        await(() -> wallet.findViewById(R.id.btn_la_proceed_to_wallet) != null);
        assertTrue(texts(frame).contains("Account Linked!"));

        wallet.findViewById(R.id.btn_la_proceed_to_wallet).performClick();
        await(() -> wallet.findViewById(R.id.btn_edit) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the wallet is left on screen, with the new card.
        assertTrue(wallet.findViewById(R.id.otp_key_1) == null);
        // Realm now holds three cards: the two from setup and the newly linked one.
        assertEquals(3, Utils.realm.where(WalletTemp.class).findAll().size());
        assertTrue(cards().stream().anyMatch(card -> card.getBusinessUnit().equals("ZING") && card.getStatus().equals("Linked")));
    }

    @Test
    public void cardIsUnlinkedOnceConfirmed() throws Exception {
        AccountLinkingActivity wallet = openWallet();
        wallet.findViewById(R.id.btn_delete).performClick();
        // Delete only opens a confirmation dialog, and the card is unlinked only when its remove
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_dlg).performClick();
        await(() -> Utils.realm.where(WalletTemp.class).findAll().size() == 1);
        List<WalletResponse.Data> left = cards();
        assertEquals(1, left.size());
        // The one local row left matches the backend's remaining card by business-unit account id.
        assertEquals(left.get(0).getBuAccountid(), Utils.realm.where(WalletTemp.class).findAll().get(0).getBuAccountid());
    }

    @Test
    public void bothCardsAreUnlinkedInOneVisit() throws Exception {
        AccountLinkingActivity wallet = openWallet();
        View frame = wallet.findViewById(R.id.account_link_frag_frame);
        // The Globe card in front goes first, then the BPI card left alone in the wallet.
        wallet.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_dlg).performClick();
        // Waiting for the success dialog makes sure the first removal has finished before the
        // second delete tap.
        await(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        // The front card's name is gone, and the remaining card now shows in its place.
        assertTrue(!texts(frame).contains("My Globe Rewards") && texts(frame).contains("BPI"));
        wallet.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_dlg).performClick();
        await(() -> Utils.realm.where(WalletTemp.class).findAll().isEmpty());
        // Idling lets the screen redraw after the last removal, before the empty-wallet view is
        // checked.
        idle();
        assertTrue(cards().isEmpty());
        assertTrue(!texts(frame).contains("BPI"));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_emtpy_wallet).getVisibility());
    }
}
