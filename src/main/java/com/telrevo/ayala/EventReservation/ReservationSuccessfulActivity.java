/*
 * Shows a confirmation screen after an event reservation is saved, updated, deleted or waitlisted.
 * The title and message are chosen from the intent extras "reservationMode", "data" and
 * "waitlistSlots". Each onStart then fetches the dynamic surveys and opens one WebViewDialog for
 * every survey marked as reservation-triggered. A pending fetch is cancelled in onDestroy.
 */
package com.telrevo.ayala.EventReservation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyData;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyModel;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationSuccessfulActivity extends BaseActivity {

    /**
     * These two values arrive in the "data" extra when the mode is RESERVATION_MODE_UPDATE; they
     * choose delete or edit wording there.
     */
    public static final int UPDATE_RESERVATION_EDIT = 201;
    public static final int UPDATE_RESERVATION_DELETE = 202;
    /**
     * Values of the "reservationMode" extra, one for each switch case in onStart.
     */
    public static final int RESERVATION_MODE_SAVE = 101;
    public static final int RESERVATION_MODE_UPDATE = 102;
    public static final int RESERVATION_MODE_WAITLIST_MEMBER_ONLY = 103;
    public static final int RESERVATION_MODE_WAITLIST_COMPANIONS = 104;

    private TextView reservationSuccessTitle;
    private TextView reservationSuccessMessage;

    ArrayList<DynamicSurveyData> dynamicSurveyData;
    Call<DynamicSurveyModel> dynamicSurveyCall;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_reservation_successful);

        reservationSuccessTitle = findViewById(R.id.event_successful_tv_title);
        reservationSuccessMessage = findViewById(R.id.event_successful_tv_message);

        // The next button only closes this screen.
        findViewById(R.id.event_successful_btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onStart() {
        // onStart runs each time the screen becomes visible, so the texts are set again and the
        // survey fetch repeats when the user comes back to it.
        super.onStart();

        // The intent must carry extras. getInt returns 0 for a missing key, and 0 matches no mode
        // case, so the layout's default texts then stay.
        Bundle data = getIntent().getExtras();
        int reservationMode = data.getInt("reservationMode");
        // In save and waitlist-companion modes, "data" holds a head count. In update mode it holds
        // 201 or 202 instead.
        int reservationPax = data.getInt("data");
        int waitlistPax = data.getInt("waitlistSlots", 0);

        boolean isWaitlist = data.getBoolean("isWaitlist",false);

        switch (reservationMode) {
            case RESERVATION_MODE_SAVE:
                // For example, a count of 1 gives the singular title and 3 gives the plural title
                // formatted with 3. A count of 0 or less sets only the message and leaves the
                // title as the layout has it.
                if (reservationPax == 1) {
                    reservationSuccessTitle.setText(R.string.reservation_successful_save_title_singular);
                    reservationSuccessMessage.setText(R.string.reservation_successful_save_update_message);
                } else if (reservationPax > 1) {
                    reservationSuccessTitle.setText(String.format(getString(R.string.reservation_successful_save_title_plural), reservationPax));
                    reservationSuccessMessage.setText(R.string.reservation_successful_save_update_message);
                } else {
                    reservationSuccessMessage.setText(R.string.reservation_successful_save_update_message);
                }
                break;
            case RESERVATION_MODE_UPDATE:
                // In delete mode, "waitlistSlots" picks the title: 1 gives the member-only title,
                // 2 or more gives the companions title with that number, and 0 gives the normal
                // delete title.
                if (reservationPax == UPDATE_RESERVATION_DELETE) {
                    if(waitlistPax == 1){
                        reservationSuccessTitle.setText(R.string.delete_reservation_waitlist_member_only);
                    }
                    else if (waitlistPax > 1){
                        reservationSuccessTitle.setText(String.format(getString(R.string.delete_reservation_waitlist_with_companions), waitlistPax));
                    }
                    else {
                        reservationSuccessTitle.setText(R.string.delete_reservation_normal);
                    }
                    reservationSuccessMessage.setText("If you wish to attend this event, secure your slot by reserving again.");
                } else if (reservationPax == UPDATE_RESERVATION_EDIT) {
                    reservationSuccessTitle.setText("Your reservation has been updated!");
                    reservationSuccessMessage.setText(R.string.reservation_successful_save_update_message);
                }
                break;
            case RESERVATION_MODE_WAITLIST_MEMBER_ONLY:
                reservationSuccessTitle.setText(R.string.reservation_successful_waitlist_title_member_only);
                reservationSuccessMessage.setText(R.string.reservation_successful_waitlist_message);
                break;
            case RESERVATION_MODE_WAITLIST_COMPANIONS:
                if (reservationPax == 1) {
                    reservationSuccessTitle.setText(R.string.reservation_successful_waitlist_title_singular);
                    reservationSuccessMessage.setText(R.string.reservation_successful_waitlist_message);
                } else if (reservationPax > 1) {
                    reservationSuccessTitle.setText(String.format(getString(R.string.reservation_successful_waitlist_title_plural), reservationPax));
                }
                // This message is set whatever the count is; a count of 0 or less leaves the title
                // unchanged.
                reservationSuccessMessage.setText(R.string.reservation_successful_waitlist_message);
                break;
        }

        dynamicSurveyCall = setRestConnection().FETCH_DYNAMIC_SURVEY(SharedPreference.getLoginToken(getApplicationContext()));
        dynamicSurveyCall.enqueue(new Callback<DynamicSurveyModel>() {
            @Override
            public void onFailure(Call<DynamicSurveyModel> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<DynamicSurveyModel> call, Response<DynamicSurveyModel> response) {
                // Retrofit gives a null body for non-2xx replies, so an error response shows no
                // survey.
                if (response.body() != null) {
                    dynamicSurveyData = response.body().getDynamicSurveyData();

                    for (int i = 0; i < dynamicSurveyData.size(); i++) {
                        // isFinishing keeps a dialog from being attached to an activity that is
                        // closing. Each matching entry opens its own dialog, so two
                        // reservation-triggered surveys produce two stacked dialogs.
                        if (dynamicSurveyData.get(i).isReservationTriggered() && !isFinishing()) {
                            new WebViewDialog(ReservationSuccessfulActivity.this, dynamicSurveyData.get(i).getSurveyUrl(), dynamicSurveyData.get(i).getSfID(), dynamicSurveyData.get(i).getHeight(), dynamicSurveyData.get(i).getWidth()).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit deliver onFailure rather than onResponse, so no dialog is
        // opened for a destroyed activity. Only the call from the latest onStart is held here.
        if (dynamicSurveyCall != null) {
            dynamicSurveyCall.cancel();
        }
        super.onDestroy();
    }
}
