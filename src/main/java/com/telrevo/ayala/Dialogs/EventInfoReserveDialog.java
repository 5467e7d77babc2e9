/*
 * Lets the user pick a reservation count for an event, then either hands off to
 * EventInfoWaitlistDialog or starts SaveEventReservationActivity for result with the count and
 * event details as extras. onCreate reads button colors from stored customizations, wires the
 * controls and sets the starting count, and onStart then displays it. The plus and minus buttons
 * keep reserveCount between 0 and allowedCompanions, and proceed chooses the next step from
 * isWaitlistOption, requestCode and the count.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telrevo.ayala.EventReservation.SaveEventReservationActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

public class EventInfoReserveDialog extends Dialog implements View.OnClickListener{

    private static final String TAG = "EVENT_INFO_RESERVE_DLG";

    private int requestCode;
    private int allowedCompanions;
    /**
     * Replaced in onCreate by allowedCompanions minus one, floored at 0.
     */
    private int reserveCount = 1;
    private int dealsId;
    private boolean isWaitlistOption;

    private String eventStatus = "";

    private TextView reserveCountView;
    private Button btnProceed;
    private Activity activity;
    private Realm realm;

    /**
     * Taken from the last customization row in onCreate; both stay 0 if there are no rows.
     */
    private int btnTxtPrimaryColor,btnTxtSecondaryColor;

    public EventInfoReserveDialog(Activity activity, int requestCode, int allowedCompanions, boolean isWaitlistOption, int dealsId, String eventStatus){
        super(activity);
        this.activity = activity;
        this.requestCode = requestCode;
        this.allowedCompanions = allowedCompanions;
        this.isWaitlistOption = isWaitlistOption;
        this.dealsId = dealsId;
        this.eventStatus = eventStatus;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The close icon and any unhandled id dismiss the dialog.
            case R.id.dlg_event_reserve_iv_close:
            default:
                dismiss();
                break;
            case R.id.dlg_event_reserve_btn_add:
                // The upper bound is allowedCompanions itself: with 3 allowed the count can go
                // from 2 to 3, and further taps return without redrawing.
                if(reserveCount<allowedCompanions){
                    reserveCount++;
                }else{
                    return;
                }
                updateUI();
                break;
            case R.id.dlg_event_reserve_btn_subtract:
                // The count stops at 0; a tap at 0 returns without redrawing.
                if(reserveCount>0){
                    reserveCount--;
                }else{
                    return;
                }
                updateUI();
                break;
            case R.id.dlg_event_reserve_btn_proceed:
                // Dismissed before branching, so the next dialog or activity replaces this one.
                dismiss();

                // this is to validate if we should continue as RESERVE or pivot to WAITLIST
                if(isWaitlistOption && reserveCount != 0){
                    // The waitlist dialog gets the current count, and eventStatus so that its
                    // cancel button can reopen this dialog.
                    EventInfoWaitlistDialog dialog = new EventInfoWaitlistDialog(activity, requestCode, allowedCompanions, reserveCount, isWaitlistOption, dealsId, eventStatus);
                    dialog.show();
                }else if(requestCode == 704 && reserveCount == 0){
                    // set value for requestcode as 703 and pass it in intent
                    requestCode = 703;
                    // With 704 and a zero count, 703 is used both as the extra and in
                    // startActivityForResult, so the host receives the result under 703.
                    Intent intent = new Intent(activity, SaveEventReservationActivity.class);
                    intent.putExtra("requestCode", requestCode);
                    intent.putExtra("reserveCount", reserveCount);
                    intent.putExtra("allowedCompanions", allowedCompanions);
                    intent.putExtra("isWaitlistOption", isWaitlistOption);
                    intent.putExtra("dealsId", dealsId);
                    activity.startActivityForResult(intent, requestCode);
                } else{ // default logic flow
                    Intent intent = new Intent(activity, SaveEventReservationActivity.class);
                    intent.putExtra("requestCode", requestCode);
                    intent.putExtra("reserveCount", reserveCount);
                    intent.putExtra("allowedCompanions", allowedCompanions);
                    intent.putExtra("isWaitlistOption", isWaitlistOption);
                    intent.putExtra("dealsId", dealsId);
                    activity.startActivityForResult(intent, requestCode);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_event_reserve);

        // Opened only for this read and closed right after; the colors are copied into int fields,
        // so they outlive the instance.
        realm = Realm.getDefaultInstance();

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

        findViewById(R.id.dlg_event_reserve_iv_close).setOnClickListener(this);
        findViewById(R.id.dlg_event_reserve_btn_subtract).setOnClickListener(this);
        findViewById(R.id.dlg_event_reserve_btn_add).setOnClickListener(this);
        btnProceed = (Button) findViewById(R.id.dlg_event_reserve_btn_proceed);
        btnProceed.setTextColor(btnTxtSecondaryColor);
        btnProceed.setOnClickListener(this);

        reserveCountView = (TextView) findViewById(R.id.dlg_event_reserve_number);

        // The starting count is one below the companion limit: 3 allowed starts at 2, and 0
        // allowed starts at 0.
        reserveCount = allowedCompanions-1 >=0 ? allowedCompanions-1 : 0;

        // Only the label changes for waitlist events; the branch in onClick depends on
        // isWaitlistOption, not eventStatus.
        if(!TextUtils.isEmpty(eventStatus) && eventStatus.equalsIgnoreCase("Waitlist")) {
            btnProceed.setText("PROCEED TO WAITLIST");
        }

        // Back presses and outside taps don't dismiss; the close icon is the exit.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreate each time the dialog is shown, so the number view reflects
        // reserveCount.
        updateUI();
    }

    private void updateUI(){
        reserveCountView.setText(String.valueOf(reserveCount));
    }
}
