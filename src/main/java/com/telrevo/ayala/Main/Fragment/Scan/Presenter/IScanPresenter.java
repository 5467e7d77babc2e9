/*
 * Declares the call that submits a scanned redemption code, given a context and REST client.
 */
package com.telrevo.ayala.Main.Fragment.Scan.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IScanPresenter {
    void scanQR(Context context, RestInterface restInterface, String redemptionCode);
}
