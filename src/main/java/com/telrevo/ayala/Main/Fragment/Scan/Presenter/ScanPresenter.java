/*
 * Passes each scan request to a new ScanModel, which reports the result back to the view given at
 * construction. That view is the only state kept.
 */
package com.telrevo.ayala.Main.Fragment.Scan.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Scan.Model.ScanModel;
import com.telrevo.ayala.Main.Fragment.Scan.View.IScanView;

public class ScanPresenter implements IScanPresenter {

    private IScanView iScanView;

    public ScanPresenter(IScanView iScanView) {
        this.iScanView = iScanView;
    }

    @Override
    public void scanQR(Context context, RestInterface restInterface, String redemptionCode) {
        // A new model per call means scans share neither a stored response nor a disposable set.
        new ScanModel(context, restInterface).loginUser(iScanView, redemptionCode);
    }
}
