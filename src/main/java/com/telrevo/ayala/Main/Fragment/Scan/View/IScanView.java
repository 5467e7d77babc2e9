/*
 * Receives a scan outcome: the parsed response on success, or an error text.
 */
package com.telrevo.ayala.Main.Fragment.Scan.View;

import com.telrevo.ayala.Main.Fragment.Scan.Object.QrResponse;

public interface IScanView {
    void onScanSuccess(QrResponse qrResponse);
    void onScanFailed(String error);
}
