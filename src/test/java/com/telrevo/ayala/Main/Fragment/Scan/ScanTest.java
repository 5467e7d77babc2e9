/*
 * Tests scanning on the scan tab and in ScanPresenter against the test backend. The tab's
 * handleResult is called directly with decoded results, with the camera permission granted first.
 * A code with letters must be refused with an ErrorDialog and no activity started. A numeric code
 * must open DealsInfoActivity for its deal once the server answers. The presenter alone must pass
 * on the server's message for a code that matches no deal.
 */
package com.telrevo.ayala.Main.Fragment.Scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrResponse;
import com.telrevo.ayala.Main.Fragment.Scan.Presenter.ScanPresenter;
import com.telrevo.ayala.Main.Fragment.Scan.View.IScanView;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A code scanned on the scan tab is looked up to the deal it opens. */
public class ScanTest extends BackendTestBase {

    /**
     * Recording view: each callback stores its argument in its own field.
     */
    static class Screen implements IScanView {
        QrResponse ok;
        String error;

        public void onScanSuccess(QrResponse response) { ok = response; }
        public void onScanFailed(String message) { error = message; }
    }

    @Test
    public void scanTabOpensTheScannedDealAndRefusesLetterCodesOnTheSpot() throws Exception {
        logIn();
        // Granted before the main screen is built, because the scan tab uses the camera.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.qr);
        shadowOf(Looper.getMainLooper()).idle();
        ScanFragment tab = (ScanFragment) main.getSupportFragmentManager().findFragmentByTag("ScanFragment");

        // The scanner hands each read code to the tab.
        tab.handleResult(new Result("PROMO-101", null, null, BarcodeFormat.QR_CODE));
        // Refused at once: the dialog is there without any wait, and nothing has been started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        assertNull(shadowOf(main).peekNextStartedActivity());

        tab.handleResult(new Result("1010301", null, null, BarcodeFormat.QR_CODE));
        // The lookup goes to the server, so the test waits for an activity start to be queued.
        // peek leaves that start for the get below.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DealsInfoActivity.class.getName(), next.getComponent().getClassName());
        // With -1 as the default, a missing extra fails the assertion.
        assertEquals(101, next.getIntExtra(Utils.KEY_DEALS_ID, -1));
    }

    @Test
    public void codeOfNoDealIsRefusedWithTheServersMessage() throws Exception {
        Screen screen = new Screen();
        new ScanPresenter(screen).scanQR(context, rest, "9990000");
        await(() -> screen.ok != null || screen.error != null);
        assertNull(screen.ok);
        assertEquals("GNRC0006", screen.error);
    }
}
