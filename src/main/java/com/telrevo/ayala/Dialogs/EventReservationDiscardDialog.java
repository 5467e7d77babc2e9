/*
 * Builds a title-less dialog from a shared confirm layout, swaps in discard wording for its title
 * and message, and wires three views to one click handler that closes the dialog and then calls
 * the listener.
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
 * Asks before an unsaved reservation is discarded. Yes calls onDiscardReservation; No and the
 * close icon call onCancelDiscard, so the member stays in the flow.
 */
public class EventReservationDiscardDialog extends Dialog implements View.OnClickListener {

    public interface EventReservationDiscardListener {
        void onCancelDiscard();

        void onDiscardReservation();
    }

    /**
     * Called without a null check, so the constructor needs a non-null listener.
     */
    private EventReservationDiscardListener listener;

    public EventReservationDiscardDialog(Activity activity, EventReservationDiscardListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the listener is called, so the callback runs with the dialog
        // already gone.
        dismiss();
        if (view.getId() == R.id.dlg_event_confirm_btn_yes) {
            listener.onDiscardReservation();
        } else {
            // Any registered view other than Yes ends up here, both the No button and the close
            // icon.
            listener.onCancelDiscard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_confirm);

        ((TextView) findViewById(R.id.dlg_event_confirm_tv_title)).setText(R.string.event_discard_title);
        ((TextView) findViewById(R.id.dlg_event_confirm_tv_message)).setText(R.string.event_discard_message);

        findViewById(R.id.dlg_event_confirm_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_event_confirm_btn_yes).setOnClickListener(this);
        findViewById(R.id.dlg_event_confirm_btn_no).setOnClickListener(this);

        // Back presses and outside taps cannot cancel it, so the member has to answer through one
        // of the three views.
        setCancelable(false);
    }
}
