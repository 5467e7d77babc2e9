/*
 * Shows one deal or event. Its record is read from local Realm by the id in the launching intent,
 * merchant and branch data arrive later through DealsInfoPresenter, and reapply applies theme
 * colors from stored customizations to shared drawables. The two redeem buttons route a tap by
 * redemption type, or for events by a status fetched from the server on each resume. The possible
 * targets are scanning, code redemption, chat, a custom call-to-action, or the reservation and
 * waitlist screens. Those screens report back through onActivityResult, which opens a success
 * screen or a time-up dialog. Network calls are RxJava observers held in one CompositeDisposable
 * that onDestroy clears, and every observer's onError goes through onAuthCheckFailed.
 */
package com.telrevo.ayala.DealsInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Presenter.AuthPresenter;
import com.telrevo.ayala.Base.Presenter.FavoritePresenter;
import com.telrevo.ayala.Base.Presenter.IAuthPresenter;
import com.telrevo.ayala.Base.Presenter.IFavoritePresenter;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Base.View.IAuthView;
import com.telrevo.ayala.Base.View.IFavoriteView;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.Adapter.LocationAdapter;
import com.telrevo.ayala.DealsInfo.Object.BranchesObject;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.LocationObject;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.DealsInfo.Presenter.DealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.Presenter.IDealsInfoPresenter;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Dialogs.EventCancelWaitlistDialog;
import com.telrevo.ayala.Dialogs.EventInfoReserveDialog;
import com.telrevo.ayala.Dialogs.EventTimeupDialog;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.Dialogs.RedeemDialog;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.EventReservation.ReservationSuccessfulActivity;
import com.telrevo.ayala.EventReservation.ResponseModels.EventDetailResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.EventReservationResponse;
import com.telrevo.ayala.EventReservation.ResponseModels.SaveQueueResponse;
import com.telrevo.ayala.EventReservation.SaveEventReservationActivity;
import com.telrevo.ayala.EventReservation.UpdateEventReservationActivity;
import com.telrevo.ayala.GoogleMap.MapActivity;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Search.SearchActivity;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

import io.reactivex.Observable;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives results from three presenters and the branch list. DealsInfoPresenter answers through
 * fetchDealsInfoSuccessful/Failed and the redeemCode callbacks, FavoritePresenter through the
 * onLike callbacks, and AuthPresenter through the onAuthCheck callbacks. LocationAdapter reports
 * row taps to onItemClick.
 */
public class DealsInfoActivity extends BaseActivity implements IDealsInfoView, IFavoriteView, LocationAdapter.ItemClickListener,
        IAuthView {

    private static final String TAG = "DEALSINFOA";
    /**
     * Merchant and branch data from the presenter, set only in fetchDealsInfoSuccessful. It is
     * null until that callback runs, which is why the location button tests it before use.
     */
    private DealsInfoResponse mDealsInfoResponse;
    /**
     * Locally stored copy of the deal, read from Realm by dealsId. onCreate, onResume and the
     * click handlers dereference it without a null check, so the deal has to be present locally
     * when this screen opens.
     */
    private DealsRealmObject dealsRealmObject;
    private IDealsInfoPresenter iDealsInfoPresenter;
    private ImageView ivMainImage, ivMerchant, ivBack, ivLike, ivChat;
    private TextView tvTitle, tvDiscount, tvMerchant, tvDescription, tvDescReadMore, tvTerms, tvTermsReadMore, tvMoreNearby;
    /**
     * Deal id from the launching intent. It is -1 when the extra is absent, and stays at 0 if
     * reading the extras throws.
     */
    private int dealsId;
    private Button btnRedeemTop, btnRedeemBottom;
    private RecyclerView rvLocation;
    private Button btnLocation;
    private LocationAdapter adapter;
    /**
     * Number of lines the description and terms show while collapsed. It is shared by
     * displayTextAsHtml and both read-more toggles.
     */
    private int textViewLineLimit = 3;
    private IFavoritePresenter iFavoritePresenter;
    /**
     * Scanned code passed in under "KEY_QR_CODE", empty by default. When it is non-empty, both
     * redeem buttons show the RedeemDialog for this code instead of routing by redemption type.
     */
    private String redeemCode;
    private ScrollView scrollView;
    /**
     * Redemption type of the deal from Realm. A null or empty value hides both redeem buttons in
     * onCreate and onStart, and stops the scroll listener from showing the bottom button.
     */
    private String redemptionType;
    /**
     * Shared holder serialized to JSON for AllLocationActivity and MapActivity. It gets the
     * discount in onCreate and the full branch list in fetchDealsInfoSuccessful. A branch's name,
     * address and coordinates are written into it just before each launch.
     */
    private LocationObject locationObject;
    /**
     * Time of the last accepted redeem tap, taken from SystemClock.elapsedRealtime, for the 1000
     * ms debounce.
     */
    private long mLastClickTime = 0;
    final Activity activity = this;
    /**
     * Chat settings, built in onCreate only when the user is logged in. setChatBot hands them to
     * the chat UI.
     */
    private ChatConfiguration chatConfiguration;
    private IAuthPresenter iAuthPresenter;
    /**
     * Custom call-to-action target: a URL, a mailto or tel URI, or other text. ctaText is the
     * button label, and ctaWindow picks how callCustomCTA handles the target.
     */
    private String ctAAction;
    private String ctaText;
    private String ctaWindow;
    /**
     * Status text the server returns for an event, such as "Waitlist", "Slots Full" or "Edit
     * Reservation". It is only fetched for deals in the EVENT category. For other deals it stays
     * null, and the click handlers skip every status branch.
     */
    private String eventStatus;
    /**
     * Number of companions on the current reservation, with 1 as the floor. It is set in
     * getEventReservation and passed to the success screen after a waitlist cancellation.
     */
    private int waitlistSlots;
    /**
     * Intent extra keys shared with the reservation screens and read back in onActivityResult.
     */
    public static final String ISWAITLISTOPTION = "isWaitlistOption";
    public static final String REQUEST_DATA_WAITLIST_SLOTS = "requestWaitlistSlots";
    /**
     * Event options from getEventDetails. If either is true, getEventReservation never offers a
     * plain cancellation.
     */
    private boolean isWithPreference;
    private boolean isWithRestriction;

    /**
     * Static Realm handle opened in onCreate, read by reapply and closed in onDestroy.
     */
    static Realm realm;
    /**
     * Holds every network observer this screen subscribes, so onDestroy can dispose them all at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Themed button and card drawables, rebuilt each time reapply runs.
     */
    private GradientDrawable btnPrimary;
    private GradientDrawable btnSecondary;
    private GradientDrawable btnDisabled;
    private GradientDrawable btnTransparent;
    private GradientDrawable cardFavorites;
    /**
     * Colors and corner radius from the stored customizations. Each stays 0 until a customization
     * row is read.
     */
    private int btnRadius, btnPrimaryColor, btnSecondaryColor, btnSecondaryTxtColor, btnOutlineColor, cardFavoritesColor,
            btnDisabledColor, favoritesIconColor;


    /**
     * Wires the whole screen. It reads theme colors, the deal id and the scanned code, starts the
     * merchant fetch, labels the redeem buttons from the redemption type, and attaches every click
     * and scroll handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealsinfo);

        // The redeem buttons are looked up here and again after the customization read below. Only
        // the second pass can apply the stored text color, because btnSecondaryTxtColor is
        // assigned inside that transaction.
        btnRedeemBottom = (Button) findViewById(R.id.deals_btn_bot_redeem);
        btnRedeemBottom.setTextColor(btnSecondaryTxtColor);
        btnRedeemTop = (Button) findViewById(R.id.deals_btn_redeem);
        btnRedeemTop.setTextColor(btnSecondaryTxtColor);

        Realm.init(this);
        realm = Realm.getDefaultInstance();


        try {
            // The instance opened just above is closed and reopened before reapply. reapply reads
            // customizations through the static realm field, so it needs that field open.
            Realm.init(getBaseContext());
            realm.close();
            realm = Realm.getDefaultInstance();
            reapply();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // When several customization rows exist, each loop pass overwrites both
                    // colors, so the last row wins. Example: rows with text colors A then B leave
                    // btnSecondaryTxtColor at B.
                    RealmResults<CustomizationsRealm> customizations = realm.where(CustomizationsRealm.class).findAll();
                    if (customizations != null) {
                        for (int i = 0; i < customizations.size(); i++) {
                            btnSecondaryTxtColor = customizations.get(i).getBtnSecondaryTextColor();
                            favoritesIconColor = customizations.get(i).getFavoritesIconColor();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Second lookup: the secondary background tinted by reapply and the stored text color are
        // now applied.
        btnRedeemBottom = (Button) findViewById(R.id.deals_btn_bot_redeem);
        btnRedeemBottom.setTextColor(btnSecondaryTxtColor);
        btnRedeemTop = (Button) findViewById(R.id.deals_btn_redeem);
        btnRedeemTop.setBackground(btnSecondary);
        btnRedeemTop.setTextColor(btnSecondaryTxtColor);
        // Listens for local "TIMED_ALERT_DIALOG" broadcasts. The receiver unregisters itself on
        // its first message, and onDestroy unregisters it as well.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("TIMED_ALERT_DIALOG"));


        // Without a login the chat configuration stays null. Every path that opens chat checks the
        // login first.
        if (SharedPreference.isLoggedIn(this)) {
            AccountResponse accountObject = SharedPreference.fetchAccount(this);
            chatConfiguration = new ChatConfiguration.Builder("YOUR_SALESFORCE_ORG_ID", "YOUR_BUTTON_ID", "YOUR_DEPLOYMENT_ID", "d.la1-c1-ukb.salesforceliveagent.com")
                    .visitorName(accountObject.getData().getName())
                    .build();
        }

        iFavoritePresenter = new FavoritePresenter(this);
        iAuthPresenter = new AuthPresenter(this);

        // The progress dialog stays up until fetchDealsInfoSuccessful or fetchDealsInfoFailed
        // cancels it.
        Utils.displayProgressDialog(this);

        // Any exception while reading the extras is caught and printed, leaving dealsId,
        // redeemCode and dealsRealmObject unset.
        try {
            dealsId = getIntent().getExtras().getInt(Utils.KEY_DEALS_ID, -1);
            "DISTANCE".equals(getIntent().getExtras().getString(Utils.KEY_DEST));

            Utils.logger("dealsId:" + dealsId + "***");

            redeemCode = getIntent().getExtras().getString("KEY_QR_CODE", "");
            dealsRealmObject = RealmUtils.fetchDealsInfo(dealsId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Merchant name, logo and branches arrive later through fetchDealsInfoSuccessful.
        iDealsInfoPresenter = new DealsInfoPresenter(this);
        iDealsInfoPresenter.fetchDealsInfo(this, bRestInterface, dealsId);

        tvTitle = (TextView) findViewById(R.id.deals_tv_title);
        tvDiscount = (TextView) findViewById(R.id.deals_tv_discount);
        tvMerchant = (TextView) findViewById(R.id.deals_tv_merch_name);
        tvDescription = (TextView) findViewById(R.id.deals_tv_body);
        tvDescReadMore = (TextView) findViewById(R.id.deals_tv_body_read_more);
        tvTerms = (TextView) findViewById(R.id.deals_tv_terms);
        tvTermsReadMore = (TextView) findViewById(R.id.deals_tv_terms_read_more);
        ivMainImage = (ImageView) findViewById(R.id.deals_iv_deals);
        ivMerchant = (ImageView) findViewById(R.id.deals_iv_deals_logo);
        ivBack = (ImageView) findViewById(R.id.deals_iv_back);
        ivLike = (ImageView) findViewById(R.id.deals_iv_like);
        rvLocation = (RecyclerView) findViewById(R.id.deals_rv_location);


        // The CTA fields come from the local deal; a failure here leaves them null.
        try {
            redemptionType = dealsRealmObject.getRedemptionType();
            ctAAction = dealsRealmObject.getCustomCTAAction();
            ctaText = dealsRealmObject.getCustomCTAText();
            ctaWindow = dealsRealmObject.getCustomCTAWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvMoreNearby = (TextView) findViewById(R.id.deals_tv_more_nearby);
        tvMoreNearby.setVisibility(View.INVISIBLE);
        // The extra is parsed with Boolean.parseBoolean, which gives true only for "true" in any
        // letter case. The default "FROM_LOCAL_NOTIF" therefore yields false. Example: an extra of
        // "TRUE" stores true, and a missing extra stores false.
        String fromLocalNotifPref = getIntent().getExtras().getString(Utils.KEY_FROM_LOCAL_NOTIF, "FROM_LOCAL_NOTIF");
        SharedPreference.setFromLocalNotif(getApplicationContext(), Boolean.parseBoolean(fromLocalNotifPref));

        // When the screen is opened from a local notification, the "more nearby" link is shown and
        // Utils.isOpenedDeal is raised. onDestroy clears both flags again.
        if (SharedPreference.getFromLocalNotifStatus(getApplicationContext())) {
            Utils.isOpenedDeal = true;
            tvMoreNearby.setVisibility(View.VISIBLE);
        } else {
            tvMoreNearby.setVisibility(View.INVISIBLE);
        }

        tvMoreNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goToSearch takes the filter first and the type second, so this opens search
                // filtered by "DISTANCE" with type "category".
                goToSearch("DISTANCE", "category");

            }
        });

        Log.d(TAG, "button text: " + btnRedeemTop.getText().toString());
        // Layout text that still contains "Custom CTA" is replaced with the configured label.
        if (btnRedeemTop.getText().toString().contains("Custom CTA") || btnRedeemBottom.getText().toString().contains("Custom CTA")) {
            btnRedeemTop.setText(ctaText);
        }
        // Only logs label changes; it alters nothing.
        btnRedeemTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utils.logger(TAG, "onTextChanged: " + s.toString());

                Utils.logger("ReserveNow onTextChanged:" + s.toString() + "***");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Log.d(TAG, "button text after: " + btnRedeemTop.getText().toString());

        // A deal with no redemption type gets no redeem buttons at all.
        if (redemptionType == null || redemptionType.equals("")) {
            btnRedeemBottom.setVisibility(View.GONE);
            btnRedeemTop.setVisibility(View.GONE);
        }

        Utils.logger(TAG, "ctaText: " + ctaText);
        Utils.logger(TAG, "redemptionType: " + redemptionType);

        // Any type containing "Custom CTA" shows ctaText without forced capitals. "Promo Code" and
        // "QR Code" show "Redeem Now", and any other type is shown as is, e.g. "Inquire Now". A
        // null type makes contains throw; the exception is caught and the layout text stays.
        try {
            if (redemptionType.contains("Custom CTA") || btnRedeemTop.getText().toString().contains("Custom CTA") || btnRedeemBottom.getText().toString().contains("Custom CTA")) {
                btnRedeemTop.setText(ctaText);
                btnRedeemBottom.setText(ctaText);
                btnRedeemTop.setAllCaps(false);
                btnRedeemTop.setText(ctaText);
                btnRedeemBottom.setAllCaps(false);
                btnRedeemBottom.setText(ctaText);
            } else if (redemptionType.equals("Promo Code") || redemptionType.equals("QR Code")) {
                btnRedeemTop.setText("Redeem Now");
                btnRedeemBottom.setText("Redeem Now");
            } else {
                btnRedeemTop.setText(redemptionType);
                btnRedeemBottom.setText(redemptionType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        btnLocation = (Button) findViewById(R.id.deals_btn_location);
        btnLocation.setTextColor(btnSecondaryTxtColor);
        // Acts only after fetchDealsInfoSuccessful has stored a response with a non-empty merchant
        // name. It sends the merchant name, the response and the full branch list to
        // AllLocationActivity as JSON under "LOCATION".
        btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDealsInfoResponse != null && !mDealsInfoResponse.getData().getName().isEmpty()) {
                    locationObject.setName(mDealsInfoResponse.getData().getName());
                    locationObject.setmDealsInfoResponse(mDealsInfoResponse);
                    String json = new Gson().toJson(locationObject);
                    Intent intent = new Intent(DealsInfoActivity.this, AllLocationActivity.class);
                    intent.putExtra("LOCATION", json);
                    startActivity(intent);
                }

            }
        });

        Log.e("DEALSINFO", "button: " + btnRedeemTop.getText().toString());
        // Checks run in this order: login, then a scanned code, then a 1000 ms debounce, then the
        // redemption type, and only when no type matches, the event status. The scanned-code path
        // is not debounced.
        btnRedeemTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
                    Dialog mDialog = new LogDialog(DealsInfoActivity.this);
                    mDialog.show();
                    return;
                }

                // The discount text is handed to the next screens as the redeem success text.
                String discount = dealsRealmObject.getDiscount();
                Utils.logger("redeemCode:" + redeemCode + "|redemptionType:" + ((redemptionType != null) ? redemptionType : "NULL") + "***");

                if (!redeemCode.equals("")) {
                    Dialog mDialog = new RedeemDialog(DealsInfoActivity.this, "Would you like to redeem the deal you just scanned?", dealsId, discount, redeemCode, redemptionType);
                    mDialog.show();
                } else {
                    // Example: an accepted tap at 5000 ms is followed by another at 5600 ms. Since
                    // 600 < 1000, the second tap returns without acting and mLastClickTime stays
                    // 5000.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Uses contains, so any type that includes "Custom CTA" opens the
                    // call-to-action.
                    if (redemptionType.contains("Custom CTA")) {
                        callCustomCTA(ctaWindow);
                    } else if (redemptionType.equals("QR Code")) {
                        // QR Code and Promo Code open ScanActivity or RedeemActivity with the
                        // discount, deal id and type; redemption itself happens on that screen.
                        Log.e("DEALINFO", "QR code");
                        Intent scanIntent = new Intent(new Intent(DealsInfoActivity.this, ScanActivity.class));
                        scanIntent.putExtra(Utils.KEY_SUCCESS_REDEEM, discount);
                        scanIntent.putExtra(Utils.KEY_DEALS_ID, dealsId);
                        scanIntent.putExtra("REDEMPTION_TYPE", redemptionType);
                        startActivity(scanIntent);
                    } else if (redemptionType.equals("Promo Code")) {
                        Log.e("DEALINFO", "Promo code");
                        Intent promoIntent = new Intent(new Intent(DealsInfoActivity.this, RedeemActivity.class));
                        promoIntent.putExtra(Utils.KEY_SUCCESS_REDEEM, discount);
                        promoIntent.putExtra(Utils.KEY_DEALS_ID, dealsId);
                        promoIntent.putExtra("REDEMPTION_TYPE", redemptionType);
                        startActivity(promoIntent);
                    } else if (redemptionType.equals("Inquire Now")) {
                        // Inquire Now validates the stored token first. The chat opens in
                        // onAuthCheckSuccessful, and a failed check goes to onAuthCheckFailed.
                        if (!SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
                            Dialog mDialog = new LogDialog(DealsInfoActivity.this);
                            mDialog.show();
                            return;
                        }
                        if (!Utils.isNetworkAvailable(DealsInfoActivity.this)) {
                            Toast.makeText(DealsInfoActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        Utils.displayProgressDialog(DealsInfoActivity.this);
                        iAuthPresenter.checkAuthToken(getApplicationContext(), bRestInterface, SharedPreference.getLoginToken(getApplicationContext()));
                    } else if (eventStatus != null && eventStatus.contentEquals("Slots Full")) {
                        // "Slots Full" does nothing, and "Cancel Waitlist" asks for confirmation
                        // and then deletes. "Edit Reservation" and "Cancel Reservation" load the
                        // reservation with a progress dialog and open the update screen.
                        // "Waitlist" starts the queue with the companions request code, and
                        // anything else, null included, starts it with the save code.
                        return;
                    } else if (eventStatus != null && eventStatus.contentEquals("Cancel Waitlist")) {
                        deleteEventReservation();
                    } else if ((eventStatus != null && eventStatus.contentEquals("Edit Reservation"))
                            || (eventStatus != null && eventStatus.contentEquals("Cancel Reservation"))) {
                        getEventReservation(true, true);
                    } else if (eventStatus != null && eventStatus.contentEquals("Waitlist")) {
                        saveEventQueue(REQUEST_CODE_WAITLIST_RESERVATION_COMPANIONS);
                    } else {
                        saveEventQueue();
                    }
                }

            }
        });

        // The bottom button has the same role as the top one, with these differences. "Inquire
        // Now" opens chat without a token check. "Custom CTA" must match exactly. Only the final
        // save branch is debounced.
        btnRedeemBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog mDialog;
                // The login is checked once here; a logged-out user only ever gets the login
                // dialog.
                if (SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
                    String discount = dealsRealmObject.getDiscount();
                    Utils.logger("redeemCode:" + redeemCode + "|redemptionType:" + ((redemptionType != null) ? redemptionType : "NULL") + "***");

                    if (!redeemCode.equals("")) {
                        mDialog = new RedeemDialog(DealsInfoActivity.this, "Would you like to redeem the deal you just scanned?", dealsId, discount, redeemCode, redemptionType);
                        mDialog.show();
                    } else if (redemptionType.equals("QR Code")) {
                        Intent intent = new Intent(new Intent(DealsInfoActivity.this, ScanActivity.class));
                        intent.putExtra(Utils.KEY_SUCCESS_REDEEM, discount);
                        intent.putExtra(Utils.KEY_DEALS_ID, dealsId);
                        intent.putExtra("REDEMPTION_TYPE", redemptionType);
                        startActivity(intent);
                    } else if (redemptionType.equals("Promo Code")) {
                        Intent intent = new Intent(new Intent(DealsInfoActivity.this, RedeemActivity.class));
                        intent.putExtra(Utils.KEY_SUCCESS_REDEEM, discount);
                        intent.putExtra(Utils.KEY_DEALS_ID, dealsId);
                        intent.putExtra("REDEMPTION_TYPE", redemptionType);
                        startActivity(intent);
                    } else if (redemptionType.equals("Inquire Now")) {
                        if (SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
                            setChatBot();
                        } else {
                            mDialog = new LogDialog(DealsInfoActivity.this);
                            mDialog.show();
                        }
                    } else if (redemptionType.equals("Custom CTA")) {
                        callCustomCTA(ctaWindow);
                    } else if (eventStatus != null && eventStatus.contentEquals("Slots Full")) {
                        return;
                    } else if (eventStatus != null && eventStatus.contentEquals("Cancel Waitlist")) {
                        deleteEventReservation();
                    } else if ((eventStatus != null && eventStatus.contentEquals("Edit Reservation"))
                            || (eventStatus != null && eventStatus.contentEquals("Cancel Reservation"))) {
                        getEventReservation(true, true);
                    } else if (eventStatus != null && eventStatus.contentEquals("Waitlist")) {
                        saveEventQueue(REQUEST_CODE_WAITLIST_RESERVATION_COMPANIONS);
                    } else {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }

                        mLastClickTime = SystemClock.elapsedRealtime();
                        saveEventQueue();
                    }
                } else {
                    mDialog = new LogDialog(DealsInfoActivity.this);
                    mDialog.show();
                }
            }
        });


        // Both branches tint the icon, but only a logged-in user also gets the filled or outline
        // heart from the stored liked flag. The chat icon block below turns the tint gray for
        // logged-out users.
        if (!SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
            ivLike.setColorFilter(favoritesIconColor);
        } else {
            ivLike.setColorFilter(favoritesIconColor);

            Drawable favorite = (dealsRealmObject.isLiked()) ? getResources().getDrawable(R.drawable.ic_favorite) : getResources().getDrawable(R.drawable.ic_favorite_outline);
            ivLike.setImageDrawable(favorite);
        }

        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
                    Dialog mDialog = new LogDialog(DealsInfoActivity.this);
                    mDialog.show();
                    return;
                }

                if (!Utils.isNetworkAvailable(DealsInfoActivity.this)) {
                    Toast.makeText(DealsInfoActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }

                // The record is re-read, and the negated liked flag is stored through
                // RealmUtils.updateDealsLike. This happens before the icon changes and before the
                // presenter tells the server. onLikeSuccessful does nothing and onLikeFailed only
                // closes the progress dialog, so neither touches the icon or the stored flag.
                dealsRealmObject = RealmUtils.fetchDealsInfo(dealsId);
                RealmUtils.updateDealsLike(Realm.getDefaultInstance(), dealsId, !dealsRealmObject.isLiked());

                if (dealsRealmObject.isLiked())  {
                    ivLike.setColorFilter(favoritesIconColor);
                    ivLike.setImageResource(R.drawable.ic_favorite);
                }
                else {
                    ivLike.setColorFilter(favoritesIconColor);
                    ivLike.setImageResource(R.drawable.ic_favorite_outline);
                }

                iFavoritePresenter.onLike(DealsInfoActivity.this.getApplicationContext(), bRestInterface, dealsId);
            }
        });


        ivChat = (ImageView) findViewById(R.id.deals_iv_notification);
        if (!SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
            ivLike.setColorFilter(Color.GRAY);
            ivChat.setColorFilter(Color.GRAY);
        } else {
            ivChat.setColorFilter(Color.BLACK);
        }

        // Same token check as the Inquire Now branch; the chat opens from onAuthCheckSuccessful.
        ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPreference.isLoggedIn(DealsInfoActivity.this)) {
                    Dialog mDialog = new LogDialog(DealsInfoActivity.this);
                    mDialog.show();
                    return;
                }
                if (!Utils.isNetworkAvailable(DealsInfoActivity.this)) {
                    Toast.makeText(DealsInfoActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }
                Utils.displayProgressDialog(DealsInfoActivity.this);
                iAuthPresenter.checkAuthToken(getApplicationContext(), bRestInterface, SharedPreference.getLoginToken(getApplicationContext()));
            }
        });

        if (ivMainImage != null) {
            // setMaxHeight takes pixels, so the cap is 220 px whatever the screen density.
            ivMainImage.setMaxHeight(220);
        }
        Utils.picassoImageViewCarousel(this, ivMainImage, dealsRealmObject.getUrl());

        tvDiscount.setText(dealsRealmObject.getDiscount());
        // Both texts are rendered from HTML and collapsed to textViewLineLimit lines when they run
        // longer.
        displayTextAsHtml(tvDescription, tvDescReadMore, dealsRealmObject.getBody());
        displayTextAsHtml(tvTerms, tvTermsReadMore, dealsRealmObject.getTermsAndCondition());

        tvDescReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle keys off the current label text. "READ MORE" expands to 100 lines
                // without an ellipsis; any other label collapses back to the limit with an end
                // ellipsis.
                if (tvDescReadMore.getText().equals("READ MORE")) {
                    tvDescription.setMaxLines(100);
                    tvDescReadMore.setText("READ LESS");

                    tvDescription.setEllipsize(null);
                } else {
                    tvDescription.setMaxLines(textViewLineLimit);
                    tvDescReadMore.setText("READ MORE");

                    tvDescription.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });

        tvTermsReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTermsReadMore.getText().equals("READ MORE")) {
                    // Terms expand to at most 90 lines.
                    tvTerms.setMaxLines(90);
                    tvTermsReadMore.setText("READ LESS");
                    tvTerms.setEllipsize(null);
                } else {
                    tvTerms.setMaxLines(textViewLineLimit);
                    tvTermsReadMore.setText("READ MORE");
                    tvTerms.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });

        // Lets links inside the HTML texts be tapped.
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        Rect scrollBounds = new Rect();
                        scrollView.getHitRect(scrollBounds);

                        Rect scrollBounds1 = new Rect();
                        btnRedeemTop.getHitRect(scrollBounds1);

                        // The bottom button is shown only while the top button is scrolled out of view
                        if (redemptionType != null && !redemptionType.equals("")) {
                            // getLocalVisibleRect returns false once the top button is fully
                            // clipped out of view, and that brings in the bottom button.
                            if (btnRedeemTop.getLocalVisibleRect(scrollBounds1)) {
                                btnRedeemBottom.setVisibility(View.GONE);
                            } else {
                                btnRedeemBottom.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        // Created last in onCreate. The discount is its only field until the merchant response and
        // branch taps fill the rest.
        locationObject = new LocationObject();
        locationObject.setDiscount(dealsRealmObject.getDiscount());
    }

    /**
     * Dispatches on ctaWindow. "WEBVIEW_URL" opens ctAAction in CTAWindoWebActivity, titled with
     * the discount. "EXTERNAL_URL" fills account values into the URL and hands it to the system,
     * and "NON_URL" opens mail, the dialer or a launcher. Any other value does nothing, and a null
     * value makes the String switch throw, which the outer catch prints.
     */
    private void callCustomCTA(String ctaAction) {
        try {
            switch (ctaAction) {
                case "WEBVIEW_URL":
                    Utils.logger(TAG, "ctaAction:" + ctAAction);
                    Intent intent1 = new Intent(new Intent(this, CTAWindoWebActivity.class));
                    intent1.putExtra("DEAL_URL", ctAAction);
                    intent1.putExtra("DEAL_TITLE", dealsRealmObject.getDiscount());
                    startActivity(intent1);

                    break;
                case "EXTERNAL_URL":
                    // Fills the account placeholders {{mcn}} and {{sfid}}; spaces in the card
                    // number become underscores. The test looks for "{mcn}", which is also found
                    // inside "{{mcn}}". Example: "p?c={{mcn}}&s={{sfid}}" with card "12 34"
                    // becomes "p?c=12_34&s=" followed by the account sfid.
                    String newUrl = ctAAction;
                    AccountResponse accountObject = SharedPreference.fetchAccount(this);
                    // Needs a stored account with a non-null card number.
                    String mcn = accountObject.getData().getCardNumber().replace(" ", "_");

                    Utils.logger(TAG, "mcn: " + mcn);
                    Utils.logger(TAG, "sfid: " + accountObject.getData().getAccountSfId());

                    if (newUrl.contains("{mcn}")) {
                        newUrl = newUrl.replace("{{mcn}}", mcn);
                        if (newUrl.contains("{sfid}")) {
                            newUrl = newUrl.replace("{{sfid}}", accountObject.getData().getAccountSfId());
                        }
                    } else if (newUrl.contains("{sfid}")) {
                        newUrl = newUrl.replace("{{sfid}}", accountObject.getData().getAccountSfId());
                        if (newUrl.contains("{mcn}")) {
                            newUrl = newUrl.replace("{{mcn}}", mcn);
                        }
                    }
                    Utils.logger(TAG, "url: " + newUrl);

                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse(newUrl));
                    startActivity(intent2);

                    break;
                case "NON_URL":
                    // Mail goes through a chooser with ACTION_SENDTO. A tel target uses
                    // ACTION_DIAL, which opens the dialer without placing the call.
                    if (ctAAction.startsWith("mailto")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse(ctAAction));
                        Intent chooser = Intent.createChooser(intent, "Send Email");
                        startActivity(chooser);
                    } else if (ctAAction.startsWith("tel")) {
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                        phoneIntent.setData(Uri.parse(ctAAction));
                        startActivity(phoneIntent);
                    } else {
                        // Asks for a launch intent for the application whose id equals this
                        // class's Java package name. When none is found, the target is opened as a
                        // URI with ACTION_VIEW. Failures to start are caught and printed.
                        String packageName = DealsInfoActivity.class.getPackage().getName();
                        Intent mainIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                        try {
                            if (mainIntent == null) {
                                mainIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ctAAction));
                            }
                            startActivity(mainIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports RESULT_OK to any caller and stops the broadcast receiver. It disposes pending
     * network observers so their callbacks no longer reach this screen, and closes Realm. It also
     * clears the local-notification flags, so the next deal opens without the "more nearby" link.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        setResult(RESULT_OK);
        unregister();
        disposables.clear();
        realm.close();
        Log.e(TAG, "isOpenedDeal: " + Utils.isOpenedDeal);

        if (Utils.isOpenedDeal) {
            tvMoreNearby.setVisibility(View.INVISIBLE);
        }
        SharedPreference.setFromLocalNotif(getApplication(), false);
        Utils.fromLocalNotif = false;
    }


    /**
     * Opens a WebViewDialog from the broadcast's "url", "sfID", "height" and "width" extras. It
     * unregisters first, so one registration shows at most one dialog, and outside taps do not
     * close that dialog.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregister();
            Log.d("TIMED ALERT DIALOG ", "DealsInfoActivity received \nUrl : " + intent.getExtras().getString("url") + "\nsfID : " + intent.getExtras().getString("sfID"));
            Dialog mDialog = new WebViewDialog(activity, intent.getExtras().getString("url"), intent.getExtras().getString("sfID"), intent.getExtras().getInt("height"), intent.getExtras().getInt("width"));
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
    };

    private void unregister() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    /**
     * t is the search filter and d the search type.
     */
    private void goToSearch(String t, String d) {
        Intent mIntent = new Intent(this.getApplicationContext(), SearchActivity.class);
        mIntent.putExtra(Utils.KEY_TYPE, d);
        mIntent.putExtra(Utils.KEY_FILTER, t);
        startActivity(mIntent);
    }

    /**
     * Shared failure path for the token check and every network observer here. "AUTH0008" or a
     * message containing "401 Unauthorized" ends the session: the task is cleared, login opens and
     * SharedPreference.loggingOut runs. Other messages show an error dialog, and the progress
     * dialog is closed in both cases.
     */
    @Override
    public void onAuthCheckFailed(String message) {
        Log.d(TAG, "mj: " + message);
        if (message.equals("AUTH0008") || message.contains("401 Unauthorized")) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(intent);
            SharedPreference.setFirstApp(this, true);
            SharedPreference.loggingOut(this);

        } else {
            displayErrorDialog(message, this);
        }

        Utils.cancelProgressDialog();

    }

    /**
     * A logged-out user gets the login dialog. Otherwise the chat starts and the progress dialog
     * opened before the token check closes.
     */
    @Override
    public void onAuthCheckSuccessful() {
        if (!SharedPreference.isLoggedIn(this)) {
            Dialog mDialog = new LogDialog(this);
            mDialog.show();
        } else {
            setChatBot();
            Utils.cancelProgressDialog();
        }
    }

    /**
     * Builds the chat UI with the queue position hidden and the window minimized at first. Once
     * the client is ready it is kept in Utils.endChat and starts a session on this activity.
     */
    private void setChatBot() {
        ChatUI.configure(new ChatUIConfiguration
                .Builder()
                .chatConfiguration(this.chatConfiguration)
                .hideQueuePosition(true)
                .defaultToMinimized(true)
                .build())
                .createClient(this)
                .onResult(new app.async.promise.Promise.ResultListener<ChatUIClient>() {
                    @Override
                    public void handleResult(app.async.promise.Promise<?> promise, ChatUIClient chatUIClient) {
                        Utils.endChat = chatUIClient;
                        chatUIClient.startChatSession(DealsInfoActivity.this);
                    }
                });
    }

    /**
     * Sets the text from HTML, then checks the line count 200 ms later, because the count is known
     * only after layout. Example: with a limit of 3, five laid-out lines are cut to three and the
     * read-more label appears, while two lines hide it. API 24 and up use compact mode; older
     * versions use HtmlTagHandler.
     */
    void displayTextAsHtml(TextView tvContent, TextView read_more_tv, String htmlString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvContent.getLineCount() > textViewLineLimit) {
                        tvContent.setLines(textViewLineLimit);
                        read_more_tv.setVisibility(View.VISIBLE);
                    } else {
                        read_more_tv.setVisibility(View.GONE);
                    }
                }
            }, 200);
        } else {
            tvContent.setText(Html.fromHtml(htmlString, null, new HtmlTagHandler()));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvContent.getLineCount() > textViewLineLimit) {
                        tvContent.setLines(textViewLineLimit);
                        read_more_tv.setVisibility(View.VISIBLE);
                    } else {
                        read_more_tv.setVisibility(View.GONE);
                    }
                }
            }, 200);
        }
    }

    /**
     * Only closes the progress dialog; merchant, logo and branches keep what the layout shows.
     */
    @Override
    public void fetchDealsInfoFailed(String message) {
        Utils.cancelProgressDialog();
    }

    /**
     * Fills in merchant name, logo and branches. More than five branches shows the first five plus
     * the view-all button, and five or fewer shows them all and hides it. No branches also hides
     * the locations heading. Example: seven branches give subList(0, 5), while locationObject
     * still gets the full list.
     */
    @Override
    public void fetchDealsInfoSuccessful(DealsInfoResponse dealsObject) {

        mDealsInfoResponse = dealsObject;

        Utils.picassoImageViewMerch(this, ivMerchant, dealsObject.getData().getUrl());
        tvMerchant.setText(dealsObject.getData().getName());
        List<BranchesObject> branches = dealsObject.getData().getBranches();
        List<String> locations = new ArrayList<>();
        for (BranchesObject branchesObject :  branches) {
            locations.add(branchesObject.getName());
        }
        if (locations.size() > 5) {
            adapter = new LocationAdapter(this, locations.subList(0, 5));
            btnLocation.setVisibility(View.VISIBLE);
        } else {
            btnLocation.setVisibility(View.GONE);
            adapter = new LocationAdapter(this, locations);
        }

        if (locations.size() == 0) {
            findViewById(R.id.deals_tv_location).setVisibility(View.GONE);
        }
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        adapter.setClickListener(this);
        rvLocation.setNestedScrollingEnabled(false);
        rvLocation.setAdapter(adapter);

        locationObject.setLocations(branches);

        Utils.cancelProgressDialog();
    }

    /**
     * Opens the success screen with the discount and deal id. The type comes from this activity's
     * launching intent, not from redemptionType.
     */
    @Override
    public void redeemCodeSuccessful(RedeemResponse redeemResponse) {
        Utils.cancelProgressDialog();

        Intent mIntent = new Intent(this, RedeemSuccessActivity.class);
        mIntent.putExtra(Utils.KEY_SUCCESS_REDEEM, dealsRealmObject.getDiscount());
        mIntent.putExtra(Utils.KEY_DEALS_ID, dealsId);
        mIntent.putExtra("REDEMPTION_TYPE", getIntent().getExtras().getString("REDEMPTION_TYPE"));
        startActivity(mIntent);
    }

    @Override
    public void redeemCodeFailed(String message) {
        Utils.cancelProgressDialog();
    }

    /**
     * position indexes the response's branch list. That matches the adapter, which lists branch
     * names in the same order starting at index 0. The tapped branch's name, address and
     * coordinates go to MapActivity as JSON under "MAP".
     */
    @Override
    public void onItemClick(View view, int position) {
        locationObject.setName(mDealsInfoResponse.getData().getBranches().get(position).getName());
        String location = mDealsInfoResponse.getData().getBranches().get(position).getLocation();

        locationObject.setLocation(location);
        locationObject.setLatitude(mDealsInfoResponse.getData().getBranches().get(position).getLatitude());
        locationObject.setLongitude(mDealsInfoResponse.getData().getBranches().get(position).getLongitude());

        String json = new Gson().toJson(locationObject);
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("MAP", json);
        startActivity(intent);
    }

    @Override
    public void onLikeSuccessful(Integer likeCount, boolean flag) {

    }

    @Override
    public void onLikeFailed(String message) {
        Utils.cancelProgressDialog();
    }

    /**
     * When this activity is the root of its task, MainActivity is started first, so finishing
     * leaves MainActivity on screen.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent mIntent = new Intent(this, MainActivity.class);
            startActivity(mIntent);
        }
        finish();
    }


    /**
     * Request codes for the reservation screens. onActivityResult maps 701, 702, 703 and 704 to
     * reservationMode 101, 102, 103 and 104.
     */
    public static final int REQUEST_CODE_SAVE_RESERVATION = 701;
    public static final int REQUEST_CODE_UPDATE_RESERVATION = 702;
    public static final int REQUEST_CODE_WAITLIST_RESERVATION_MEMBER_ONLY = 703;
    public static final int REQUEST_CODE_WAITLIST_RESERVATION_COMPANIONS = 704;

    /**
     * Extra keys the reservation screens return: a success flag and an int passed on as "data".
     */
    public static final String REQUEST_FLAG = "requestFlag";
    public static final String REQUEST_DATA = "requestData";

    /**
     * Missing data falls back to flag false, data -1, zero waitlist slots and no waitlist option.
     * For save and update, RESULT_OK with the flag set opens the success screen, and RESULT_OK
     * without it shows the time-up dialog. The two waitlist codes need only RESULT_OK, and any
     * other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Utils.logger("onActivityResult requestCode:" + requestCode + "|resultCode:"+ resultCode + "|RESULT_OK:" + RESULT_OK + "|RESULT_CANCELED:" + RESULT_CANCELED + "***");

        Bundle extras = (data != null) ? data.getExtras() : null;
        boolean requestFlag = (extras != null) ? extras.getBoolean(REQUEST_FLAG) : false;
        int requestData = (extras != null) ? extras.getInt(REQUEST_DATA) : -1;
        int requestWaitlistSlots = (extras != null) ? extras.getInt(REQUEST_DATA_WAITLIST_SLOTS, 0) : 0;
        boolean isWaitlistOption = (extras != null) ? extras.getBoolean(ISWAITLISTOPTION) : false;

        Intent intent;

        switch (requestCode) {
            case REQUEST_CODE_SAVE_RESERVATION:
                if (resultCode == RESULT_OK && requestFlag) {
                    // A save success passes the waitlist option; an update success passes the
                    // waitlist slot count instead.
                    intent = new Intent(this, ReservationSuccessfulActivity.class);
                    intent.putExtra("reservationMode", 101);
                    intent.putExtra("data", requestData);
                    intent.putExtra("isWaitlist", isWaitlistOption);
                    startActivity(intent);

                } else if (resultCode == RESULT_OK && !requestFlag) {
                    Dialog dialog = new EventTimeupDialog(DealsInfoActivity.this);
                    dialog.show();
                }
                break;
            case REQUEST_CODE_UPDATE_RESERVATION:
                if (resultCode == RESULT_OK && requestFlag) {
                    intent = new Intent(this, ReservationSuccessfulActivity.class);
                    intent.putExtra("reservationMode", 102);
                    intent.putExtra("data", requestData);
                    intent.putExtra("waitlistSlots", requestWaitlistSlots);
                    startActivity(intent);

                } else if (resultCode == RESULT_OK && !requestFlag) {
                    Dialog dialog = new EventTimeupDialog(DealsInfoActivity.this);
                    dialog.show();
                }
                break;
            case REQUEST_CODE_WAITLIST_RESERVATION_MEMBER_ONLY:
                if (resultCode == RESULT_OK) {
                    intent = new Intent(this, ReservationSuccessfulActivity.class);
                    intent.putExtra("reservationMode", 103);
                    intent.putExtra("data", requestData);
                    startActivity(intent);
                }
                break;
            case REQUEST_CODE_WAITLIST_RESERVATION_COMPANIONS:
                if (resultCode == RESULT_OK) {
                    intent = new Intent(this, ReservationSuccessfulActivity.class);
                    intent.putExtra("reservationMode", 104);
                    intent.putExtra("data", requestData);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reapplies the theme. For EVENT deals only, it then retitles the screen, shows a gray
     * disabled like icon, resets the labels from the redemption type and fetches the event status.
     * This runs on every resume, so returning from a reservation screen re-reads the status.
     */
    @Override
    public void onResume() {
        super.onResume();

        reapply();

        if (dealsRealmObject.getCategories().contains("EVENT")) {
            tvTitle.setText("EVENT INFO");

            ivLike.setVisibility(View.VISIBLE);
            ivLike.setColorFilter(Color.GRAY);
            ivLike.setEnabled(false);

            if (dealsRealmObject.getRedemptionType().contains("Custom CTA")) {
                btnRedeemTop.setText(ctaText);
                btnRedeemBottom.setText(ctaText);
            } else {
                btnRedeemTop.setText(dealsRealmObject.getRedemptionType());
                btnRedeemBottom.setText(dealsRealmObject.getRedemptionType());
            }
            Log.d(TAG, "onResumeButton: " + btnRedeemTop.getText().toString());

            getEventDetails();
            Log.d(TAG, "onResumeButtonAfter: " + btnRedeemTop.getText().toString());
        }
    }

    /**
     * Loads the event status and options with the login token. The request runs on the io
     * scheduler and results arrive on the main thread.
     */
    private void getEventDetails() {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        Utils.displayProgressDialog(this);
        Utils.logger("getEventDetails dealsId:"+dealsId+"***");
        String token = SharedPreference.getLoginToken(this);

        Observable<Response<EventDetailResponse>> compositeDisposable1 = bRestInterface.getEventDetails(token, dealsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<Response<EventDetailResponse>> mDisposableObserver = new DisposableObserver<Response<EventDetailResponse>>() {
            @Override
            public void onNext(Response<EventDetailResponse> response) {
                Utils.cancelProgressDialog();

                // With no body, the error body is parsed for its message and shown; an IOException
                // while reading it is only printed.
                if (response.body() == null) {
                    try {
                        String errorResponse = responseFailed(response);
                        displayErrorDialog(errorResponse, DealsInfoActivity.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.cancelProgressDialog();

                    EventDetailResponse eventDetailResponse = response.body();
                    // These fields drive the button labels here, the click branches and the cancel
                    // rule in getEventReservation.
                    eventStatus = eventDetailResponse.getData().getStatus();
                    isWithPreference = eventDetailResponse.getData().getOptions().isWithPreference();
                    isWithRestriction = eventDetailResponse.getData().getOptions().isWithRestriction();

                    Utils.logger("getEventDetails onNext, eventStatus:"+eventStatus+"|isWithPreference:"+isWithPreference+"|isWithRestriction:"+isWithRestriction+"***");

                    // Any non-null status except "Edit Reservation", "Cancel Waitlist" and "Slots
                    // Full" is written straight onto both buttons. "Edit Reservation" and "Cancel
                    // Waitlist" instead load the reservation without a progress dialog and without
                    // opening any screen.
                    if (eventStatus != null && !eventStatus.contentEquals("Edit Reservation")
                            && !eventStatus.contentEquals("Cancel Waitlist") && !eventStatus.contentEquals("Slots Full")) {
                        btnRedeemTop.setText(eventStatus);
                        btnRedeemBottom.setText(eventStatus);
                    } else if (eventStatus != null && eventStatus.contentEquals("Cancel Waitlist")
                            || eventStatus != null && eventStatus.contentEquals("Edit Reservation")) {
                        getEventReservation(false, false);
                    } else if (eventStatus != null && eventStatus.contentEquals("Slots Full")) {
                        // Only the top button is disabled and greyed. The bottom button stays
                        // enabled, but its click handler returns on "Slots Full".
                        Utils.cancelProgressDialog();
                        btnRedeemTop.setText(eventStatus);
                        btnRedeemBottom.setText(eventStatus);

                        Drawable backgroundId = getResources().getDrawable(R.drawable.button_big_round_disable);
                        btnRedeemTop.setBackground(backgroundId);
                        btnRedeemTop.setEnabled(false);
                    } else if (eventStatus != null && eventStatus.contentEquals("Custom CTA")) {
                        Utils.cancelProgressDialog();
                        Utils.logger(TAG, "ctaText: " + ctaText);
                        btnRedeemTop.setText(ctaText);
                        btnRedeemBottom.setText(ctaText);
                    } else {
                        // Reached only with a null status: the top button gets the secondary
                        // background again and is re-enabled.
                        Utils.cancelProgressDialog();

                        Drawable backgroundId = activity.getResources().getDrawable(R.drawable.button_secondary);
                        btnRedeemBottom.setTextColor(btnSecondaryTxtColor);
                        btnRedeemTop.setBackground(backgroundId);
                        btnRedeemTop.setEnabled(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getEventDetails onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();

                String message = (e != null && e.getMessage() != null) ? e.getMessage().toString() : "";
                onAuthCheckFailed(message);
            }

            @Override
            public void onComplete() {
                Utils.logger("getEventDetails onComplete");

                Utils.logger(TAG, "eventdetail: " + btnRedeemTop.getText().toString());
                // After onNext, a label that still contains "Custom CTA" is replaced with ctaText,
                // e.g. a "Custom CTA" status written onto the buttons above.
                if (btnRedeemTop.getText().toString().contains("Custom CTA") || btnRedeemBottom.getText().toString().contains("Custom CTA")) {
                    btnRedeemTop.setText(ctaText);
                    btnRedeemBottom.setText(ctaText);
                }
            }
        };
        // Registering the observer lets onDestroy dispose it along with the others.
        compositeDisposable1.subscribeWith(mDisposableObserver);
        disposables.add(mDisposableObserver);
    }

    /**
     * Get event reservation.
     * @param showProgress : whether to show the progress dialog while loading
     * @param doAction : whether to open the reservation update screen for a reserved event
     */
    private void getEventReservation(boolean showProgress, boolean doAction) {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        Utils.logger("getEventReservation");

        if (showProgress) {
            Utils.displayProgressDialog(this);
        }

        String token = SharedPreference.getLoginToken(this);
        Observable<EventReservationResponse> apiResponseObservable = bRestInterface.getEventReservation(token, dealsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<EventReservationResponse> mDisposableObserver = new DisposableObserver<EventReservationResponse>() {
            @Override
            public void onNext(EventReservationResponse response) {
                // Status of the reservation itself, compared with "RESERVED" below.
                String status = response.getData().getStatus();
                ArrayList<EventReservationResponse.Data.Companion> companionList = (response != null && response.getData() != null) ?
                        response.getData().getCompanions() : null;
                // Example: three companions give 3, and an empty or missing list gives 1.
                waitlistSlots = (companionList != null) ? companionList.size() : 1;
                if (waitlistSlots == 0) waitlistSlots += 1;
                // Plain cancellation is offered only when there are no companions and the event
                // has neither preferences nor restrictions.
                boolean cancelReservation = !((companionList != null && companionList.size() != 0) || isWithPreference || isWithRestriction);

                Utils.logger("getEventReservation onNext, status:"+status+"|waitlistSlots:"+waitlistSlots+"|cancelReservation:"+cancelReservation+"***");

                // eventStatus is non-null here, because every caller reaches this method only with
                // a known status. With cancellation allowed, a status without "Waitlist" becomes
                // "Cancel Reservation", so later taps reopen the reservation with the cancel flag.
                if (cancelReservation && !eventStatus.contains("Waitlist")) {
                    eventStatus = "Cancel Reservation";
                }
                // A "Custom CTA" status leaves the labels as they are.
                if (!eventStatus.equals("Custom CTA")) {
                    btnRedeemTop.setText(eventStatus);
                    btnRedeemBottom.setText(eventStatus);
                }
                Utils.logger(TAG, "eventStatus: " + btnRedeemTop.getText().toString());

                // The update screen opens only for an explicit tap and a RESERVED reservation; its
                // result comes back under REQUEST_CODE_UPDATE_RESERVATION.
                if (doAction && status.contentEquals("RESERVED")) {
                    Intent intent = new Intent(DealsInfoActivity.this, UpdateEventReservationActivity.class);
                    intent.putExtra("dealsId", dealsId);
                    intent.putExtra("cancelReservation", cancelReservation);
                    startActivityForResult(intent, REQUEST_CODE_UPDATE_RESERVATION);
                }
                Utils.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getEventReservation onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();

                String message = (e != null && e.getMessage() != null) ? e.getMessage().toString() : "";
                onAuthCheckFailed(message);
            }

            @Override
            public void onComplete() {
                Utils.logger("getEventReservation onComplete");
            }
        };
        apiResponseObservable.subscribeWith(mDisposableObserver);
        disposables.add(mDisposableObserver);
    }

    /**
     * The default save uses REQUEST_CODE_SAVE_RESERVATION.
     */
    private void saveEventQueue() {
        saveEventQueue(REQUEST_CODE_SAVE_RESERVATION);
    }

    private void saveEventQueue(int requestCode) {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        Utils.logger("saveEventQueue requestCode:"+requestCode+"***");

        Utils.displayProgressDialog(this);

        String token = SharedPreference.getLoginToken(this);

        Observable<SaveQueueResponse> saveQueueService = bRestInterface.saveEventQueue(token, dealsId);
        Observable<SaveQueueResponse> apiResponseObservable = saveQueueService
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<SaveQueueResponse> mDisposableObserver = new DisposableObserver<SaveQueueResponse>() {
            @Override
            public void onNext(SaveQueueResponse response) {
                // The server says whether this is a waitlist entry and how many companions are
                // allowed.
                boolean isWaitlistOption = response.getData().isWaitlistOption();
                int allowedCompanions = response.getData().getAllowedCompanions();

                Utils.logger("saveEventQueue onNext, isWaitlistOption:"+isWaitlistOption+"|allowedCompanions:"+allowedCompanions+"|requestCode:"+requestCode+"***");

                // With no companions allowed, the reservation screen opens directly; otherwise
                // EventInfoReserveDialog lets the user pick them. Example: 2 allowed opens the
                // dialog, and 0 opens the screen. A waitlist entry gets zero counts on the direct
                // screen; otherwise it gets the allowed value, which is 0 or less on that path.
                if (isWaitlistOption) {
                    if (allowedCompanions <= 0) {
                        Intent intent = new Intent(DealsInfoActivity.this, SaveEventReservationActivity.class);
                        // The request code goes in both as an extra and as the activity request
                        // code, so onActivityResult can pick the matching success mode.
                        intent.putExtra("requestCode", requestCode);
                        intent.putExtra("reserveCount", 0);
                        intent.putExtra("allowedCompanions", 0);
                        intent.putExtra(ISWAITLISTOPTION, isWaitlistOption);
                        intent.putExtra("dealsId", dealsId);
                        startActivityForResult(intent, requestCode);
                    } else {
                        Dialog dialog = new EventInfoReserveDialog(DealsInfoActivity.this, requestCode, allowedCompanions, isWaitlistOption, dealsId, eventStatus);
                        dialog.show();
                    }
                } else {
                    if (allowedCompanions <= 0) {
                        Intent intent = new Intent(DealsInfoActivity.this, SaveEventReservationActivity.class);
                        intent.putExtra("requestCode", requestCode);
                        intent.putExtra("reserveCount", allowedCompanions);
                        intent.putExtra("allowedCompanions", allowedCompanions);
                        intent.putExtra(ISWAITLISTOPTION, isWaitlistOption);
                        intent.putExtra("dealsId", dealsId);
                        startActivityForResult(intent, requestCode);
                    } else {
                        Dialog dialog = new EventInfoReserveDialog(DealsInfoActivity.this, requestCode, allowedCompanions, isWaitlistOption, dealsId, eventStatus);
                        dialog.show();
                    }
                }
                Utils.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("saveEventQueue onError:" + e.getMessage() + "***");

                Utils.cancelProgressDialog();

                String message = (e != null && e.getMessage() != null) ? e.getMessage().toString() : "";
                onAuthCheckFailed(message);
            }

            @Override
            public void onComplete() {
                Utils.logger("saveEventQueue onComplete");
            }
        };
        apiResponseObservable.subscribeWith(mDisposableObserver);
        disposables.add(mDisposableObserver);
    }

    /**
     * Asks for confirmation first; the delete request is sent only from the dialog's
     * onCancelWaitllist callback.
     */
    public void deleteEventReservation() {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }

        Dialog dialog = new EventCancelWaitlistDialog(this, new EventCancelWaitlistDialog.EventDeleteGuestDialogListener() {
            @Override
            public void onCancelWaitllist() {
                Utils.displayProgressDialog(DealsInfoActivity.this);

                String token = SharedPreference.getLoginToken(DealsInfoActivity.this);

                Observable<EventReservationResponse> deleteService = bRestInterface.deleteEventReservation(token, dealsId);
                Observable<EventReservationResponse> apiResponseObservable = deleteService
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                DisposableObserver<EventReservationResponse> mDisposableObserver = new DisposableObserver<EventReservationResponse>() {
                    @Override
                    public void onNext(EventReservationResponse response) {
                        Utils.logger("deleteEventReservation onNext");
                        Utils.cancelProgressDialog();

                        // Success is shown as update mode 102 with data 202, plus the slot count
                        // from the last reservation fetch.
                        Intent intent = new Intent(DealsInfoActivity.this, ReservationSuccessfulActivity.class);
                        intent.putExtra("reservationMode", 102);
                        intent.putExtra("data", 202);
                        intent.putExtra("waitlistSlots", waitlistSlots);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("deleteEventReservation onError:" + e.getMessage() + "***");

                        Utils.cancelProgressDialog();

                        String message = (e != null && e.getMessage() != null) ? e.getMessage().toString() : "";
                        onAuthCheckFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        Utils.logger("deleteEventReservation onComplete");
                    }
                };
                apiResponseObservable.subscribeWith(mDisposableObserver);
                disposables.add(mDisposableObserver);
            }
        });
        dialog.show();
    }

    /**
     * Reads the error body as JSON into ErrorResponse and returns its message. An IOException from
     * reading the body goes to the caller.
     */
    String responseFailed(Response<EventDetailResponse> response) throws IOException {
        Gson gson = new Gson();
        ErrorResponse mError = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        return mError.getMessage();
    }

/**
 * Gson target for an error body; only its message field is read.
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
     * Reapplies the theme before the base class starts, and hides both redeem buttons when the
     * deal has no redemption type.
     */
    @Override
    public void onStart() {
        reapply();
        if (redemptionType == null || redemptionType.equals("")) {

            btnRedeemBottom.setVisibility(View.GONE);
            btnRedeemTop.setVisibility(View.GONE);
        }

        super.onStart();
    }

    /**
     * Reloads the five drawables and reads colors and radius from stored customizations in a
     * transaction on the static realm, where the last row wins. It then tints the drawables and
     * sets their corner radius. It needs realm open, so it can only run between the open in
     * onCreate and the close in onDestroy.
     */
    private void reapply() {
        Log.d("REAPPLY", "REAPPLY");

        btnPrimary = (GradientDrawable) androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_primary);
        btnSecondary = (GradientDrawable) androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) androidx.core.content.ContextCompat.getDrawable(this, R.drawable.button_transparent);
        cardFavorites = (GradientDrawable) androidx.core.content.ContextCompat.getDrawable(this, R.drawable.card_activities);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizations = realm.where(CustomizationsRealm.class).findAll();
                if (customizations != null) {
                    for (int i = 0; i < customizations.size(); i++) {
                        btnRadius = customizations.get(i).getBtnRadius();
                        btnPrimaryColor = customizations.get(i).getBtnPrimaryColor();
                        btnSecondaryColor = customizations.get(i).getBtnSecondaryColor();
                        btnOutlineColor = customizations.get(i).getOutlineButtonColor();
                        cardFavoritesColor = customizations.get(i).getBgListItemColor();
                        btnRadius = customizations.get(i).getBtnRadius();
                        btnDisabledColor = customizations.get(i).getBtnSecondaryDisabledColor();
                    }
                }
            }
        });

        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);
        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);
        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        // The outline button gets a 1 px stroke in the outline color instead of a fill tint.
        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        // The card only takes the tint; its corners stay as the resource defines them.
        cardFavorites.setTint(cardFavoritesColor);
    }

}
