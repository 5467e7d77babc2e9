/*
 * Confirms a guest's removal with the same layout as the waitlist dialog; the guest's list
 * position is kept from construction until a Yes tap hands it to the listener.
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
 * Asks before a guest is removed from a reservation. Yes hands the guest's list position back to
 * the listener, which removes it.
 */
public class EventDeleteGuestDialog extends Dialog implements View.OnClickListener {

    public interface EventDeleteGuestDialogListener {
        void onDeleteGuest(int guestPosition);
    }

    /**
     * The position is fixed at construction and never updated, even if the list changes while the
     * dialog is open.
     */
    private int guestPosition;
    private EventDeleteGuestDialogListener listener;

    public EventDeleteGuestDialog(Activity activity, int guestPosition, EventDeleteGuestDialogListener listener) {
        super(activity);
        this.guestPosition = guestPosition;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Every tap closes the dialog first; the close icon and No then do nothing more, so only
        // Yes reaches the listener.
        dismiss();
        if (view.getId() == R.id.dlg_event_confirm_btn_yes) {
            listener.onDeleteGuest(guestPosition);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_confirm);

        ((TextView) findViewById(R.id.dlg_event_confirm_tv_title)).setText(R.string.event_delete_guest_title);
        ((TextView) findViewById(R.id.dlg_event_confirm_tv_message)).setText(R.string.event_delete_guest_message);

        findViewById(R.id.dlg_event_confirm_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_event_confirm_btn_yes).setOnClickListener(this);
        findViewById(R.id.dlg_event_confirm_btn_no).setOnClickListener(this);

        // Back and outside taps leave the dialog open, so it closes only through onClick.
        setCancelable(false);
    }
}
