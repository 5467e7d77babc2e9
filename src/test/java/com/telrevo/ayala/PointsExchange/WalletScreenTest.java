package com.telrevo.ayala.PointsExchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet screen's edit button and the program name screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreenTest extends BackendTestBase {

    @Before
    public void logInWithTwoCards() throws InterruptedException {
        logIn();
        // BPI needs no one-time PIN: the card is added at once.
        LinkAccountRequest bpi = new LinkAccountRequest();
        bpi.setBuAccountSfid("a230o000005kz9IAAQ");
        bpi.setBuAccount("4001222233334444");
        rest.linkBUAccount(token, bpi).blockingFirst();
        // The wallet screen shows the cards the linking screens cached, one a row.
        RealmUtils.deleteWalletTemp();
        List<WalletResponse.Data> cards = cards();
        for (int i = 0; i < cards.size(); i++) {
            WalletResponse one = new WalletResponse();
            one.setData(Collections.singletonList(cards.get(i)));
            RealmUtils.addWalletTemp(Utils.realm, i, one);
        }
    }

    /** Opens the wallet as the app does. */
    private AccountLinkingActivity openWallet() throws InterruptedException {
        AccountLinkingActivity wallet = Robolectric.buildActivity(AccountLinkingActivity.class,
                new Intent(context, AccountLinkingActivity.class)).setup().get();
        await(() -> wallet.findViewById(R.id.btn_edit) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return wallet;
    }

    /** Taps Edit on the card shown. */
    private Intent editFromWallet() throws InterruptedException {
        AccountLinkingActivity wallet = openWallet();
        wallet.findViewById(R.id.btn_edit).performClick();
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
        return rest.FETCH_LINK_ACCOUNTS_BU(token).blockingFirst().body().getData();
    }

    @Test
    public void cardIsRenamed() throws Exception {
        EditProgramNameActivity screen = rename(editFromWallet(), "Family Rewards");
        await(screen::isFinishing);
        assertEquals(AccountLinkingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<WalletResponse.Data> cards = cards();
        assertTrue(cards.get(0).getCustomName().equals("Family Rewards") || cards.get(1).getCustomName().equals("Family Rewards"));
    }

    @Test
    public void nameOfAnotherCardIsRefused() throws Exception {
        Intent edit = editFromWallet();
        String other = cards().get(0).getCustomName().equals(edit.getStringExtra("ProgramName"))
                ? cards().get(1).getCustomName() : cards().get(0).getCustomName();
        EditProgramNameActivity screen = rename(edit, other);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertTrue(!screen.isFinishing());
        assertTrue(cards().stream().noneMatch(card -> card.getCustomName().equals(other) && card.getAccountNumber().equals(edit.getStringExtra("AcctNo"))));
    }

    @Test
    public void cardIsUnlinkedOnceConfirmed() throws Exception {
        AccountLinkingActivity wallet = openWallet();
        wallet.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_dlg).performClick();
        await(() -> Utils.realm.where(WalletTemp.class).findAll().size() == 1);
        List<WalletResponse.Data> left = cards();
        assertEquals(1, left.size());
        assertEquals(left.get(0).getBuAccountid(), Utils.realm.where(WalletTemp.class).findAll().get(0).getBuAccountid());
    }
}
