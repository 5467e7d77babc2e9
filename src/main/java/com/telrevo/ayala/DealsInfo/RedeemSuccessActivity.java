/*
 * Shows the confirmation screen after a deal is redeemed. It fills the text views from the intent
 * extras and colors the close button with a value read from the stored customizations in Realm. It
 * also requests the survey list with the saved login token. When that reply arrives, it shows the
 * first survey flagged for the redemption type in the "REDEMPTION_TYPE" extra in a WebViewDialog.
 * onDestroy cancels the pending request and closes the Realm instance opened in onCreate.
 */
package com.telrevo.ayala.DealsInfo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyData;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyModel;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemSuccessActivity extends BaseActivity {
    private Button btnSuccess;
    private int btnSecondaryTxtColor;
    Realm realm;
    Call<DynamicSurveyModel> dynamicSurveyCall;
    ArrayList<DynamicSurveyData> dynamicSurveyData;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_successful);

        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomizationsRealm> custom = realm.where(CustomizationsRealm.class).findAll();

                    if (custom != null) {
                        // Each row overwrites the field, so the last CustomizationsRealm row's
                        // color wins; with no rows the field keeps its default of 0.
                        for (int i = 0; i < custom.size(); i++) {
                            btnSecondaryTxtColor = custom.get(i).getBtnSecondaryTextColor();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        final Bundle extras = getIntent().getExtras();

        String redeemName = extras.getString(Utils.KEY_SUCCESS_REDEEM);
        String redeemID = extras.getString(Utils.KEY_SUCCESS_REDEEM_ID);
        String redeemTime = extras.getString(Utils.KEY_SUCCESS_REDEEM_TIME);

        TextView tvRedeemDesc = (TextView) findViewById(R.id.redeem_success_tv_desc);
        tvRedeemDesc.setText("You have redeemed " + redeemName + ". \n\nContinue to enjoy great deals at Acme Club!");

        TextView tvRedeemTransID = (TextView) findViewById(R.id.redeem_success_tv_transact_id);
        tvRedeemTransID.setText("Transaction ID: " + redeemID);

        TextView tvRedeemTime = (TextView) findViewById(R.id.redeem_success_tv_transact_time);
        tvRedeemTime.setText(Utils.formatDate(redeemTime));

        final Activity activity = this;

        // The call is queued asynchronously, so the text and button below are set up before any
        // survey reply arrives.
        dynamicSurveyCall = setRestConnection().FETCH_DYNAMIC_SURVEY(SharedPreference.getLoginToken(getApplicationContext()));

        dynamicSurveyCall.enqueue(new Callback<DynamicSurveyModel>() {
            @Override
            public void onFailure(Call<DynamicSurveyModel> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<DynamicSurveyModel> call, Response<DynamicSurveyModel> response) {
                // A reply without a body, such as an error status, shows no survey.
                if(response.body() != null) {

                    dynamicSurveyData = response.body().getDynamicSurveyData();

                    Dialog dialog = null;
                    Log.d("REDDEM", "redeemType: " + extras.getString("REDEMPTION_TYPE"));

                    // show the first survey configured for this redemption type
                    switch (extras.getString("REDEMPTION_TYPE")){
                        case "Promo Code":
                            for (int i = 0; i < dynamicSurveyData.size(); i++) {
                                if (dynamicSurveyData.get(i).isPromoCodeRedemptionTriggered()) {
                                    dialog = new WebViewDialog((Activity) activity, dynamicSurveyData.get(i).getSurveyUrl(), dynamicSurveyData.get(i).getSfID(), dynamicSurveyData.get(i).getHeight(), dynamicSurveyData.get(i).getWidth());
                                    // This break leaves only the for loop, so the first matching
                                    // survey is used; the break after the loop then leaves the
                                    // switch.
                                    break;
                                }
                            }
                            break;
                        case "QR Code":
                            for (int i = 0; i < dynamicSurveyData.size(); i++) {
                                if (dynamicSurveyData.get(i).isQRCodeRedemptionTriggered()) {
                                    dialog = new WebViewDialog((Activity) activity, dynamicSurveyData.get(i).getSurveyUrl(), dynamicSurveyData.get(i).getSfID(), dynamicSurveyData.get(i).getHeight(), dynamicSurveyData.get(i).getWidth());
                                    break;
                                }
                            }
                            break;
                    }

                    // The reply can arrive after the user has already closed the screen, and
                    // showing a dialog on a finishing activity would fail.
                    if (dialog != null && !activity.isFinishing()) {
                        dialog.show();
                    }
                }
            }
        });

        btnSuccess = (Button) findViewById(R.id.redeem_success_btn_next);
        // executeTransaction runs synchronously, so the color read above is already set here.
        btnSuccess.setTextColor(btnSecondaryTxtColor);
        btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onResponse from building a dialog for an activity that is being
        // destroyed.
        if (dynamicSurveyCall != null) {
            dynamicSurveyCall.cancel();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
