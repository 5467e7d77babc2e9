/*
 * Shows an error dialog for a code or raw message passed in as head, filling its heading and body
 * from stored code messages and picking icon, button text and help button by code. The
 * constructors only keep the inputs. onCreate looks up the texts, finds the views, then applies
 * setErrorMsg, an optional custom icon and message-specific tweaks in that order, so later steps
 * override earlier ones. For a few codes the close controls navigate away from the host activity,
 * and the help button opens the dialer with a hotline number read from stored settings.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

public class ErrorDialogDynamic extends Dialog implements View.OnClickListener {

    private Activity activity;
    private Button btnClose, btnGetHelp;
    /**
     * head holds the caller's code or raw message; head01 and errorSubHead hold the looked-up
     * texts that setErrorMsg shows.
     */
    private String head, sub, head01, errorSub, errorHead, errorSubHead, telephone;
    private TextView dlgHeadText, dlgSubText;
    private ImageView ivIcon;
    /**
     * Stays 0 unless the four-argument constructor supplied an icon; 0 means keep the icon
     * setErrorMsg chose.
     */
    private int icon;

    public ErrorDialogDynamic(Activity activity, String errorHead, String errorSub){
        super(activity);
        this.activity = activity;
        this.head = errorHead;
        this.sub = errorSub;
    }

    // constructor with custom icon
    public ErrorDialogDynamic(Activity activity, String errorHead, String errorSub, int icon){
        super(activity);
        this.activity = activity;
        this.head = errorHead;
        this.sub = errorSub;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dlg_err_iv_close:
                // Code PEAL0004 leaves the host: it opens MainActivity when
                // Utils.isTriggeredFromHome is set, otherwise AccountLinkingActivity, and finishes
                // the current activity before dismissing.
                if(head.equals("PEAL0004")){
                    Intent intent;
                    if(Utils.isTriggeredFromHome) {
                        intent = new Intent(activity, MainActivity.class);
                    } else {
                        intent = new Intent(activity, AccountLinkingActivity.class);
                    }
                    activity.startActivity(intent);
                    activity.finish();
                }
                dismiss();
                break;
            case R.id.dlg_err_btn_close:
                // For PEVE0002 and PEVE0003 AccountLinkingActivity is started first; when
                // Utils.isTriggeredFromHome is set, MainActivity is started after it.
                if(head.equals("PEVE0002") || head.equals("PEVE0003")) {
                    Intent intent = new Intent(activity, AccountLinkingActivity.class);
                    activity.startActivity(intent);
                    activity.finish();

                    if(Utils.isTriggeredFromHome) {
                        intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error_dynamic);

        // Replaces the default dialog background with a transparent one, so only the layout's
        // drawn content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivIcon = (ImageView) findViewById(R.id.dlg_err_iv_icon);
        // Default icon; setErrorMsg and a custom icon may replace it below.
        ivIcon.setImageResource(R.drawable.ic_server_err_girl);

        btnClose = (Button) findViewById(R.id.dlg_err_btn_close);
        btnGetHelp = (Button) findViewById(R.id.dlg_err_btn_get_help);
        dlgHeadText = (TextView) findViewById(R.id.dlg_err_dynamic_head_text);
        dlgSubText = (TextView) findViewById(R.id.dlg_err_dynamic_subhead_text);

        // Sub text shrinks to fit between 6 and the d_font dimension in steps of 1; unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(dlgSubText, 6, (int) activity.getResources().getDimension(R.dimen.d_font), 1, 2);

        try {
            // Each lookup runs a second time when its result is non-empty. An empty header falls
            // back to the raw head and an empty message to "Unknown error."; if a lookup returns
            // null, isEmpty throws and the catch leaves the remaining fields unset.
            errorHead = RealmUtils.returnCodeMessageHeader(Utils.realm, head).isEmpty() ? head : RealmUtils.returnCodeMessageHeader(Utils.realm, head);
            head01 = errorHead!=null? errorHead : "";
            Log.d("DLGERR", head01);
            errorSubHead = RealmUtils.returnCodeMessage(Utils.realm, head).isEmpty() ? "Unknown error." : RealmUtils.returnCodeMessage(Utils.realm, head);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Must run after the lookups above, since most cases show head01 and errorSubHead.
        setErrorMsg(head);
        // A custom icon from the constructor overrides whatever setErrorMsg chose.
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        }

        // Messages containing "timeout" show the raw head as the heading and hide the sub text,
        // overriding setErrorMsg.
        if (head.contains("timeout")) {
            dlgSubText.setVisibility(View.INVISIBLE);
            dlgHeadText.setText(head);
        }

        // Here only the sub text is hidden; the heading set by setErrorMsg stays.
        if (head.contains("Unable to resolve host")) {
            dlgSubText.setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.dlg_err_btn_close).setOnClickListener(this);
        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);

        // Takes the first stored hotline_number setting; get(0) expects that list to be non-empty.
        SettingsContent mHotline = (SettingsContent) RealmUtils.getSettingsValue("hotline_number").get(0);
        telephone = "tel:" + mHotline.getValue();

        // Relabels the close button that setErrorMsg set to "okay"; onClick routes these codes to
        // AccountLinkingActivity or MainActivity, matching the label.
        if(head.equals("PEVE0002") || head.equals("PEVE0003")){
            btnClose.setText("Back to wallet");
            if(Utils.isTriggeredFromHome) {
                btnClose.setText("Back to home");
            }
        }

        btnGetHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse(telephone));
                activity.startActivity(phoneIntent);
            }
        });
    }

    /**
     * Picks texts, icon and button state by exact code match; unmatched codes, raw messages
     * included, show the looked-up texts with the server error icon. The views must already be
     * found, so it runs only from onCreate after the findViewById calls.
     */
    private void setErrorMsg(String code){
        switch (code){
            case "PEAL0002":
                dlgHeadText.setText(head01);
                dlgSubText.setText(errorSubHead);
                btnClose.setText("Okay, got it");
                ivIcon.setImageResource(R.drawable.ic_already_link);
                break;
            case "PEAL0003":
            case "PEAL0004":
                dlgHeadText.setText(head01);
                dlgSubText.setText(errorSubHead);
                btnClose.setText("okay");
                ivIcon.setImageResource(R.drawable.ic_server_err_girl);
                break;
            case "PEAL0010":
            case "PEUL0002":
            case "PEAL0009":
                dlgHeadText.setText(head01);
                dlgSubText.setText(errorSubHead);
                btnClose.setText("okay");
                ivIcon.setImageResource(R.drawable.ic_unknown_err);
                break;
            case "PEAL0005":    // User Missmatch
                // Uses fixed texts instead of looked-up ones and hides the close button, leaving
                // CALL, which dials the hotline, and the close icon.
                dlgHeadText.setText("Account does not match");
                dlgSubText.setText("The account you are trying to link does not match with your member records. Please contact the hotline for assistance.");
                btnClose.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.ic_peal_0005);

                btnGetHelp.setText("CALL");
                btnGetHelp.setVisibility(View.VISIBLE);
                break;
            case "PEAL0006":
            case "PEAL0007":
                dlgHeadText.setText(head01);
                dlgSubText.setText(errorSubHead);
                btnClose.setText("okay");
                ivIcon.setImageResource(R.drawable.ic_unknown_err);
                // These codes also show the help button, which dials telephone.
                btnGetHelp.setVisibility(View.VISIBLE);
                break;
            case "PEVE0002":
            case "PEVE0003":
            case "OTPR0002":
            case "OTPR0003":
            case "OTPR0004":
                dlgHeadText.setText(head01);
                dlgSubText.setText(errorSubHead);
                btnClose.setText("okay");
                ivIcon.setImageResource(R.drawable.ic_server_err_girl);
                btnGetHelp.setVisibility(View.VISIBLE);
                break;
            // GE uses fixed texts and hides the sub text, so only the General Error heading shows;
            // the icon stays as set before.
            case "GE":
                dlgSubText.setVisibility(View.GONE);
                btnClose.setText("Okay");
                dlgSubText.setText("Oops! We encountered an issue while connecting to the server. Please try again later.");
                dlgHeadText.setText("General Error");
                break;
            default:
                btnClose.setText("Okay");
                dlgHeadText.setText(head01);
                dlgSubText.setText(errorSubHead);
                ivIcon.setImageResource(R.drawable.ic_server_err_girl);
        }
    }
}
