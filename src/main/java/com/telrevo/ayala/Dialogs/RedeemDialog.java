/*
 * Asks the user to confirm redeeming a deal, and on confirm sends the redemption code through a
 * DealsInfoPresenter for which this dialog is the view. On success it opens RedeemSuccessActivity
 * with the deal title, deal id, transaction id and date, and the redemption type. On failure it
 * shows an error dialog. The dialog dismisses itself as soon as the request starts, so the
 * callbacks run on an already closed dialog and act on the host activity. The two deals-info
 * callbacks are empty; this dialog only calls redeemDeals.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.DealsInfo.Presenter.DealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.Presenter.IDealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.RedeemSuccessActivity;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class RedeemDialog extends Dialog implements View.OnClickListener, IDealsInfoView {

    private Activity activity;
    /**
     * redeemCode goes into the QrRequest, while dealTitle and redemptionType are only passed on to
     * the success screen.
     */
    private String message, dealTitle, redeemCode, redemptionType;
    private Button btnYes, btnNo;
    private int dealsId;
    private IDealsInfoPresenter iDealsInfoPresenter;
    private int btnTxtPrimaryColor, btnTxtSecondaryColor;
    /**
     * Opened and closed within onCreate, only to read button colors.
     */
    private Realm realm;

    public RedeemDialog(Activity activity, String message, int dealsId, String dealTitle, String redeemCode, String redemptionType) {
        super(activity);
        this.activity = activity;
        this.message = message;
        this.dealsId = dealsId;
        this.dealTitle = dealTitle;
        this.redeemCode = redeemCode;
        this.redemptionType = redemptionType;
    }

    @Override
    public void fetchDealsInfoFailed(String errorMessage) {

    }

    @Override
    public void fetchDealsInfoSuccessful(DealsInfoResponse dealsInfoResponse) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With no break, cancel falls through to the close case, so it dismisses there and
            // again after the switch.
            case R.id.dlg_redeem_btn_cancel:
                dismiss();
            case R.id.dlg_redeem_iv_close:
                dismiss();
                break;
            case R.id.dlg_redeem_btn_redeem:
                // Without a connection the method returns early, so the dialog stays open and no
                // progress dialog is shown.
                if (Utils.isNetworkAvailable(activity) != true) {
                    Toast.makeText(activity, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }
                Utils.displayProgressDialog(activity);
                // The presenter is created anew on each redeem tap, not in onCreate.
                iDealsInfoPresenter  = new DealsInfoPresenter((IDealsInfoView) this);
                QrRequest qrRequest = new QrRequest();
                qrRequest.setRedemptionCode(redeemCode);
                iDealsInfoPresenter.redeemDeals(activity, Utils.gRestInterface, SharedPreference.getLoginToken(activity), qrRequest, dealsId);
                break;
        }
        // Reached for every id except the no-connection early return.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_redeem);

        TextView tvMessage = (TextView) findViewById(R.id.dlg_redeem_tv_desc);
        tvMessage.setText(message);

        // Opens its own default Realm instead of the shared Utils.realm, and closes it once the
        // colors are copied into int fields.
        realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> result = realm.where(CustomizationsRealm.class).findAll();
                if (result != null){
                    // With several customization rows, the last row's colors win; with none, both
                    // stay 0.
                    for (int i=0; i<result.size(); i++) {
                        btnTxtPrimaryColor = result.get(i).getBtnPrimaryTextColor();
                        btnTxtSecondaryColor = result.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });
        realm.close();

        btnYes = (Button) findViewById(R.id.dlg_redeem_btn_redeem);
        btnYes.setTextColor(btnTxtSecondaryColor);
        btnYes.setOnClickListener(this);

        findViewById(R.id.dlg_redeem_iv_close).setOnClickListener(this);

        btnNo = (Button) findViewById(R.id.dlg_redeem_btn_cancel);
        btnNo.setOnClickListener(this);
    }

    @Override
    public void redeemCodeFailed(String errorMessage) {
        Utils.cancelProgressDialog();
        Utils.displayErrorDialog(activity, errorMessage);
    }

    @Override
    public void redeemCodeSuccessful(RedeemResponse redeemResponse) {
        Utils.cancelProgressDialog();
        Intent intent = new Intent(new Intent(activity, RedeemSuccessActivity.class));
        // These extras are read by RedeemSuccessActivity. The redemption type uses the literal key
        // REDEMPTION_TYPE instead of a Utils constant.
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM, dealTitle);
        intent.putExtra(Utils.KEY_DEALS_ID, dealsId);
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM_ID, redeemResponse.getData().getTransactionId());
        intent.putExtra(Utils.KEY_SUCCESS_REDEEM_TIME, redeemResponse.getData().getTransactionDate());
        intent.putExtra("REDEMPTION_TYPE", redemptionType);
        activity.startActivity(intent);
        dismiss();
    }
}
