/*
 * Shows the shared event confirmation layout with the waitlist title and message swapped in. Every
 * button closes the dialog, and the host learns of the choice only through the listener.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telrevo.ayala.R;

/**
 * Asks before the member leaves an event waitlist. Only Yes calls the listener, which then
 * deletes the reservation on the server.
 */
public class EventCancelWaitlistDialog extends Dialog implements View.OnClickListener {

    public interface EventDeleteGuestDialogListener {
        void onCancelWaitllist();
    }

    /**
     * Must not be null by the time Yes is tapped, because onClick calls it without a check.
     */
    private EventDeleteGuestDialogListener listener;

    public EventCancelWaitlistDialog(Activity activity, EventDeleteGuestDialogListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the callback, so it is already gone when the listener's
        // work starts; the close and No buttons stop here.
        dismiss();
        if (view.getId() == R.id.dlg_event_confirm_btn_yes) {
            listener.onCancelWaitllist();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_confirm);

        ((TextView) findViewById(R.id.dlg_event_confirm_tv_title)).setText(R.string.event_cancel_waitlist_title);
        ((TextView) findViewById(R.id.dlg_event_confirm_tv_message)).setText(R.string.event_cancel_waitlist_message);

        findViewById(R.id.dlg_event_confirm_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_event_confirm_btn_yes).setOnClickListener(this);
        findViewById(R.id.dlg_event_confirm_btn_no).setOnClickListener(this);

        // Back presses and taps outside can't close it, so leaving takes one of the three buttons.
        setCancelable(false);
    }
}
