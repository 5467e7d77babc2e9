/*
 * Shows the same GNRC0003 login prompt as a non-cancelable dialog tied to AccountLinkingActivity.
 * Its close icon finishes that activity instead of only closing the dialog. The login button opens
 * LoginActivity and leaves the host in place.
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

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class LogDialogToWallet extends Dialog implements View.OnClickListener {

    private Activity activity;
    private Button btnClose;
    private int btnSecondaryTxtColor;

    /**
     * Accepts only an AccountLinkingActivity, which is stored as a plain Activity for finish and
     * startActivity.
     */
    public LogDialogToWallet(AccountLinkingActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlg_log_iv_close:
                // Finishes the host activity; the dismiss after the switch still closes the
                // dialog.
                activity.finish();
                break;
            case R.id.dlg_log_btn_login:
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_log);
        // Back and taps outside the dialog are ignored, so the user must choose close or login.
        setCancelable(false);

        // The last customization row wins, and the color stays 0 when no rows exist.
        Utils.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> result = realm.where(CustomizationsRealm.class).findAll();
                if (result != null){
                    for (int i=0; i<result.size(); i++) {
                        btnSecondaryTxtColor = result.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });

        btnClose = (Button) findViewById(R.id.dlg_log_btn_login);
        btnClose.setTextColor(btnSecondaryTxtColor);
        btnClose.setOnClickListener(this);

        findViewById(R.id.dlg_log_iv_close).setOnClickListener(this);
        TextView tvDesc = (TextView) findViewById(R.id.dlg_log_tv_desc);
        tvDesc.setText(RealmUtils.returnCodeMessage(Utils.realm, "GNRC0003"));
    }
}
