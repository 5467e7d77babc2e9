package com.telrevo.ayala.Main.Fragment.Scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrResponse;
import com.telrevo.ayala.Main.Fragment.Scan.Presenter.ScanPresenter;
import com.telrevo.ayala.Main.Fragment.Scan.View.IScanView;

import org.junit.Test;

/** A scanned deal code is looked up to the deal it opens. */
public class ScanTest extends BackendTestBase {

    static class Screen implements IScanView {
        QrResponse ok;
        String error;

        public void onScanSuccess(QrResponse response) { ok = response; }
        public void onScanFailed(String message) { error = message; }
    }

    private Screen scan(String code) throws InterruptedException {
        Screen screen = new Screen();
        new ScanPresenter(screen).scanQR(context, rest(), code);
        await(() -> screen.ok != null || screen.error != null);
        return screen;
    }

    @Test
    public void scannedCodeOpensItsDeal() throws Exception {
        assertEquals(101, scan("QR-101-GB3").ok.getData());
    }

    @Test
    public void codeOfNoDealIsRefusedWithTheServersMessage() throws Exception {
        Screen screen = scan("QR-000-XXX");
        assertNull(screen.ok);
        assertEquals("GNRC0006", screen.error);
    }
}
