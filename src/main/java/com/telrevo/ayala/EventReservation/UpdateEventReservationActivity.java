/*
 * Lets the user view, edit or cancel their event reservation, identified by dealsId. onStart reads
 * the launch extras. If cancelReservation is set, it shows the cancel-confirmation fragment
 * straight away. Otherwise it fetches the event details, then chains into a reservation fetch;
 * when the reservation's status is RESERVED, that fetch rebuilds the edit screen and starts a
 * countdown. Public getters expose the loaded member, guests, meal preferences and option flags.
 * The update and delete methods send changes and finish with a result intent. Every request's
 * observer goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.telrevo.ayala.EventReservation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.EventReservation.Fragments.ConfirmCancelReservationFragment;
import com.telrevo.ayala.EventReservation.Fragments.EditReservationFragment;
import com.telrevo.ayala.EventReservation.ResponseModels.EventDetailResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.EventReservationResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.UpdateReservationRequest;
import com.telrevo.ayala.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import retrofit2.Response;

/**
 * OnClickListener is implemented only for the back image button wired in onCreate; onClick handles
 * just that one id.
 */
public class UpdateEventReservationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each screen label is used three ways by setFragment: fragment tag, back-stack entry name and
     * header text. cleanFragmentStack pops by SCREEN_EDIT_RESERVATION, so the names must stay in
     * step.
     */
    private final static String SCREEN_CANCEL_RESERVATION = "CANCEL RESERVATION";
    private final static String SCREEN_EDIT_RESERVATION = "EDIT RESERVATION";
    private final static int COUNTDOWN_TIME_HOURS = 24;
    /**
     * 24 hours at 3,600,000 ms per hour gives 86,400,000 ms.
     */
    private final static long TIME_TO_COUNTDOWN = DateUtils.HOUR_IN_MILLIS * COUNTDOWN_TIME_HOURS;

    /**
     * startTimer() counts down from this fixed span; expiresAt only decides whether the timer is
     * shown, not its length.
     */
    private long timeToCountdown = TIME_TO_COUNTDOWN;
    /**
     * The three option flags stay false until getEventDetails copies them from the event options.
     */
    private boolean isWithRelation = false;
    private boolean isWithPreference = false;
    private boolean isWithRestriction = false;
    /**
     * Copied from the event's preference selection and handed to EditReservationFragment through
     * its arguments bundle; stays null on the cancel path, which never loads details.
     */
    private String[] mealPreferences;
    /**
     * A null or empty value hides the timer layout in startTimer; it is overwritten on each
     * reservation load.
     */
    private String expiresAt;
    /**
     * Created on the first reservation load and updated in place afterwards, so holders of the
     * same object see the new values.
     */
    private EventReservationResponse.Data member;
    /**
     * Replaced by the response's companion list on each reservation load, not merged.
     */
    private ArrayList<EventReservationResponse.Data.Companion> guestsList;
    private TextView screenLabel;
    private LinearLayout timerLayout;
    private CountDownTimer timer;
    private TextView timerHours;
    private TextView timerMinutes;
    private TextView timerSeconds;
    private TextView timerMinutesColon;
    private TextView timerSecondsColon;
    /**
     * Overwritten in onStart from the "dealsId" extra, which falls back to the same value.
     */
    private int dealsId = 788;

    /**
     * Captured by the anonymous receiver to build the dialog on this activity.
     */
    final Activity activity = this;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Set once a screen has been shown; onStart then skips reloading.
     */
    private boolean isLoaded = false;

    /**
     * Registered in onCreate for the "TIMED_ALERT_DIALOG" local broadcast.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Unregistering first means only the first broadcast after registration opens a
            // dialog; later ones are not received.
            unregister();

            // The broadcast must carry extras, because getExtras() is dereferenced without a
            // check; absent int keys read as 0.
            Log.d("TIMED ALERT DIALOG ",
                    "UpdateReservationActivity received " + "\nUrl : "
                            + intent.getExtras().getString("url")
                            + "\nsfID : "
                            + intent.getExtras().getString("sfID"));

            WebViewDialog main = new WebViewDialog(activity, intent.getExtras().getString("url"), intent.getExtras().getString("sfID"),
                    intent.getExtras().getInt("height"), intent.getExtras().getInt("width"));
            // The dialog can't be dismissed by touching outside it.
            main.setCanceledOnTouchOutside(false);

            main.show();
        }
    };

    /**
     * Removes the most recent edit-screen entry, and any matching entries right below it, before a
     * fresh one is added. If none exists, nothing is popped. The pop is queued, and the add that
     * follows in setScreenEditReservationClean is queued after it, so a reload replaces the edit
     * screen rather than stacking another.
     */
    private void cleanFragmentStack() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Utils.logger("cleanFragmentStack backStackEntryCount:" + fragmentManager.getBackStackEntryCount() + "***");

        // Clean the stack.
        fragmentManager.popBackStack(SCREEN_EDIT_RESERVATION, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * First step of the load chain. On a successful body it stores the event options and calls
     * getEventReservation, which closes the progress dialog opened here.
     */
    private void getEventDetails() {

        // Returning here leaves isLoaded false, so the next onStart tries again.
        if (!Utils.isNetworkAvailable(this)) {

            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        Utils.logger("getEventDetails dealsId:" + dealsId + "***");

        Utils.displayProgressDialog(this);

        String authorizationToken = SharedPreference.getLoginToken(this);

        // The Response wrapper means a non-2xx reply arrives in onNext with a null body rather
        // than in onError.
        Observable<Response<EventDetailResponse>> single = getRestInterface().getEventDetails(authorizationToken, dealsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<Response<EventDetailResponse>> subscription = new DisposableObserver<Response<EventDetailResponse>>() {
            @Override
            public void onComplete() {

                Utils.logger("getEventDetails onComplete");
            }

            @Override
            public void onError(Throwable e) {

                // Transport failures are only logged. The screen stays empty and isLoaded stays
                // false, so the next onStart retries.
                Utils.logger("getEventDetails onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();
            }

            @Override
            public void onNext(Response<EventDetailResponse> eventDetailResponse) {

                if (eventDetailResponse.body() == null) {
                    Utils.cancelProgressDialog();
                    try {
                        // The HTTP error text is turned into a message for displayErrorDialog; see
                        // responseFailed for when it is null.
                        String cause = responseFailed(eventDetailResponse);
                        displayErrorDialog(cause, UpdateEventReservationActivity.this);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Utils.cancelProgressDialog();
                        // Reached when reading the error body itself fails.
                        Toast.makeText(UpdateEventReservationActivity.this, "Unable to load the reservation. Please try again later.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    EventDetailResponse response = eventDetailResponse.body();
                    // The options must be stored before getEventReservation runs, since the edit
                    // screen it builds reads them through the getters.
                    setWithRelation(response.getData().getOptions().isWithRelation());
                    setWithPreference(response.getData().getOptions().isWithPreference());
                    setWithRestriction(response.getData().getOptions().isWithRestriction());
                    setMealPreferences(response.getData().getOptions().getPreferenceSelection());

                    Utils.logger("getEventDetails onNext");

                    // The progress dialog stays open here; the reservation request's onNext or
                    // onError closes it.
                    getEventReservation();
                }
            }
        };
        single.subscribe(subscription);
        subscriptions.add(subscription);
    }

    /**
     * Second step of the chain. Unlike getEventDetails, this observable emits the body type, so
     * non-2xx replies surface in onError as exceptions.
     */
    private void getEventReservation() {

        if (!Utils.isNetworkAvailable(this)) {

            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        Utils.logger("getEventReservation dealsId:" + dealsId + "***");

        String authorizationToken = SharedPreference.getLoginToken(this);

        Observable<EventReservationResponse> single = bRestInterface.getEventReservation(authorizationToken, dealsId);

        Observable<EventReservationResponse> observable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<EventReservationResponse> subscription = new DisposableObserver<EventReservationResponse>() {
            @Override
            public void onComplete() {

                Utils.logger("getEventReservation onComplete");
            }

            @Override
            public void onError(Throwable e) {

                Utils.logger("getEventReservation onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();
            }

            @Override
            public void onNext(EventReservationResponse eventReservationResponse) {

                String sfId = eventReservationResponse.getData().getSfId();
                String memberName = eventReservationResponse.getData().getName();
                String status = eventReservationResponse.getData().getStatus();
                String foodPreference = eventReservationResponse.getData().getFoodPreference();
                String foodRestriction = eventReservationResponse.getData().getFoodRestriction();
                // Kept on the field so startTimer can decide whether to show the countdown.
                expiresAt = eventReservationResponse.getData().getExpiresAt();

                Utils.logger("getEventReservation onNext, sfId:" + sfId + "|memberName:" + memberName +
                        "|expiresAt:" + (expiresAt != null ? expiresAt : "NULL") + "***");

                // Updating the existing object in place keeps any earlier reference to member
                // current after a reload.
                if (member == null) {
                    member = new EventReservationResponse.Data(sfId, status, memberName, foodPreference, foodRestriction);
                } else {

                    member.setSfId(sfId);
                    member.setName(memberName);
                    member.setStatus(status);
                    member.setFoodPreference(foodPreference);
                    member.setFoodRestriction(foodRestriction);
                }

                guestsList = eventReservationResponse.getData().getCompanions();

                // Only a RESERVED status marks the screen loaded and builds the edit screen. For
                // any other status, nothing is shown and the next onStart reloads.
                if (status.contentEquals("RESERVED")) {

                    isLoaded = true;
                    setScreenEditReservationClean();
                }

                // Closes the dialog whichever branch the status took.
                Utils.cancelProgressDialog();
            }
        };
        observable.subscribe(subscription);
        subscriptions.add(subscription);
    }

    /**
     * add keeps any earlier fragment in the container underneath, and the same label is used as
     * tag and back-stack name. backPressed later reads the tag back to restore the header.
     */
    private void setFragment(Fragment fragment, String fragmentLabel) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.event_save_reservation_frame_navi, fragment, fragmentLabel);
        ft.addToBackStack(fragmentLabel);
        ft.commit();

        // An empty or null label hides the header instead of showing blank text.
        if (!TextUtils.isEmpty(fragmentLabel)) {
            screenLabel.setVisibility(View.VISIBLE);
            screenLabel.setText(fragmentLabel.trim());
        } else {
            screenLabel.setVisibility(View.GONE);
        }
        Utils.hideSoftKeyboard(this);
    }

    private void unregister() {

        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    private void updateTimerUI(long millisUntilFinished) {

        String hoursUntilFinishedString;
        String minutesUntilFinishedString;
        String secondsUntilFinishedString;

        long secondsUntilFinished = millisUntilFinished / 1000;
        long minutesUntilFinished = secondsUntilFinished / 60;
        // 3,725,000 ms gives 3725 s, 62 min and 1 h, shown as 01:02:05, while a full 86,400,000 ms
        // is shown as 24:00:00.
        int hoursUntilFinished = (int) (minutesUntilFinished / 60);
        // The int cast applies before the remainder, so this is 62 % 60 = 2 in the worked example
        // above.
        int minutesUntilFinishedInt = (int) minutesUntilFinished % 60;
        int secondsUntilFinishedInt = (int) secondsUntilFinished % 60;
        // The colons blink once per second: in the example, 5 seconds is odd, so they are hidden,
        // and at 4 or 6 seconds they show.
        boolean showColon = secondsUntilFinishedInt % 2 == 0;

        hoursUntilFinishedString = Utils.getFormattedNumberInt(hoursUntilFinished, 2);
        minutesUntilFinishedString = Utils.getFormattedNumberInt(minutesUntilFinishedInt, 2);
        secondsUntilFinishedString = Utils.getFormattedNumberInt(secondsUntilFinishedInt, 2);

        Utils.logger("countDownTimer hoursUntilFinishedString:" + hoursUntilFinishedString + "|minutesUntilFinishedString:" + minutesUntilFinishedString +
                "|secondsUntilFinishedString:" + secondsUntilFinishedString + "***");

        timerHours.setText(hoursUntilFinishedString);
        timerMinutes.setText(minutesUntilFinishedString);
        timerSeconds.setText(secondsUntilFinishedString);

        if (showColon) {
            timerMinutesColon.setVisibility(View.VISIBLE);
            timerSecondsColon.setVisibility(View.VISIBLE);
        } else {
            timerMinutesColon.setVisibility(View.INVISIBLE);
            timerSecondsColon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With one or zero back-stack entries the activity finishes, so back on the first screen
     * closes it.
     */
    public void backPressed() {

        Utils.hideSoftKeyboard(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();

        Utils.logger("backPressed backStackEntryCount:" + backStackEntryCount + "***");

        if (backStackEntryCount > 1) {

            // popBackStack is queued, so getFragments still includes the top fragment below; size
            // minus two is therefore the fragment that becomes visible.
            fragmentManager.popBackStack();

            String screenLabelString = "";
            List<Fragment> stackList = getSupportFragmentManager().getFragments();
            screenLabelString = stackList.get(stackList.size() - 2).getTag();

            Utils.logger("backPressed screenLabelString:" + screenLabelString + "***");

            if (!TextUtils.isEmpty(screenLabelString)) {
                screenLabel.setVisibility(View.VISIBLE);
                screenLabel.setText(screenLabelString.trim());
            } else {
                screenLabel.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    /**
     * Because this observable emits the body type, any onNext is taken as success and ends the
     * activity; HTTP failures reach onError and only close the dialog.
     */
    public void deleteEventReservation() {

        if (!Utils.isNetworkAvailable(this)) {

            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        Utils.displayProgressDialog(this);

        String authorizationToken = SharedPreference.getLoginToken(this);

        Observable<EventReservationResponse> single = bRestInterface.deleteEventReservation(authorizationToken, dealsId);

        Observable<EventReservationResponse> observable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<EventReservationResponse> subscription = new DisposableObserver<EventReservationResponse>() {
            @Override
            public void onComplete() {

                Utils.logger("deleteEventReservation onComplete");
            }

            @Override
            public void onError(Throwable e) {

                Utils.logger("deleteEventReservation onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();
            }

            @Override
            public void onNext(EventReservationResponse eventReservationResponse) {

                Utils.logger("deleteEventReservation onNext");

                Utils.cancelProgressDialog();

                showSuccessfulCancelation();
            }
        };
        observable.subscribe(subscription);
        subscriptions.add(subscription);
    }

    /**
     * The getters hand out the fields themselves, so changing the returned list or array changes
     * this activity's state.
     */
    public ArrayList<EventReservationResponse.Data.Companion> getGuestsList() {
        return guestsList;
    }

    public String[] getMealPreferences() {
        return mealPreferences;
    }

    public EventReservationResponse.Data getMember() {
        return member;
    }

    public RestInterface getRestInterface() {
        return bRestInterface;
    }

    public boolean isWithPreference() {
        return isWithPreference;
    }

    public boolean isWithRelation() {
        return isWithRelation;
    }

    public boolean isWithRestriction() {
        return isWithRestriction;
    }

    /**
     * The system back key runs the same logic as the header's back button.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.event_save_resevation_ib_back:
                backPressed();
                break;
        }
    }

    /**
     * The views must be bound before stopTimer, which writes the full 24:00:00 span into the timer
     * text views through updateTimerUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_save_reservation);

        ImageButton ibBack = (ImageButton) findViewById(R.id.event_save_resevation_ib_back);
        screenLabel = (TextView)findViewById(R.id.event_save_resevation_screen_label);
        timerLayout = (LinearLayout) findViewById(R.id.event_reservation_timer);
        timerHours = (TextView) findViewById(R.id.event_save_reservation_timer_hours);
        timerMinutes = (TextView) findViewById(R.id.event_save_reservation_timer_minutes);
        timerSeconds = (TextView) findViewById(R.id.event_save_reservation_timer_seconds);
        timerMinutesColon = (TextView) findViewById(R.id.event_save_reservation_timer_minutes_colon);
        timerSecondsColon = (TextView) findViewById(R.id.event_save_reservation_timer_seconds_colon);

        // Registered here and unregistered either in the receiver on first delivery or in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("TIMED_ALERT_DIALOG"));

        ibBack.setOnClickListener(this);

        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the timer stops onFinish from calling showTimeUp after destruction. Disposing
        // stops pending requests from calling back into the destroyed activity.
        stopTimer();
        unregister();
        subscriptions.dispose();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Once a screen is up, coming back to the foreground keeps it and the user's edits. Until
        // then (no connection, a failed load) each start tries again.
        if (isLoaded) {
            return;
        }

        // Extras are read on every start until a screen is up, so dealsId keeps its default when
        // the intent has no extras.
        Bundle extras = getIntent().getExtras();

        boolean cancelReservation = false;

        if (extras != null) {
            dealsId = extras.getInt("dealsId", 788);
            cancelReservation = extras.getBoolean("cancelReservation", false);
        }

        // The cancel path needs no network data, so it marks the screen loaded at once; later
        // starts won't add it again.
        if (cancelReservation) {
            isLoaded = true;
            setScreenConfirmCancelReservation();
            return;
        }

        getEventDetails();
    }

    /**
     * Reading the error body can throw IOException. The result is null when the JSON has no
     * message field, and the HTTP status message when the body is empty or not JSON.
     */
    String responseFailed(Response<EventDetailResponse> response) throws IOException {

        Gson gson = new Gson();

        ErrorResponse errorResponse;
        try {
            // string() reads the error body once; the stream can't be read a second time.
            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        } catch (JsonParseException ex) {
            errorResponse = null;
        }

        return errorResponse != null ? errorResponse.getMessage() : response.message();
    }

    public void setGuestsList(ArrayList<EventReservationResponse.Data.Companion> guestsList) {
        this.guestsList = guestsList;
    }

    public void setMealPreferences(String[] mealPreferences) {
        this.mealPreferences = mealPreferences;
    }

    public void setMember(EventReservationResponse.Data member) {
        this.member = member;
    }

    /**
     * The confirmation fragment gets no arguments, only the CANCEL RESERVATION label.
     */
    public void setScreenConfirmCancelReservation() {
        ConfirmCancelReservationFragment fragment = new ConfirmCancelReservationFragment();
        setFragment(fragment, SCREEN_CANCEL_RESERVATION);
    }

    /**
     * mealPreferences may still be null here if event details were never loaded.
     */
    public void setScreenEditReservation() {
        EditReservationFragment fragment = new EditReservationFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArray("mealPreferences", mealPreferences);
        fragment.setArguments(bundle);

        setFragment(fragment, SCREEN_EDIT_RESERVATION);
    }

    public void setScreenEditReservationClean() {

        Utils.logger("setScreenEditReservationClean member:" + (member != null ? member.getName() : "NULL") + "|isWithRelation:" + isWithRelation + "|isWithPreference:" + isWithPreference +
                "|isWithRestriction:" + isWithRestriction + "|guestsListSize:" + (guestsList != null ? guestsList.size() : "NULL") + "***");

        // Order matters: the old edit screen is popped before the new one is added, then the timer
        // starts. startTimer leaves a running timer alone, so a reload keeps the existing
        // countdown.
        cleanFragmentStack();
        setScreenEditReservation();
        startTimer();
    }

    public void setWithPreference(boolean withPreference) {
        this.isWithPreference = withPreference;
    }

    public void setWithRelation(boolean withRelation) {
        this.isWithRelation = withRelation;
    }

    public void setWithRestriction(boolean withRestriction) {
        this.isWithRestriction = withRestriction;
    }

    /**
     * The three finishing methods differ only in their extras: 202 with zero waitlist slots here,
     * 201 for an update, and requestFlag false with no requestData when time runs out.
     */
    public void showSuccessfulCancelation() {

        Intent result = new Intent();
        result.putExtra("requestFlag", true);
        result.putExtra("requestData", 202);
        result.putExtra("requestWaitlistSlots", 0);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    public void showSuccessfulUpdate() {

        Intent result = new Intent();
        result.putExtra("requestFlag", true);
        result.putExtra("requestData", 201);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    public void showTimeUp() {
        Intent result = new Intent();
        result.putExtra("requestFlag", false);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Uses the fixed 24-hour span, not a value derived from expiresAt.
     */
    public void startTimer() {
        startTimer(timeToCountdown);
    }

    public void startTimer(long timeLeftInMillis) {

        Utils.logger("countDownTimer startTimer");

        // With no expiry, there is no countdown, so showTimeUp can never fire.
        if (TextUtils.isEmpty(expiresAt)) {
            timerLayout.setVisibility(View.GONE);
            return;
        }

        timerLayout.setVisibility(View.VISIBLE);

        // Only one timer runs; a second call while it runs is ignored and keeps the first
        // duration.
        if (timer == null) {
            // Ticks every 1000 ms to refresh the display; when it finishes, showTimeUp closes the
            // activity with requestFlag false.
            timer = new CountDownTimer(timeLeftInMillis, 1000) {
                @Override
                public void onFinish() {
                    Utils.logger("countDownTimer onFinish");
                    showTimeUp();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    Utils.logger("countDownTimer onTick millisUntilFinished:" + millisUntilFinished + "***");
                    updateTimerUI(millisUntilFinished);
                }
            };
            timer.start();
        }
    }

    public void stopTimer() {

        Utils.logger("countDownTimer stopTimer");

        if (timer != null) {
            timer.cancel();
        }
        // Nulling the field lets the next startTimer create a fresh timer, and the display resets
        // to 24:00:00.
        timer = null;
        updateTimerUI(timeToCountdown);
    }

    /**
     * The request is built from the parameters passed in, not from the member and guestsList
     * fields.
     */
    public void updateEventReservation(EventReservationResponse.Data member, ArrayList<EventReservationResponse.Data.Companion> guestsList) {

        if (!Utils.isNetworkAvailable(this)) {

            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        Utils.displayProgressDialog(this);

        ArrayList<UpdateReservationRequest.Companion> guestsToUpdateArray = new ArrayList<>();

        // A null guest list is sent as an empty companion list.
        if (guestsList != null) {

            for (EventReservationResponse.Data.Companion guestItem : guestsList) {

                guestsToUpdateArray.add(new UpdateReservationRequest.Companion(guestItem.getSfId(), guestItem.getName(), guestItem.getFoodPreference(), guestItem.getFoodRestriction(), guestItem.getRelation()));
            }
        }

        UpdateReservationRequest update = new UpdateReservationRequest();
        // member must be non-null, since its fields are read without a check.
        update.setSfId(member.getSfId());
        update.setFoodPreference(member.getFoodPreference());
        update.setFoodRestriction(member.getFoodRestriction());
        update.setCompanions(guestsToUpdateArray);

        String authorizationToken = SharedPreference.getLoginToken(this);

        Observable<Response<UpdateReservationRequest>> single = getRestInterface().updateEventReservation(authorizationToken, dealsId, update);

        Observable<Response<UpdateReservationRequest>> observable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<Response<UpdateReservationRequest>> subscription = new DisposableObserver<Response<UpdateReservationRequest>>() {
            @Override
            public void onComplete() {

                Utils.logger("updateEventReservation onComplete");
            }

            @Override
            public void onError(Throwable e) {

                Utils.logger("updateEventReservation onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();
            }

            @Override
            public void onNext(Response<UpdateReservationRequest> eventReservationResponse) {

                Utils.logger("updateEventReservation onNext");

                Utils.cancelProgressDialog();

                // A non-2xx reply keeps the activity open with a toast, so the user can send the
                // update again.
                if (!eventReservationResponse.isSuccessful()) {
                    Toast.makeText(UpdateEventReservationActivity.this, "Unable to update the reservation. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }

                showSuccessfulUpdate();
            }
        };
        observable.subscribe(subscription);
        subscriptions.add(subscription);
    }

    /**
     * Gson fills message by field name, so it must match the "message" key in the error JSON.
     */
    class ErrorResponse{
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
