/*
 * Asks the user to confirm joining an event waitlist for a count chosen in EventInfoReserveDialog.
 * Proceed starts SaveEventReservationActivity for result with the stored values and
 * isWaitlistOption forced to true. Cancel reopens a fresh EventInfoReserveDialog with the same
 * event details, and the close icon only dismisses. onCreate reads stored button colors, wires the
 * three controls and makes the dialog non-cancelable.
 */
package com.telrevo.ayala.Dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.telrevo.ayala.EventReservation.SaveEventReservationActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class EventInfoWaitlistDialog extends Dialog implements View.OnClickListener{

    private static final String TAG = "EventInfoWaitlistDialog";

    private Button btnYes, btnNo;
    private Activity activity;
    private int requestCode;
    private int allowedCompanions;
    private int reserveCount;
    private int dealsId;
    private boolean isWaitlistOption;

    private String eventStatus = "";
    private Realm realm;

    private int btnTxtPrimaryColor,btnTxtSecondaryColor;

    /**
     * Used by EventInfoReserveDialog to carry the chosen count into the reservation extras.
     */
    public EventInfoWaitlistDialog(Activity activity, int requestCode, int allowedCompanions,
                                   int reserveCount, boolean isWaitlistOption, int dealsId, String eventStatus){
        super(activity);

        this.activity = activity;
        this.requestCode = requestCode;
        this.allowedCompanions = allowedCompanions;
        this.isWaitlistOption = isWaitlistOption;
        this.dealsId = dealsId;
        this.eventStatus = eventStatus;
        this.reserveCount = reserveCount;
    }

    /**
     * Without a count argument, the reserveCount field keeps its default of 0.
     */
    public EventInfoWaitlistDialog(Activity activity, int requestCode, int allowedCompanions, boolean isWaitlistOption, int dealsId, String eventStatus){
        super(activity);

        this.activity = activity;
        this.requestCode = requestCode;
        this.allowedCompanions = allowedCompanions;
        this.isWaitlistOption = isWaitlistOption;
        this.dealsId = dealsId;
        this.eventStatus = eventStatus;
        this.reserveCount = reserveCount;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Dismisses first, then starts the activity; the host's onActivityResult receives
            // requestCode.
            case R.id.dlg_event_waitlist_btn_proceed:
                dismiss();
                Log.d(TAG, "event info: " + 704 + " | " + allowedCompanions + " | " + isWaitlistOption + " | " + dealsId + " | " + eventStatus + " | " + reserveCount);

                Intent intent = new Intent(activity, SaveEventReservationActivity.class);
                intent.putExtra("requestCode", requestCode);
                intent.putExtra("reserveCount", reserveCount);
                intent.putExtra("allowedCompanions", allowedCompanions);
                // Always true here, whatever the isWaitlistOption field holds.
                intent.putExtra("isWaitlistOption", true);
                intent.putExtra("dealsId", dealsId);
                activity.startActivityForResult(intent, requestCode);

                break;
            case R.id.dlg_event_waitlist_btn_cancel:
                dismiss();
                // The new reserve dialog recomputes its starting count from allowedCompanions, so
                // the count chosen earlier is not carried back.
                EventInfoReserveDialog dialog = new EventInfoReserveDialog(activity, requestCode, allowedCompanions, isWaitlistOption, dealsId, eventStatus);
                dialog.show();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_waitlist);

        realm = Realm.getDefaultInstance();

        // Keeps the colors of the last customization row; with no rows both stay 0.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> result = realm.where(CustomizationsRealm.class).findAll();
                if(result != null){
                    for(int i = 0; i < result.size(); i ++){
                        btnTxtPrimaryColor = result.get(i).getBtnPrimaryTextColor();
                        btnTxtSecondaryColor = result.get(i).getBtnSecondaryTextColor();
                    }
                }
            }
        });
        realm.close();

        findViewById(R.id.dlg_event_waitlist_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_event_waitlist_btn_proceed).setOnClickListener(this);
        findViewById(R.id.dlg_event_waitlist_btn_cancel).setOnClickListener(this);

        // Back presses and outside taps are ignored, so only the proceed, cancel and close
        // controls end the dialog.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
