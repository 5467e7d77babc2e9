/*
 * Shows a message in the error layout and closes on either the close button or the close icon,
 * without touching the host activity.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telrevo.ayala.R;

public class SurveyDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String errorMessage;

    public SurveyDialog(Activity activity, String errorDesc) {
        super(activity);
        this.activity = activity;
        this.errorMessage = errorDesc;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids share one case. The dismiss after the switch makes a second call and also
            // covers any other id.
            case R.id.dlg_err_btn_close:
            case R.id.dlg_err_iv_close:
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);

        TextView tvErrorDesc = (TextView) findViewById(R.id.dlg_err_tv_desc);
        tvErrorDesc.setText(errorMessage);

        // Only these two views get this click listener.
        findViewById(R.id.dlg_err_btn_close).setOnClickListener(this);
        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);
    }
}
