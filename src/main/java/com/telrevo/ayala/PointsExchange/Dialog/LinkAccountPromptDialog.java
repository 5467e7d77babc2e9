/*
 * A plain dialog that asks the user to link an account. The prompt button calls gotoLinkAccount on
 * the listener when one was given, and the close icon only dismisses. Both views route to the
 * single onClick.
 */
package com.telrevo.ayala.PointsExchange.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.telrevo.ayala.R;

public class LinkAccountPromptDialog extends Dialog
        implements
        android.view.View.OnClickListener {

    private static final String TAG = "LA_PROMPT";

    private Activity mActivity;
    private LinkAccountPromptDialogListener listener;

    public interface LinkAccountPromptDialogListener {
        void gotoLinkAccount();
    }

    public LinkAccountPromptDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /**
     * This constructor does not store the activity, so mActivity stays null; the one-argument
     * constructor leaves listener null, which makes the prompt button only close the dialog.
     */
    public LinkAccountPromptDialog(Activity activity, LinkAccountPromptDialogListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlg_la_prompt:
                try {
                    if (listener != null) {
                        listener.gotoLinkAccount();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.dlg_la_prompt_iv_close:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every branch, so any click closes the dialog, even when the listener threw.
        LinkAccountPromptDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_link_account);
        // Back presses do not close it; only the two registered views do.
        setCancelable(false);
        findViewById(R.id.dlg_la_prompt).setOnClickListener(this);
        findViewById(R.id.dlg_la_prompt_iv_close).setOnClickListener(this);
    }
}
