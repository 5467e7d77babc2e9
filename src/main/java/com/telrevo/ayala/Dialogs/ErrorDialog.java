/*
 * Shows an error message in a dialog and turns certain messages into navigation or a cleared
 * login. onCreate picks the displayed text, either a text that RealmUtils returns for the message
 * or the message itself, and then substring checks for specific phrases override it and reshape
 * the layout. The exact codes ACTV0003 and AUTH0008 change the buttons or send the user to
 * LoginActivity, and onClick and the cancel listener branch again on the same message to decide
 * which screen comes next.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.R;

public class ErrorDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String errorMessage;
    /**
     * Extra text used inside the Invalid Account Format sentence and as the subtext for 3x
     * messages; the two-argument constructor leaves it null.
     */
    private String other;
    private int icon;
    private String err;
    private ImageView ivIcon;

    public ErrorDialog(Activity activity, String errorMessage) {
        super(activity);
        this.activity = activity;
        this.errorMessage = errorMessage;

    }

    public ErrorDialog(Activity activity, String errorMessage, String other) {
        super(activity);
        this.activity = activity;
        this.errorMessage = errorMessage;
        this.other = other;
    }

    /**
     * After the switch, the dismiss at the end runs for every case, including any view id not
     * listed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dlg_err_btn_ok: {
                // The target matches the button label chosen in onCreate: MainActivity when
                // Utils.isTriggeredFromHome is set, AccountLinkingActivity otherwise.
                if (errorMessage.contains("3x")){
                    dismiss();
                    Intent intent;
                    if (Utils.isTriggeredFromHome){
                        intent = new Intent(getContext(), MainActivity.class);
                    }else {
                        intent = new Intent(getContext(), AccountLinkingActivity.class);
                    }
                    // NEW_TASK is needed because the dialog's context starts the activity, and
                    // CLEAR_TOP drops any activities above an existing instance of the target.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }else{
                    dismiss();
                }
            }
            break;
            // This button is made visible only for ACTV0003; it finishes the activity, opens
            // LoginActivity and clears the stored login token.
            case R.id.dlg_err_btn_close:
                dismiss();
                activity.finish();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                SharedPreference.addLoginToken(activity,"");
                break;
            // expired is checked before resetting, so a message that contains both goes to
            // MainActivity with the token cleared.
            case R.id.dlg_err_iv_close:
                dismiss();
                if (errorMessage.contains("expired")){
                    activity.finish();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    SharedPreference.addLoginToken(activity, "");
                }else{
                    if (errorMessage.contains("resetting")){
                        activity.finish();
                    }else{
                        dismiss();
                    }
                }
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);
        ivIcon = findViewById(R.id.dlg_err_iv_icon);

        // A transparent window background lets only the layout's own shape show behind the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An empty lookup falls back to the raw message, so a code with no stored text, such as an
        // unknown one, is shown as the code itself.
        String desc = RealmUtils.returnCodeMessage(Utils.realm, errorMessage).isEmpty()? errorMessage : RealmUtils.returnCodeMessage(Utils.realm, errorMessage);

        TextView tvDesc = findViewById(R.id.dlg_err_tv_desc);
        TextView tvDescSub = findViewById(R.id.dlg_err_tv_desc_sub);
        Button btnOk = findViewById(R.id.dlg_err_btn_ok);
        ImageView ivClose = findViewById(R.id.dlg_err_iv_close);

        // Messages about location are shown word for word, overriding the lookup.
        if(errorMessage.contains("your location")){
            desc = errorMessage;
        }

        // These checks run in order and each one overwrites desc, so when a message contains
        // several phrases, the last match wins, and 3x is checked last.
        if(errorMessage.contains("name already exists")){
            desc = "Name Already Exists";
            tvDescSub.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            ivClose.setVisibility(View.INVISIBLE);

            tvDesc.setText("Name Already Exists");
            tvDescSub.setText("The name you have specified already exists in your collection.");
        }

        if(errorMessage.contains("Invalid Account Format")){
            tvDescSub.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            ivClose.setVisibility(View.INVISIBLE);

            tvDesc.setText("Invalid Account Format");
            // With a null other, the sentence prints the word null in its place.
            tvDescSub.setText("The " + other + " you entered does not appear to be valid. Please enter the correct format to proceed.");
            desc = "Invalid Account Format";
        }

        if(errorMessage.contains("Invalid Information")){
            tvDescSub.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            ivClose.setVisibility(View.INVISIBLE);

            tvDesc.setText("Invalid Information");
            tvDescSub.setText("You have entered an invalid Account Name. Please provide your complete name in the given field.");
            desc = "Invalid Information";
        }
        Log.d("ERRDLG", "isTriggeredFromHome: " + Utils.isTriggeredFromHome);
        if (errorMessage.contains("3x")){
            desc = "Invalid Format";
            tvDescSub.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            if (Utils.isTriggeredFromHome){
                btnOk.setText("Back to Home");
            }else {
                btnOk.setText("Back to Wallet");
            }
            ivIcon.setVisibility(View.GONE);
            ivClose.setVisibility(View.INVISIBLE);

            tvDesc.setText("Invalid Format");
            tvDescSub.setText(other);
        }

        // This final call replaces the text set inside the branches above, which is why each
        // branch also assigns desc.
        tvDesc.setText(desc);

        findViewById(R.id.dlg_err_btn_close).setOnClickListener(this);
        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_err_btn_ok).setOnClickListener(this);

        // equals needs the whole message to be the code, unlike the substring checks above.
        if(errorMessage.equals("ACTV0003")){
            findViewById(R.id.dlg_err_btn_close).setVisibility(View.VISIBLE);
        }

        // This redirect happens inside onCreate itself: the activity finishes, CLEAR_TASK empties
        // the back stack before LoginActivity opens, and the first-app flag is set while the login
        // token is cleared.
        if (errorMessage.equals("AUTH0008")){
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            activity.finish();
            activity.startActivity(intent);
            SharedPreference.setFirstApp(activity,true);
            SharedPreference.addLoginToken(activity,"");
        }

        // Cancelling by back press or an outside touch repeats the AUTH0008 redirect, finishes the
        // activity for USER0003, and otherwise only dismisses.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (errorMessage.equals("AUTH0008")){
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    activity.finish();
                    activity.startActivity(intent);
                    SharedPreference.setFirstApp(activity,true);
                    SharedPreference.addLoginToken(activity,"");
                }else if (errorMessage.equals("USER0003")){
                    activity.finish();
                }
                else{
                    dismiss();
                }
            }
        });
    }
}
