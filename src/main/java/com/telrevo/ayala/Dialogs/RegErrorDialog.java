/*
 * Shows a registration error message on a transparent window. The close icon also finishes the
 * host activity, while the close button only dismisses the dialog.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telrevo.ayala.R;

public class RegErrorDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String errorMessage;

    public RegErrorDialog(Activity activity, String errorDesc) {
        super(activity);
        this.activity = activity;
        this.errorMessage = errorDesc;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the icon finishes the activity; every id then reaches the dismiss below.
            case R.id.dlg_err_iv_close:
                activity.finish();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);

        // Transparent window background so that only the layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvErrorDesc = (TextView) findViewById(R.id.dlg_err_tv_desc);
        tvErrorDesc.setText(errorMessage);

        findViewById(R.id.dlg_err_btn_close).setOnClickListener(this);
        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);
    }
}
