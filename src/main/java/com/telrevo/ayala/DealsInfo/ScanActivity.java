/*
 * Redeems one deal by scanning a code with the camera. The deal ID and title arrive as intent
 * extras, and each decoded code goes to DealsInfoPresenter, which answers through the
 * IDealsInfoView callbacks. If camera permission is missing it is requested with code 1. The
 * camera stops in onPause and onDestroy, and setScanner restarts it on resume, after an input
 * error, and when an error dialog is dismissed. A successful redemption closes this screen and
 * opens RedeemSuccessActivity with the transaction details.
 */
package com.telrevo.ayala.DealsInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.Result;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.DealsInfo.Presenter.DealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.Presenter.IDealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;
import com.telrevo.ayala.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends BaseActivity implements ZXingScannerView.ResultHandler, IDealsInfoView {

    private IDealsInfoPresenter iDealsInfoPresenter;
    private ZXingScannerView scannerView;
    private int dealsId;
    private String dealsTitle;
    private ErrorDialog bErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // The deal ID is -1 when the extra is absent.
        dealsId = getIntent().getExtras().getInt(Utils.KEY_DEALS_ID, -1);
        dealsTitle = getIntent().getExtras().getString(Utils.KEY_SUCCESS_REDEEM);

        iDealsInfoPresenter = new DealsInfoPresenter(this);

        scannerView = (ZXingScannerView) findViewById(R.id.zxscan);
        scannerView.setAutoFocus(true);
        scannerView.setResultHandler(this);

        // Request code 1 here must match the case handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},1);
        } else {
            if(!scannerView.isActivated()){
                scannerView.startCamera();
            }
        }
    }

    /**
     * Stops the camera before restarting it and reattaches this activity as result handler, so the
     * scanner can deliver the next code.
     */
    private void setScanner() {
        scannerView.stopCamera();
        scannerView.setAutoFocus(true);
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scannerView.stopCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The camera restarts only when permission is held; otherwise the permission callback
        // starts it.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setScanner();
        }
    }

    @Override
    public void handleResult(Result result) {
        // Without a network the code is dropped, and scanning resumes without calling the
        // presenter.
        if(!Utils.isNetworkAvailable(this)){
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            setScanner();
        } else {
            Utils.displayProgressDialog(this);
            // only numeric codes are accepted
            try {
                // The parsed value is discarded; this only rejects codes that are not an int. For
                // example, "12a" or "3000000000" fail, while "-5" passes.
                Integer.parseInt(result.getText());
            }catch (NumberFormatException e){
                Utils.cancelProgressDialog();
                displayErrorDialog("GNRC0006", this);
                setScanner();
                return;
            }
            QrRequest qrRequest = new QrRequest();
            qrRequest.setRedemptionCode(result.getText());
            // bRestInterface is inherited from BaseActivity, and the deal ID travels with the
            // code.
            iDealsInfoPresenter.redeemDeals(getApplicationContext(), bRestInterface, SharedPreference.getLoginToken(getApplicationContext()), qrRequest, dealsId);
        }
    }

    /**
     * This screen only redeems, so the fetch callbacks have nothing to do.
     */
    @Override
    public void fetchDealsInfoSuccessful(DealsInfoResponse body) {
    }

    @Override
    public void fetchDealsInfoFailed(String code) {
    }

    @Override
    public void redeemCodeSuccessful(RedeemResponse body) {
        Utils.cancelProgressDialog();
        // finish() comes first so that going back from the success screen skips the scanner.
        finish();
        Intent intent = new Intent(this, RedeemSuccessActivity.class);
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM, dealsTitle);
        intent.putExtra(Utils.KEY_DEALS_ID, dealsId);
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM_ID, body.getData().getTransactionId());
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM_TIME, body.getData().getTransactionDate());
        // The redemption type is passed along so that RedeemSuccessActivity can choose the
        // matching survey.
        intent.putExtra("REDEMPTION_TYPE", getIntent().getExtras().getString("REDEMPTION_TYPE"));
        startActivity(intent);
    }

    @Override
    public void redeemCodeFailed(String code) {
        Utils.cancelProgressDialog();
        bErrorDialog = new ErrorDialog(this, code);
        bErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(66, 255, 255, 0)));

        if(!isFinishing()) {
            bErrorDialog.show();
        }
        // The listener is attached after show(), but it still runs when the dialog is later
        // dismissed, and then scanning resumes.
        bErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setScanner();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);

        switch (requestCode) {
            case 1: {
                // A denied or empty result, such as a cancelled permission prompt, closes the
                // screen because scanning is impossible.
                if(grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    scannerView.startCamera();
                } else{
                    finish();
                }
                return;
            }
        }
    }
}
