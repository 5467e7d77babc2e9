/*
 * Shows a prompt with the text stored for message code GNRC0003 and a button that opens
 * LoginActivity. The button's text color comes from the stored customization rows.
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
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class LogDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private Button btnClose;
    private int btnSecondaryTxtColor;

    public LogDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Both ids dismiss, and the login id also starts LoginActivity on top of the host, leaving the
     * host in the back stack. The dismiss after the switch runs for any id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlg_log_iv_close:
                dismiss();
                break;
            case R.id.dlg_log_btn_login:
                dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_log);

        // Reads the customization rows on the shared Utils.realm. The last row's secondary text
        // color wins, and the color stays 0 when there are no rows.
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

        // This field holds the login button, not a close button.
        btnClose = (Button) findViewById(R.id.dlg_log_btn_login);
        btnClose.setTextColor(btnSecondaryTxtColor);
        btnClose.setOnClickListener(this);

        findViewById(R.id.dlg_log_iv_close).setOnClickListener(this);
        TextView tvDesc = (TextView) findViewById(R.id.dlg_log_tv_desc);
        // Looks up the display text for a message code in Realm through RealmUtils.
        tvDesc.setText(RealmUtils.returnCodeMessage(Utils.realm, "GNRC0003"));
    }
}
