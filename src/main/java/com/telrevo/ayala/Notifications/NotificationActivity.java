/*
 * Shows the user's notification list. onCreate reads colours from the stored Realm customizations,
 * applies them to the header, list and empty-state layout, clears the badge count and starts the
 * fetch. The presenter answers through onNotificationFetchSuccessful or onNotificationFetchFailed.
 * A tapped row is marked opened and opens NotificationInfoActivity. setPrompt, responseInfoFailed
 * and the fields notifications, notificationInfoResponse and rewardName are shared with
 * NotificationInfoObserver, which reads the list by position and writes the response and reward
 * name back here.
 */
package com.telrevo.ayala.Notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Notifications.Activity.NotificationInfoActivity;
import com.telrevo.ayala.Notifications.Adapter.NotificationAdapter;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationObjects;
import com.telrevo.ayala.Notifications.Object.NotificationResponse;
import com.telrevo.ayala.Notifications.Presenter.INotificationPresenter;
import com.telrevo.ayala.Notifications.Presenter.NotificationPresenter;
import com.telrevo.ayala.Notifications.View.INotificationView;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.reactivex.disposables.CompositeDisposable;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class NotificationActivity extends BaseActivity implements NotificationAdapter.ItemClickListener, INotificationView{

    private static final String TAG = "NOTIF";
    /**
     * Texts for the last prompt built by setPrompt; if no heading branch matches, the previous
     * values (or null) are passed on unchanged.
     */
    private String sub, head, btnText, type;
    /**
     * Written by NotificationInfoObserver.onNext and read again in its onComplete, so both must
     * see the same response.
     */
    Response<NotificationInfoResponse> notificationInfoResponse;
    private INotificationPresenter iNotificationPresenter, iNotificationInfoPresenter;
    private RecyclerView recyclerView;
    private NotificationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private RelativeLayout rlNoNotification;
    private LinearLayout notificationHeader;
    private TextView headerText;
    Realm realm;
    /**
     * Null until the first successful fetch; click positions and observer positions index into
     * this list.
     */
    List<NotificationObjects> notifications;
    /**
     * The three colours are filled from Realm in onCreate and stay 0 when no customization rows
     * exist.
     */
    private int textViewLineLimit = 3, headerColor, headerTxtColor, bgColor;
    String rewardName;
    /**
     * Set by setPrompt so that onStart can close the prompt dialog when the activity comes back;
     * it is never reset to false.
     */
    private boolean isPromptShowed = false;

    /**
     * Opens the progress dialog before the request; both presenter callbacks close it again. The
     * layout manager set here replaces the one created in onCreate.
     */
    private void fetchNotification(){
        Utils.displayProgressDialog(NotificationActivity.this);
        iNotificationPresenter = new NotificationPresenter(this);
        iNotificationPresenter.onFetchNotification(this, bRestInterface, SharedPreference.getLoginToken(this));
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Chooses prompt texts by testing the lowercased heading in order, so the first match wins;
     * for example "Points Expiring Soon" becomes "expiring", and a heading containing both
     * "expiring" and "completed" still gets the expiring texts.
     */
    final void setPrompt(String heading, int notificationID, String content, String sentAt){

        if(heading.toLowerCase().contains("quest points earned")){
            head = "GREAT WORK!";
            sub = content;
            btnText = "open details";
            type = "great work";

        }else if(heading.toLowerCase().contains("expiring")){
            head = "OH NO! YOUR POINTS ARE EXPIRING!";
            sub = content;
            btnText = "open details";
            type = "expiring";

        }else if(heading.toLowerCase().contains("completed")){
            head = "CONGRATULATIONS!";
            sub = content;
            btnText = "Open details";
            type = "congrats";

        }else if(heading.toLowerCase().contains("received!")){
            head = "CONGRATULATIONS!";
            sub = content;
            btnText = "Open details";
            type = "bonus";
        }

        Utils.displayPromptDialog(this, head, sub, btnText, type, notificationID, sentAt);
        isPromptShowed = true;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        realm = Realm.getDefaultInstance();

        // executeTransaction runs synchronously, so the colour fields are set before the views
        // below use them. Each pass of the loop overwrites the fields, so the last row's colours
        // win. Each value goes through String.valueOf and then parseInt, so it must read as a
        // decimal int; a stored 255 comes back as 255, and anything non-numeric throws
        // NumberFormatException.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {


                RealmResults<CustomizationsRealm> customizations = realm.where(CustomizationsRealm.class).findAll();

                if(customizations != null){
                    for (int i = 0; i < customizations.size(); i++) {
                        headerColor = Integer.parseInt(String.valueOf(customizations.get(i).getBgTitleColor()));
                        headerTxtColor = Integer.parseInt(String.valueOf(customizations.get(i).getTxtHeaderColor()));
                        bgColor = Integer.parseInt(String.valueOf(customizations.get(i).getBgColor()));
                    }
                }


            }
        });



        rlNoNotification = findViewById(R.id.notification_lay_init);
        notificationHeader = findViewById(R.id.notification_header);
        notificationHeader.setBackgroundColor(headerColor);
        headerText = findViewById(R.id.notification_tv_title);
        headerText.setTextColor(headerTxtColor);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.notification_rv_deals);
        recyclerView.setBackgroundColor(bgColor);

        // The badge counter is cleared as soon as this screen is entered, before the fetch has
        // returned.
        Utils.BADGE_COUNT = 0;

        // onCreate already runs on the UI thread, so runOnUiThread executes fetchNotification
        // immediately rather than later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fetchNotification();

            }
        });

        rlNoNotification.setBackgroundColor(bgColor);

    }

    /**
     * Without a network connection it returns before marking anything opened. Otherwise it updates
     * the in-memory row, refreshes the adapter, persists the opened state via RealmUtils, and
     * passes the id and sentAt on to the detail screen. It is only reachable after a successful
     * fetch, because the adapter with this listener is created there.
     */
    @Override
    public void onItemClick(View view, int position) {

        if(!Utils.isNetworkAvailable(this)){
            Toast.makeText(this,"There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        notifications.get(position).setOpened(true);
        adapter.notifyDataSetChanged();
        RealmUtils.updateNotificationList(notifications.get(position).getId());
        new CompositeDisposable();
        Intent i = new Intent(this, NotificationInfoActivity.class);
        i.putExtra(Utils.KEY_NOTIFICATIONS, notifications.get(position).getId());
        i.putExtra("sentAt", notifications.get(position).getSentAt());
        startActivity(i);

    }

    /**
     * This one message code sends the user to login. All other messages are shown in an error
     * dialog.
     */
    @Override
    public void onNotificationFetchFailed(String message) {
        Utils.cancelProgressDialog();
        if("AUTH0008".equals(message)){
            Intent i = new Intent(this, LoginActivity.class);
            // The NEW_TASK and CLEAR_TASK flags drop the current task, so Back cannot return to
            // this list after login.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(i);
            SharedPreference.setFirstApp(this, true);
            SharedPreference.loggingOut(this);
        }else{
            displayErrorDialog(message, this);
        }
    }

    /**
     * The list is made visible first and then swapped for the empty-state layout when the response
     * holds zero notifications.
     */
    @Override
    public void onNotificationFetchSuccessful(NotificationResponse notificationResponse) {
        notifications = notificationResponse.getData();
        adapter = new NotificationAdapter(this, notifications);
        adapter.setClickListener(NotificationActivity.this);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        rlNoNotification.setVisibility(View.GONE);
        if(notifications.size() == 0){
            recyclerView.setVisibility(View.GONE);
            rlNoNotification.setVisibility(View.VISIBLE);
        }
        Utils.cancelProgressDialog();

    }

    @Override
    protected void onDestroy() {
        // Closes the Realm instance opened in onCreate; the null check covers an onCreate that
        // failed before opening it.
        if(realm != null){
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();


    }

    /**
     * Closes a prompt that setPrompt left open whenever the activity starts again.
     */
    @Override
    protected void onStart() {
        if(isPromptShowed){
            Utils.closePromptDialog();
        }
        super.onStart();
    }

    /**
     * Parses the error body as JSON into ErrorResponse and returns its message; for example a body
     * {"message":"x"} yields "x". An IOException while reading the body goes to the caller, and
     * since OkHttp response bodies can be read only once, a second call on the same response
     * cannot read it again.
     */
    String responseInfoFailed(Response<NotificationInfoResponse> response) throws IOException {
        String message = "";

        message = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class).getMessage();

        return message;
    }

    /**
     * Gson target for error bodies; only the "message" key is mapped and other keys are ignored.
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
