/*
 * Covers the deal screen from several entry points: a deal's details fetched through the
 * presenter, a web page's phone link, a guest viewing an event deal, and redeeming deal 101 by
 * keypad PIN, by scan and by a code carried in the opening intent. Each redemption is checked by
 * the screen that opens next and by the member's total read straight from the server. That total
 * is 1500 before any redemption and 1400 after one. A second redemption past the deal's limit is
 * refused and leaves the total unchanged.
 */
package com.telrevo.ayala.DealsInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.DealsInfo.Presenter.DealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A deal's store and branches, and its redemption with the store PIN, which costs points. */
public class DealsInfoTest extends BackendTestBase {

    /**
     * Both failure callbacks write the same error field, so done() cannot tell a failed fetch from
     * a failed redemption; each test calls only one of them.
     */
    static class Screen implements IDealsInfoView {
        DealsInfoResponse info;
        RedeemResponse redeemed;
        String error;

        public void fetchDealsInfoSuccessful(DealsInfoResponse response) { info = response; }
        public void fetchDealsInfoFailed(String errorMsg) { error = errorMsg; }
        public void redeemCodeSuccessful(RedeemResponse response) { redeemed = response; }
        public void redeemCodeFailed(String errorMsg) { error = errorMsg; }

        /**
         * True after any one callback, so every wait can use the same condition.
         */
        boolean done() { return info != null || redeemed != null || error != null; }
    }

    /**
     * Reads the total from the points endpoint directly, so the check does not depend on any
     * screen having refreshed.
     */
    private double points(String token) {
        return rest.POINTS_DATA(token, false).blockingFirst().body().getPointsData().getTotalPoints();
    }

    private Screen redeem(String token, String code) throws InterruptedException {
        QrRequest request = new QrRequest();
        request.setRedemptionCode(code);
        Screen screen = new Screen();
        // Always redeems against deal 101 with the given member token and code.
        new DealsInfoPresenter(screen).redeemDeals(context, rest, token, request, 101);
        await(screen::done);
        return screen;
    }

    @Test
    public void dealInfoNamesTheStoreAndItsBranches() throws Exception {
        Screen screen = new Screen();
        new DealsInfoPresenter(screen).fetchDealsInfo(context, rest, 101);
        await(screen::done);
        assertEquals("Greenbelt Bistro", screen.info.getData().getName());
        assertEquals(2, screen.info.getData().getBranches().size());
    }

    @Test
    public void phoneLinkOnADealsPageOpensTheDialerAppAndKeepsThePage() throws Exception {
        logIn();
        // The page is served by the test backend the app already talks to.
        String page = backend.baseUrl() + "/pages/help-center";
        CTAWindoWebActivity screen = Robolectric.buildActivity(CTAWindoWebActivity.class,
                new Intent(context, CTAWindoWebActivity.class).putExtra("DEAL_URL", page)).setup().get();
        WebView web = screen.findViewById(R.id.cta_wv);
        // The member taps the page's "Call the hotline" link, as the web view reports it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:0288887777");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:0288887777", opened.getDataString());
        // The last loaded URL is still the page: the tel link went to another app instead of being
        // loaded in the view.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void guestOpeningAnEventDealSeesItsStatus() throws Exception {
        // No logIn here, so the screen runs without a member session.
        startApp();
        Intent intent = new Intent(context, DealsInfoActivity.class)
                .putExtra(Utils.KEY_DEALS_ID, 201).putExtra(Utils.KEY_DEST, "EVENTS");
        DealsInfoActivity screen = Robolectric.buildActivity(DealsInfoActivity.class, intent).setup().get();
        TextView button = screen.findViewById(R.id.deals_btn_redeem);
        await(() -> "Reserve Now".contentEquals(button.getText()));
        // Not sent to log in.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void storePinTypedOnTheKeypadAfterTheBottomButtonRedeemsTheDealAndCostsItsPoints() throws Exception {
        String token = logIn();
        // Home's featured deal 101, a promo-code deal, opens its screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One simulated second lets the home screen fill its featured carousel before its pages
        // are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager carousel = main.findViewById(R.id.home_vp_featured);
        // A ViewPager holds only some of its pages as child views, so the deal is found only if
        // its page is among them; clicking its image starts the deal screen.
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View page = carousel.getChildAt(i);
            if ("20% off dinner".contentEquals(((TextView) page.findViewById(R.id.tv_title)).getText())) page.findViewById(R.id.image_viewpager).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The carousel passes the deal id as KEY_DEALS_ID; 0 is the fallback if it is missing.
        assertEquals(101, intent.getIntExtra(Utils.KEY_DEALS_ID, 0));
        DealsInfoActivity deal = Robolectric.buildActivity(DealsInfoActivity.class, intent).setup().get();
        // The merchant name fills in once the deal's details arrive, so redeeming waits for it.
        await(() -> !((TextView) deal.findViewById(R.id.deals_tv_merch_name)).getText().toString().isEmpty());

        deal.findViewById(R.id.deals_btn_bot_redeem).performClick();
        RedeemActivity screen = Robolectric.buildActivity(RedeemActivity.class, shadowOf(deal).getNextStartedActivity()).setup().get();
        // These keys spell 482913, the same PIN the scan and limit tests send; the screen sends it
        // after the sixth key with no separate submit.
        int[] keys = {R.id.promo_key_4, R.id.promo_key_8, R.id.promo_key_2, R.id.promo_key_9, R.id.promo_key_1, R.id.promo_key_3};
        for (int key : keys) screen.findViewById(key).performClick();
        await(screen::isFinishing);

        Intent success = shadowOf(screen).getNextStartedActivity();
        // Success opens RedeemSuccessActivity with a redemption id and costs 100 points, taking
        // the total from 1500 to 1400.
        assertEquals(RedeemSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertNotNull(success.getStringExtra(Utils.KEY_SUCCESS_REDEEM_ID));
        assertEquals(1400, points(token), 0);
        // The success screen offers the survey set for promo-code redemptions.
        Robolectric.buildActivity(RedeemSuccessActivity.class, success).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof WebViewDialog);
    }

    @Test
    public void scannedStorePinRedeemsTheDealAndOtherCodesAreRefusedOnTheSpot() throws Exception {
        String token = logIn();
        Intent intent = new Intent(context, ScanActivity.class)
                .putExtra(Utils.KEY_DEALS_ID, 101)
                .putExtra(Utils.KEY_SUCCESS_REDEEM, "20% off dinner");
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // The scanner hands each read code to the screen.
        screen.handleResult(new Result("PROMO-101", null, null, BarcodeFormat.QR_CODE));
        // The refusal happens before the call returns: the dialog is already showing with no wait,
        // and the total is still 1500.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertEquals(1500, points(token), 0);

        // The same screen then takes the valid PIN and finishes after the redemption.
        screen.handleResult(new Result("482913", null, null, BarcodeFormat.QR_CODE));
        await(screen::isFinishing);
        assertEquals(RedeemSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1400, points(token), 0);
    }

    @Test
    public void dealOpenedFromAScannedCodeRedeemsThatCode() throws Exception {
        String token = logIn();
        Intent intent = new Intent(context, DealsInfoActivity.class)
                .putExtra(Utils.KEY_DEALS_ID, 101).putExtra(Utils.KEY_DEST, "QR").putExtra("KEY_QR_CODE", "1010301");
        DealsInfoActivity screen = Robolectric.buildActivity(DealsInfoActivity.class, intent).setup().get();
        await(() -> !((TextView) screen.findViewById(R.id.deals_tv_merch_name)).getText().toString().isEmpty());

        screen.findViewById(R.id.deals_btn_redeem).performClick();
        // The first button opens a confirmation dialog, and that dialog's own redeem button sends
        // the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_redeem_btn_redeem).performClick();
        // peek leaves the intent queued so the next line can take it and check it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(RedeemSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1400, points(token), 0);
    }

    @Test
    public void redemptionOverTheDealsLimitIsRefusedAndCostsNothing() throws Exception {
        String token = logIn();
        // The first redemption succeeds with RDMP0001 as its message; the second, with the same
        // PIN, reaches the failure callback with RDMP0003.
        assertEquals("RDMP0001", redeem(token, "482913").redeemed.getMessage());
        assertEquals("RDMP0003", redeem(token, "482913").error);
        // Only one 100-point charge: the refused attempt cost nothing.
        assertEquals(1400, points(token), 0);
    }
}
