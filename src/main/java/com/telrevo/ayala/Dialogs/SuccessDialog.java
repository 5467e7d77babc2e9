/*
 * Shows the text stored for a message code and closes on the icon, finishing the host activity
 * when the code is INQR0001. The close button is styled with the stored secondary color and then
 * hidden. A short-lived Realm instance supplies both the message text and the button colors.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class SuccessDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String message;
    private Button btnCancel;
    private Realm realm;
    private int btnTxtPrimaryColor, btnTxtSecondaryColor;
    private boolean forceClose;

    public SuccessDialog(Activity activity, String errorDesc, boolean forceClose) {
        super(activity);
        this.activity = activity;
        this.message = errorDesc;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dlg_err_btn_close:
                dismiss();
                if (forceClose)
                    activity.finish();
                break;
            case R.id.dlg_err_iv_close:
                // Compares the raw code, not the looked-up text, so only the code INQR0001
                // finishes the activity; message must not be null here.
                boolean isFinish = message.equals("INQR0001");
                dismiss();
                if (isFinish)
                    activity.finish();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_success);

        // The same instance serves both the message lookup and the color read, so it must stay
        // open until after the transaction.
        realm = Realm.getDefaultInstance();
        TextView tvErrorDesc = (TextView) findViewById(R.id.dlg_err_tv_desc);
        tvErrorDesc.setText(RealmUtils.returnCodeMessage(realm, message));


        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> result = realm.where(CustomizationsRealm.class).findAll();
                if (result != null){
                    for (int i=0; i<result.size(); i++) {
                        // The last customization row wins; with no rows, both colors stay 0.
                        btnTxtPrimaryColor = result.get(i).getBtnPrimaryTextColor();
                        btnTxtSecondaryColor = result.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });
        // Closed before the buttons are set up, because the colors have already been copied into
        // int fields.
        realm.close();

        btnCancel = (Button) findViewById(R.id.dlg_err_btn_close);
        btnCancel.setTextColor(btnTxtSecondaryColor);
        btnCancel.setOnClickListener(this);

        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);

        // Hides the close button after styling it, which leaves the icon and Back as the ways to
        // close the dialog.
        findViewById(R.id.dlg_err_btn_close).setVisibility(View.GONE);
    }
}
