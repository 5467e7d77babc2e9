/*
 * Runs one event reservation from fetch to result. Each start reads the launch extras, fetches the
 * event's options and meal choices, builds one blank guest per reserved slot, then reports the
 * count and waitlist flag to the event queue. Once the queue accepts, the activity either saves at
 * once (request codes 703 and 704) or clears the fragment stack, opens the add-guest, meal or
 * summary screen and starts a ten-minute countdown. The screens share the guest list, member, meal
 * choices and option flags through public getters and setters. The caller learns the outcome
 * through setResult: a save, a timeout or a discard.
 */
package com.telrevo.ayala.EventReservation;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.EventReservationDiscardDialog;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.EventReservation.Fragments.AddGuestFragment;
import com.telrevo.ayala.EventReservation.Fragments.MealFragment;
import com.telrevo.ayala.EventReservation.Fragments.SummaryFragment;
import com.telrevo.ayala.EventReservation.Models.Member;
import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.EventReservation.ResponseModels.EventDetailResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveEventReservationRequest;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveEventReservationResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.UpdateQueueRequest;
import com.telrevo.ayala.EventReservation.ResponseModels.UpdateQueueResponse;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SaveEventReservationActivity extends BaseActivity {

    /**
     * Tag for the Log.d calls, which sit beside the Utils.logger output.
     */
    private static final String TAG = "SaveEventReservation";
    private TextView timerHours, timerMinutes, timerSeconds, timerMinutesColon, timerSecondsColon, screenLabel;
    private CountDownTimer timer;
    private static final int COUNTDOWN_TIME_MINUTES = 10;
    /**
     * 1000 ms × 60 × 10 = 600,000 ms, the full length of the reservation countdown.
     */
    private static final long TIME_TO_COUNTDOWN = 1000 * 60 * COUNTDOWN_TIME_MINUTES;
    /**
     * Each label does three jobs: fragment tag, back stack entry name and header text. backPressed
     * reads the tag back to restore the header, and cleanFragmentStack pops by the
     * SCREEN_ADD_GUEST name.
     */
    private static final String SCREEN_ADD_GUEST = "ADD GUEST", SCREEN_SUMMARY = "SUMMARY OF RESERVATION", SCREEN_MEAL_PREFERENCES = "MEAL PREFERENCES";
    private LinearLayout timerLayout;
    /**
     * Only assigned here. It is both the countdown length and the value stopTimer writes back into
     * the timer views.
     */
    private long timeToCountdown = TIME_TO_COUNTDOWN;
    /**
     * Filled from the launch extras in onStart; reserveCount sets how many blank guests are built,
     * and allowedCompanions is passed on to the add-guest screen.
     */
    private int reserveCount = 0, requestCode, allowedCompanions = 0;
    /**
     * The first three come from the event's options in getEventDetails; isWaitlistOption comes
     * from the launch extras and is sent with the queue update and the result.
     */
    private boolean
            isWithRelation,
            isWithPreference,
            isWithRestriction,
            isWaitlistOption = false;


    private Member member;
    /**
     * Rebuilt by getEventDetails with one entry per reserved slot, so it stays null until that
     * request succeeds.
     */
    private ArrayList<ReservedGuest> guestsList;
    private String[] mealPreferences;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isLoaded = false;


    /**
     * Kept because inside the anonymous receiver below, this refers to the receiver, and the
     * dialog needs the activity as its context.
     */
    final Activity activity = this;
    /**
     * Default deal id, replaced by the "dealsId" extra in onStart when the launch intent carries
     * extras.
     */
    private int dealsId = 788;
    /**
     * Registered in onCreate for the local "TIMED_ALERT_DIALOG" action. It unregisters itself
     * before doing anything else, so only the first such broadcast opens a dialog.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregister();

            Log.d("TIMED ALERT DIALOG ", TAG
                    + " received \nUrl : "
                    + intent.getExtras().getString("url") + "\nsfID : "
                    + intent.getExtras().getString("sfID"));
            // The url, sfID, height and width all come from the broadcast's extras, so getExtras()
            // must not be null here.
            Dialog dialog = new WebViewDialog(activity,
                    intent.getExtras().getString("url"), intent.getExtras()
                    .getString("sfID"), intent.getExtras().getInt(
                    "height"), intent.getExtras().getInt("width"));
            // The dialog cannot be dismissed by tapping outside it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    };

    /**
     * Gives a numbered placeholder name to each guest whose name is null or empty; named guests
     * keep their names. Numbering follows list position, not the count of blanks: with three
     * guests and only the second unnamed, it becomes "Guest 2". guestsList must already be set by
     * getEventDetails.
     */
    public void autoApplyGuestNames() {
        Utils.logger("autoApplyGuestNames Guests:"+guestsList.size()+"***");
        ArrayList<ReservedGuest> members = guestsList;
        for (int i = 0; i < members.size(); i++) {
            ReservedGuest member = members.get(i);
            String name = member.getName();
            if (TextUtils.isEmpty(name))
                member.setName("Guest " + (i + 1));
        }
    }

    /**
     * With two or more back stack entries, it pops the top screen and restores the header; with
     * one or none, it asks whether to discard the whole reservation.
     */
    private void backPressed() {
        Utils.hideSoftKeyboard(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        Utils.logger("backPressed backStackEntryCount:"+backStackEntryCount+"***");
        if (backStackEntryCount > 1) {

            fragmentManager.popBackStack();
            // popBackStack is asynchronous, so this list still holds the screen being popped as
            // its last item. The one before it is the screen coming back. Example: after ADD GUEST
            // then MEAL PREFERENCES, the header returns to "ADD GUEST".
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            String screenLabelString = fragments.get(fragments.size() - 2).getTag();
            Utils.logger("backPressed screenLabelString:"+screenLabelString+"***");
            if (!TextUtils.isEmpty(screenLabelString)) {
                screenLabel.setVisibility(View.VISIBLE);
                screenLabel.setText(screenLabelString.trim());
            } else {
                screenLabel.setVisibility(View.GONE);
            }
        } else {
            discardEventReservation();
        }
    }

    /**
     * Pops every entry down to and including the one named SCREEN_ADD_GUEST, so a restarted flow
     * does not stack new screens on top of old ones.
     */
    private void cleanFragmentStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        Utils.logger("cleanFragmentStack backStackEntryCount:"+backStackEntryCount+"***");
        fragmentManager.popBackStack(SCREEN_ADD_GUEST, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Cancelling leaves the current screen and timer as they were. Discarding returns
     * RESULT_CANCELED with requestFlag true and closes the activity.
     */
    public void discardEventReservation() {
        new EventReservationDiscardDialog(this, new EventReservationDiscardDialog.EventReservationDiscardListener() {
            @Override
            public void onCancelDiscard() {

            }

            @Override
            public void onDiscardReservation() {
                Intent intent = new Intent();
                intent.putExtra("requestFlag", true);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        }).show();
    }

    /**
     * Returns the field itself, so edits made through it are the guest data that
     * saveEventReservation sends.
     */
    public ArrayList<ReservedGuest> getGuestsList() {
        return guestsList;
    }

    public String[] getMealPreferences() {
        return mealPreferences;
    }

    public Member getMember() {
        return member;
    }

    /**
     * The progress dialog shown here stays up when the request succeeds, because updateEventQueue
     * is called next and its callback closes the dialog. It is closed here only on error or an
     * HTTP failure.
     */
    private void getEventDetails() {

        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            // Also closes the progress dialog opened in onCreate, since no request will follow to
            // close it.
            Utils.cancelProgressDialog();
            return;
        }

        Utils.logger("getEventDetails dealsId:" + dealsId + "***");

        Utils.displayProgressDialog(this);

        String token = SharedPreference.getLoginToken(this);

        Observable<Response<EventDetailResponse>> eventDetailResponseObservable;

        eventDetailResponseObservable = getRestInterface().getEventDetails(token, dealsId);

        DisposableObserver<Response<EventDetailResponse>> disposableObserver =
                new DisposableObserver<Response<EventDetailResponse>>() {

                    @Override
                    public void onComplete() {
                        Utils.logger("getEventDetails onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("getEventDetails onError:" + e.getMessage() + "***");

                        Utils.cancelProgressDialog();
                    }

                    @Override
                    public void onNext(Response<EventDetailResponse> value) {

                        String errMessage = "";
                        // Retrofit leaves body() null for a non-successful HTTP status, so
                        // responseFailed pulls the message from the error body instead.
                        if (value.body() == null) {

                            Utils.cancelProgressDialog();
                            try {
                                errMessage = responseFailed(value);
                                displayErrorDialog(errMessage, SaveEventReservationActivity.this);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                        } else {

                            EventDetailResponse data = value.body();

                            Log.d(TAG, "isWithRelation: " + isWithRelation);

                            // Assumes the response carries data and options. The three flags
                            // decide which screens setScreenReservationClean opens.
                            setWithRelation(data.getData().getOptions().isWithRelation());
                            setWithPreference(data.getData().getOptions().isWithPreference());
                            setWithRestriction(data.getData().getOptions().isWithRestriction());
                            setMealPreferences(data.getData().getOptions().getPreferenceSelection());

                            Utils.logger("getEventDetails onNext");

                            // One blank name-and-relation guest per reserved slot. A reserveCount
                            // of 0 gives an empty list, not null.
                            ArrayList<ReservedGuest> guestList = new ArrayList<>();
                            for (int i = 0; i < reserveCount; i++) {
                                guestList.add(new ReservedGuest("", ""));
                            }
                            setGuestsList(guestList);

                            // The queue is told the same count as the number of placeholders just
                            // built, together with the launch waitlist flag.
                            updateEventQueue(reserveCount, isWaitlistOption);
                        }
                    }
                };

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update views and dialogs directly.
        eventDetailResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

        // Tracked so onDestroy's dispose stops late callbacks from touching a finished activity.
        compositeDisposable.add((Disposable) disposableObserver);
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

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_save_reservation);

        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("TIMED_ALERT_DIALOG"));

        // Covers the screen until the event details and the queue update finish; the callbacks of
        // those two requests close it.
        Utils.displayProgressDialog(this);

        ImageButton backBtn = (ImageButton) findViewById(R.id.event_save_resevation_ib_back);

        screenLabel = (TextView) findViewById(R.id.event_save_resevation_screen_label);

        timerLayout = (LinearLayout) findViewById(R.id.event_reservation_timer);
        timerHours = (TextView) findViewById(R.id.event_save_reservation_timer_hours);
        timerMinutes = (TextView) findViewById(R.id.event_save_reservation_timer_minutes);
        timerSeconds = (TextView) findViewById(R.id.event_save_reservation_timer_seconds);

        timerMinutesColon = (TextView) findViewById(R.id.event_save_reservation_timer_minutes_colon);
        timerSecondsColon = (TextView) findViewById(R.id.event_save_reservation_timer_seconds_colon);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });

        // member is created only when a saved account with data exists; otherwise it stays null.
        AccountResponse accountResponse = SharedPreference.fetchAccount(this);
        if (accountResponse != null) {
            if (accountResponse.getData() != null) {

                String memberName = accountResponse.getData().getName();

                member = new Member(memberName);
            }
        }

        // No timer exists yet, so this only fills the timer views with the full 10:00 before any
        // countdown starts.
        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling first stops onFinish from calling showTimeUp on an activity that is being
        // destroyed.
        stopTimer();

        unregister();

        // Drops any of the three requests still in flight, so no callback runs after this point.
        compositeDisposable.dispose();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The extras are read again on every start. Defaults apply per key: 0 slots, request code
        // 701, no waitlist, deal 788.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            reserveCount = bundle.getInt("reserveCount", 0);
            requestCode = bundle.getInt("requestCode", 701);
            allowedCompanions = bundle.getInt("allowedCompanions", 0);
            isWaitlistOption = bundle.getBoolean("isWaitlistOption", false);
            dealsId = bundle.getInt("dealsId", 788);
        }

        Utils.logger("onStart reserveCount:" + reserveCount + "|requestCode:" + requestCode + "|allowedCompanions:" + allowedCompanions + "|isWaitlistOption:" + isWaitlistOption + "|dealsId:" + dealsId + "***");

        // Once the queue update has gone through, coming back to the foreground keeps the screens
        // and the user's entries. Until then (no connection, a failed load) each start tries again.
        if (isLoaded) {
            return;
        }
        getEventDetails();
    }

    /**
     * Gson target for an error body; only its "message" field is read.
     */
    class ErrorResponse {
        private String message;

        public String getMessage() {

            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Reading errorBody() consumes the body and can throw IOException, which reaches the caller.
     * If the text is not valid JSON, or Gson returns null, the HTTP status message is used
     * instead.
     */
    String responseFailed(Response<?> value) throws IOException {

        Gson gson = new Gson();
        ErrorResponse errorResponse;
        try {
            errorResponse = gson.fromJson(value.errorBody().string(), ErrorResponse.class);
        } catch (JsonParseException ex) {
            errorResponse = null;
        }

        return errorResponse != null ? errorResponse.getMessage() : value.message();
    }

    /**
     * showProgress is false when called from updateEventQueue, because that flow's progress dialog
     * is still open. On failure it only logs and closes the dialog, so the user stays on the
     * current screen.
     */
    public void saveEventReservation(boolean showProgress){

        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        if(showProgress) Utils.displayProgressDialog(this);

        String token = SharedPreference.getLoginToken(this);


        Observable<SaveEventReservationResponse> reservationResponseObservable;

        // Final so the observer below can read its size when the save succeeds.
        final ArrayList<SaveEventReservationRequest.Companion> companions = new ArrayList<>();
        if (guestsList != null) {
            for (ReservedGuest guest : guestsList) {
                SaveEventReservationRequest.Companion newCompanion = new SaveEventReservationRequest.Companion(
                        guest.getName(),
                        guest.getMealPreference(),
                        guest.getFoodRestrictions(),
                        guest.getRelationshipToMember()
                );
                companions.add(newCompanion);
            }
        }

        SaveEventReservationRequest reservationRequest = new SaveEventReservationRequest();
        // The member's own meal choice and restriction go at the top level of the request; each
        // guest's choices go in its companion entry.
        if (member != null) {
            reservationRequest.setFoodPreference(member.getMealPreference());
            reservationRequest.setFoodRestriction(member.getFoodRestrictions());
        }

        // The companions field is set only when at least one guest exists.
        if (companions.size() > 0) {
            reservationRequest.setCompanions(companions);
        }

        reservationResponseObservable = getRestInterface().saveEventReservation(token, dealsId, reservationRequest);

        DisposableObserver<SaveEventReservationResponse> disposableObserver =
                new DisposableObserver<SaveEventReservationResponse>() {

                    @Override
                    public void onComplete() {
                        Utils.logger("saveEventReservation onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("saveEventReservation onError:" + e.getMessage() + "***");

                        Utils.cancelProgressDialog();
                    }

                    @Override
                    public void onNext(SaveEventReservationResponse value) {

                        Utils.logger("saveEventReservation onNext, message:" + value.getMessage() + "***");

                        Utils.cancelProgressDialog();

                        // The count is the member plus one per companion: two guests report 3.
                        showSuccessfulReservation(companions.size()+1);
                    }
                };

        reservationResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

        compositeDisposable.add((Disposable) disposableObserver);
    }

    public void setGuestsList(ArrayList<ReservedGuest> guestsList) {
        this.guestsList = guestsList;
    }

    public void setMealPreferences(String[] mealPreferences) {
        this.mealPreferences = mealPreferences;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    /**
     * Opens the meal screen if the event asks for a preference or a restriction. Otherwise it
     * blanks the member's meal fields and goes straight to the summary, which needs member to be
     * non-null.
     */
    public void setScreenPreferences() {
        if (isWithPreference || isWithRestriction) {
            setFragment(new MealFragment(), SCREEN_MEAL_PREFERENCES);
        } else {
            member.setMealPreference("");
            member.setFoodRestrictions("");
            setScreenSummary();
        }
    }

    /**
     * The limit reaches AddGuestFragment through its arguments under the "allowedCompanions" key.
     */
    public void setScreenReservation(int allowedCompanions) {
        AddGuestFragment addGuestFragment = new AddGuestFragment();
        Bundle args = new Bundle();
        args.putInt("allowedCompanions", allowedCompanions);
        addGuestFragment.setArguments(args);
        setFragment(addGuestFragment, SCREEN_ADD_GUEST);
    }

    /**
     * Picks the first screen after the stack is cleared. If any meal option is on, the meal screen
     * opens even when guests were reserved. Every branch except the immediate save starts the
     * countdown.
     */
    public void setScreenReservationClean() {

        Utils.logger("setScreenReservationClean member:"+(member!=null?member.getName():"NULL")+
                "|isWithRelation:"+isWithRelation+"|isWithPreference:"+isWithPreference+"|isWithRestriction:"+isWithRestriction+
                "|guestsListSize:"+(guestsList!=null?guestsList.size():"NULL")+"***");

        cleanFragmentStack();
        // Example: reserveCount 2 with isWithPreference true skips the first two branches and
        // reaches setScreenPreferences, which opens MEAL PREFERENCES; then the timer starts.
        if (reserveCount == 0 && !isWithPreference && !isWithRestriction) {

            // Nothing to fill in: save right away without starting the timer
            saveEventReservation(true);
            return;

        } else if (reserveCount > 0 && !isWithPreference && !isWithRestriction) {

            setScreenReservation(allowedCompanions);

        } else if ((!isWithPreference && !isWithRestriction)){

            member.setMealPreference("");
            member.setFoodRestrictions("");

            setScreenSummary();

        } else {

            setScreenPreferences();

        }

        startTimer();
    }

    /**
     * Adds the summary screen on top of whatever is already on the stack.
     */
    public void setScreenSummary() {
        setFragment(new SummaryFragment(), SCREEN_SUMMARY);
    }

    public void setWithPreference(boolean withPreference) {
        Utils.logger("setWithPreference withPreference:"+withPreference+"***");
        isWithPreference = withPreference;
    }

    public void setWithRelation(boolean withRelation) {
        Utils.logger("setWithRelation withRelation:"+withRelation+"***");
        isWithRelation = withRelation;
    }

    public void setWithRestriction(boolean withRestriction) {
        Utils.logger("setWithRestriction withRestriction:"+withRestriction+"***");
        isWithRestriction = withRestriction;
    }

    /**
     * Success returns RESULT_OK with requestFlag true and the count in requestData. The
     * isWaitlistOption extra is added only when the flag is true.
     */
    public void showSuccessfulReservation(int reservedCount) {
        Intent intent = new Intent();
        intent.putExtra("requestFlag", true);
        intent.putExtra("requestData", reservedCount);
        if(isWaitlistOption) intent.putExtra("isWaitlistOption", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A timeout also returns RESULT_OK; the caller tells it apart from a save only by requestFlag
     * being false and requestData being absent.
     */
    public void showTimeUp() {
        Intent intent = new Intent();
        intent.putExtra("requestFlag", false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void startTimer() {

        startTimer(timeToCountdown);

    }

    /**
     * A new timer is built only when none exists, so repeated calls neither restart nor duplicate
     * the countdown, and millisInFuture is ignored while one is running. It ticks every 1000 ms
     * and ends in showTimeUp.
     */
    public void startTimer(long millisInFuture) {

        Utils.logger("countDownTimer startTimer");

        timerLayout.setVisibility(View.VISIBLE);

        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, 1000) {
                public void onFinish() {
                    Utils.logger("countDownTimer onFinish");
                    showTimeUp();
                }

                public void onTick(long millisUntilFinished) {

                    Utils.logger("countDownTimer onTick millisUntilFinished:"+millisUntilFinished+"***");

                    updateTimerUI(millisUntilFinished);
                }

            };
            timer.start();
        }
    }

    /**
     * Setting the field to null lets the next startTimer build a fresh full-length timer. The
     * views are reset to the full time, not cleared.
     */
    public void stopTimer() {
        Utils.logger("countDownTimer stopTimer");
        if (timer != null) timer.cancel();
        timer = null;
        updateTimerUI(timeToCountdown);
    }

    public RestInterface getRestInterface() {
        return bRestInterface;
    }

    /**
     * Uses add, not replace, so earlier screens stay underneath and come back on pop. The tag and
     * the back stack name are the same label, which backPressed and cleanFragmentStack rely on.
     * The header changes at once, though the commit runs later.
     */
    private void setFragment(Fragment fragment, String screenLabelString) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.event_save_reservation_frame_navi, fragment, screenLabelString);
        fragmentTransaction.addToBackStack(screenLabelString);
        fragmentTransaction.commit();

        if (!TextUtils.isEmpty(screenLabelString)) {
            screenLabel.setVisibility(View.VISIBLE);
            screenLabel.setText(screenLabelString.trim());
        } else {
            screenLabel.setVisibility(View.GONE);
        }

        Utils.hideSoftKeyboard(this);
    }

    /**
     * Called from the receiver itself and again from onDestroy.
     */
    private void unregister() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                messageReceiver);
    }

    /**
     * Sends the companion count and waitlist flag for this deal. Only an accepted response sets
     * isLoaded, so a network error (onError) or a refused update leaves the next onStart to fetch
     * again.
     */
    private void updateEventQueue(int finalReserveCount, boolean isWaitlistOption) {

        // Unlike getEventDetails, this path does not close the progress dialog when offline.
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        Utils.logger("updateEventQueue dealsId:" + dealsId + "|finalReserveCount:" + finalReserveCount + "|isWaitlistOption:" + isWaitlistOption + "***");

        UpdateQueueRequest updateQueueRequest = new UpdateQueueRequest();
        updateQueueRequest.setCompanionsCount(finalReserveCount);
        updateQueueRequest.setWaitlist(isWaitlistOption);

        String token = SharedPreference.getLoginToken(this);
        Observable<Response<UpdateQueueResponse>> updateQueueResponseObservable =
                getRestInterface().updateEventQueue(token, dealsId, updateQueueRequest);
        DisposableObserver<Response<UpdateQueueResponse>> disposableObserver = new DisposableObserver<Response<UpdateQueueResponse>>() {
            @Override
            public void onComplete() {
                Utils.logger("updateEventQueue onComplete");
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("updateEventQueue onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();
            }

            @Override
            public void onNext(Response<UpdateQueueResponse> value) {
                Utils.logger("updateEventQueue onNext");

                Log.d(TAG, "requestCode: " + requestCode);

                // A refused update shows the server's message, and the next start tries again.
                if (value.body() == null) {
                    Utils.cancelProgressDialog();
                    try {
                        displayErrorDialog(responseFailed(value), SaveEventReservationActivity.this);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    return;
                }

                isLoaded = true;

                // Request codes 703 and 704 skip every screen and the timer and save at once,
                // keeping the open progress dialog.
                if (requestCode == 703 || requestCode == 704) {
                    saveEventReservation(false);
                } else {
                    Utils.cancelProgressDialog();

                    setScreenReservationClean();
                }
            }
        };
        updateQueueResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
        compositeDisposable.add((Disposable) disposableObserver);
    }

    /**
     * Splits the remaining milliseconds into clock parts using integer division. Example: 599,400
     * ms gives 599 s, which is 9 min 59 s and 0 h; 59 is odd, so the colons hide. The full 600,000
     * ms gives 0 h, 10 min, 0 s with the colons shown.
     */
    private void updateTimerUI(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        // Hours wrap at 24. That does not matter for a ten-minute countdown, but it would for a
        // longer one.
        hours = hours % 24;
        minutes = minutes % 60;
        seconds = seconds % 60;

        // Each part is passed to Utils.getFormattedNumberInt with 2 as its second argument.
        String hoursUntilFinishedString = Utils.getFormattedNumberInt((int) hours, 2);
        String minutesUntilFinishedString = Utils.getFormattedNumberInt((int) minutes, 2);
        String secondsUntilFinishedString = Utils.getFormattedNumberInt((int) seconds, 2);

        // Colons blink: shown on even seconds, hidden on odd ones
        boolean showColon = (seconds % 2) == 0;

        Utils.logger("countDownTimer hoursUntilFinishedString:" + hoursUntilFinishedString + "|minutesUntilFinishedString:" + minutesUntilFinishedString + "|secondsUntilFinishedString:" + secondsUntilFinishedString + "***");

        timerHours.setText(hoursUntilFinishedString);
        timerMinutes.setText(minutesUntilFinishedString);
        timerSeconds.setText(secondsUntilFinishedString);

        if (showColon) {
            timerMinutesColon.setVisibility(View.VISIBLE);
            timerSecondsColon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the colons' space in the layout, so the digits do not shift while
            // the colons blink.
            timerMinutesColon.setVisibility(View.INVISIBLE);
            timerSecondsColon.setVisibility(View.INVISIBLE);
        }
    }
}
