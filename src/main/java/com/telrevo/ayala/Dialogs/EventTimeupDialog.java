/*
 * Shows a fixed event time-up notice from its layout; the close icon is the only wired control and
 * dismisses it, and the dialog ignores back presses and outside taps.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.telrevo.ayala.R;

public class EventTimeupDialog extends Dialog implements View.OnClickListener {

    public EventTimeupDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        // Every click that reaches this listener dismisses, whether or not its id matches a case.
        switch (view.getId()){
            case R.id.dlg_event_timeup_iv_close:
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_timeup);

        findViewById(R.id.dlg_event_timeup_iv_close).setOnClickListener(this);

        setCancelable(false);
    }
}
