/*
 * Shows the details of one notification, fetched by id, and handles going back from it. onCreate
 * reads the id, the sent-at time and a flag from the launching intent, then asks
 * NotificationPresenter to fetch the notification, which calls back into
 * onNotificationInfoFetchSuccessful or onNotificationInfoFetchFailed. The success callback caches
 * the data in Realm and picks a layout from the notification type and item count: a
 * multi-transaction list, a single transaction, an expiring-points card, or the plain heading and
 * HTML content. Views must be bound by initProps before either callback runs, because both write
 * to the view fields. Back navigation reopens MainActivity when this screen is the task root and
 * may start an in-app review flow for one specific heading.
 */
package com.telrevo.ayala.Notifications.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.ApplicationClass;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.HtmlTagHandler;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Presenter.INotificationPresenter;
import com.telrevo.ayala.Notifications.Presenter.NotificationPresenter;
import com.telrevo.ayala.Notifications.View.INotificationInfoView;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Adapter.MultiTranAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Handles display of notification information.
 * Also handles intent from <b>One Signal Push Notification Service </b>
 */
public class NotificationInfoActivity extends BaseActivity implements INotificationInfoView, View.OnClickListener {

    /**
     * Text fields for all layouts; each branch of the success callback fills only the ones in the
     * layout it makes visible.
     */
    private TextView tvTitle, tvHeadDate, tvTotalPoints, tvTranRef, tvSinglePrice,
                     tvPointsEarned, tvDate, tvMemDate, tvExpDate, tvExpPoints, tvDescSingle, tvSingleBranch, tvSingleBrand;
    private ImageView ivImage, ivSingle, ivExpiring;
    private WebView wv, wvSingle, wvExpiring;
    private RelativeLayout rlMulti, rlSingle, rlOldNotif, rlExpiring;
    private INotificationPresenter iNotificationPresenter;
    /**
     * Id of the notification to fetch; -1 means the intent carried no id.
     */
    private int data;
    private boolean isRatingPromptShowed=false, isFromHome = false;
    private RecyclerView rvMultiTran;
    /**
     * Raw sent-at extra, parsed only in the multi-transaction branch with the pattern
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. If the extra is missing, that parse throws and the header date
     * is left unset.
     */
    private String sentAt;
    private static final String TAG = "NOTIFINFO";

    /**
     * Renders an HTML string into a TextView, using the flags overload on API 24 and later and the
     * tag-handler overload before that.
     */
    @SuppressWarnings("deprecation")
    private void displayTextAsHtml(TextView btnView, String title){
        Spanned p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the zero flag, so the OR leaves compact mode in effect,
            // where block elements are separated by single line breaks.
            p = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT|Html.FROM_HTML_MODE_LEGACY);
        } else {
            // The null image getter leaves img tags without a drawable; HtmlTagHandler receives
            // tags the built-in parser does not handle.
            p = Html.fromHtml(title, null, new HtmlTagHandler());

        }
        btnView.setText(p);
    }

    /**
     * Must run after setContentView, since findViewById returns null until the layout is inflated.
     */
    private void initProps() {
        tvTitle = findViewById(R.id.notification_tv_title);
        tvHeadDate = findViewById(R.id.tv_head_date);
        tvTotalPoints = findViewById(R.id.tv_awarded_points);
        tvTranRef = findViewById(R.id.tv_reference);
        tvSingleBranch = findViewById(R.id.tv_branch);
        tvSinglePrice = findViewById(R.id.tv_price);
        tvPointsEarned = findViewById(R.id.tv_points_earned);
        tvDate = findViewById(R.id.tv_date);
        tvMemDate= findViewById(R.id.tv_membership_date);
        tvExpDate = findViewById(R.id.tv_expire_date);
        tvExpPoints = findViewById(R.id.tv_points_expiring);
        tvDescSingle = findViewById(R.id.tv_desc_single);
        tvSingleBrand = findViewById(R.id.tv_single_brand);
        ivImage = findViewById(R.id.notification_iv_deals);
        ivSingle = findViewById(R.id.iv_earned);
        ivExpiring =findViewById(R.id.iv_expiring);
        wv = findViewById(R.id.notification_wv_desc);
        wvSingle = findViewById(R.id.wv_single);
        wvExpiring = findViewById(R.id.wv_expiring);
        rlSingle = findViewById(R.id.rl_single);
        rlMulti = findViewById(R.id.rl_multiple);
        rlOldNotif = findViewById(R.id.rl_old_notif);
        rlExpiring = findViewById(R.id.rl_expiring);
        rvMultiTran = findViewById(R.id.rv_multi_tran);
    }

    /**
     * Both branches do the same review handling; they differ only in whether MainActivity is
     * started first. The review check matches the title text, so it fires only while the title
     * still shows the fetched heading.
     */
    @Override
    public void onBackPressed() {
        // As task root, for example when opened straight from a push, no activity sits beneath
        // this one, so MainActivity is started to keep back from leaving the app.
        if (isTaskRoot()){
            startActivity(new Intent(this, MainActivity.class));
            finish();
            Utils.closePromptDialog();
        if (tvTitle.getText().toString().contains("BPI account linking successful!"))
        {
            // The review flow starts only while the stored flag is false. It then sets the flag
            // and stores the string returned for 120 days ahead, which is compared below.
            if (!SharedPreference.getInAppReview(NotificationInfoActivity.this))
            {
                com.telrevo.ayala.Base.Utils.Utils.startReviewFlow(NotificationInfoActivity.this);
                SharedPreference.setShowInAppReview(NotificationInfoActivity.this, true);
                SharedPreference.setDateAfterMonths(NotificationInfoActivity.this,com.telrevo.ayala.Base.Utils.Utils.addDaysToCurrentDate(120));
            }
            try {
                // Today is formatted and reparsed through Utils.sdf so it has the same precision
                // as the stored date string it is compared with.
                Date mDate = com.telrevo.ayala.Base.Utils.Utils.sdf.parse(com.telrevo.ayala.Base.Utils.Utils.sdf.format(new Date()));
                String date = SharedPreference.getDateAfterMonths(NotificationInfoActivity.this);
                Date mDate2 = com.telrevo.ayala.Base.Utils.Utils.sdf.parse(date);
                // When compareDate returns true, the flag is cleared so a later visit can start
                // the review flow again.
                boolean isReview = com.telrevo.ayala.Base.Utils.Utils.compareDate(mDate, mDate2);

                    if(isReview) //isReview == true tapos naka activate pa in appreview,papatayin natin yun
                    {
                        SharedPreference.setShowInAppReview(NotificationInfoActivity.this, false);
                    }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        }else
        {
            finish();
            Utils.closePromptDialog();
            if (tvTitle.getText().toString().contains("BPI account linking successful!"))
            {
                // Same review handling as the task-root branch above.
                if (!SharedPreference.getInAppReview(NotificationInfoActivity.this))
                {
                    com.telrevo.ayala.Base.Utils.Utils.startReviewFlow(NotificationInfoActivity.this);
                    SharedPreference.setShowInAppReview(NotificationInfoActivity.this, true);
                    SharedPreference.setDateAfterMonths(NotificationInfoActivity.this,com.telrevo.ayala.Base.Utils.Utils.addDaysToCurrentDate(120));
                }
                try {
                    Date mDate = com.telrevo.ayala.Base.Utils.Utils.sdf.parse(com.telrevo.ayala.Base.Utils.Utils.sdf.format(new Date()));
                    String date = SharedPreference.getDateAfterMonths(NotificationInfoActivity.this);
                    Date mDate2 = com.telrevo.ayala.Base.Utils.Utils.sdf.parse(date);
                    boolean isReview = com.telrevo.ayala.Base.Utils.Utils.compareDate(mDate, mDate2);

                    if(isReview) //isReview == true tapos naka activate pa in appreview,papatayin natin yun
                    {
                        SharedPreference.setShowInAppReview(NotificationInfoActivity.this, false);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on both paths after the branch-specific calls.
        Utils.closePromptDialog();
    }

    /**
     * Only the back icon is handled. finish() runs whether or not MainActivity is started, because
     * only startActivity is guarded by the if. Unlike onBackPressed, no review handling happens
     * here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back: if (isTaskRoot()) startActivity(new Intent(this, MainActivity.class)); finish(); Utils.closePromptDialog(); break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationinfo);

        initProps();
        // Called before the fetch starts, while the layout is already bound.
        com.telrevo.ayala.Base.Utils.Utils.activateReviewInfo(this);

        data = getIntent().getIntExtra(Utils.KEY_NOTIFICATIONS, -1);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        sentAt = getIntent().getStringExtra("sentAt");
        Utils.logger(TAG, "sentAt: "+sentAt);
        // A missing id falls back to ApplicationClass.ONE_SIGNAL_URL_ID, the id used when the
        // screen is opened from a push.
        if (data == -1) data = ApplicationClass.ONE_SIGNAL_URL_ID;

        // The dialog stays up until one of the two presenter callbacks cancels it.
        Utils.displayProgressDialog(this);
        iNotificationPresenter = new NotificationPresenter(this);
        // bRestInterface is inherited from BaseActivity; the login token authorises the request
        // for notification id data.
        iNotificationPresenter.onFetchNotificationInfo(this, bRestInterface
                , SharedPreference.getLoginToken(this), data);

        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onNotificationInfoFetchFailed(String errorMsg) {
        Utils.cancelProgressDialog();
        displayErrorDialog(errorMsg, this);
    }

    /**
     * Fills the default views first, then caches the data, then overlays a type-specific layout.
     * All steps share one try block.
     */
    @Override
    public void onNotificationInfoFetchSuccessful(NotificationInfoResponse response) {
        Utils.cancelProgressDialog();

        try {
            // The title auto-sizes in 1px steps between 9sp, converted to pixels, and the xll_font
            // dimension.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvTitle,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()),(int) getResources().getDimension(R.dimen.xll_font),1, TypedValue.COMPLEX_UNIT_PX);
            tvTitle.setText(response.getData().getHeading());

            WebSettings webSettings = wv.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            if (response.getData().getImageUrl() != null) Utils.picassoImageViewMerch(this, ivImage, response.getData().getImageUrl());
            // A null base URL loads the HTML as inline data, so relative links in it have no base
            // to resolve against.
            wv.loadDataWithBaseURL(null, response.getData().getCntent(),"text/html", "UTF-8", null);
            wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

            // The notification is cached in Realm under the requested id, before any type-specific
            // parsing can throw.
            RealmUtils.addNotificationDataToRealm(Utils.realm, response.getData(), data);

            // Display format with the full month name, a two-digit day and a four-digit year,
            // shared by every branch below.
            SimpleDateFormat sdfDisplay = new SimpleDateFormat("MMMM dd, yyyy");
            Utils.logger(TAG, "isFromHome: "+isFromHome + " data: "+data);

            NotificationInfoResponse.Data getResponse = response.getData();
            Utils.logger(TAG, "size: "+getResponse.getNotificationData().size());
            // A points notification is recognised by type or by heading. Any type matching neither
            // this nor Expiration keeps only the default views filled above.
            if (getResponse.getNotificationType().contains("BU Award")
                    || getResponse.getHeading().contains("Points earned")) {

                //Multi transaction
                if (getResponse.getNotificationData().size()>1) {

                    rlOldNotif.setVisibility(View.GONE);
                    rlMulti.setVisibility(View.VISIBLE);

                    // The quoted 'Z' is matched as a literal, so the time zone is set to UTC
                    // explicitly.
                    SimpleDateFormat sdfNotif = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    sdfNotif.setTimeZone(TimeZone.getTimeZone("UTC"));

                    rvMultiTran.setLayoutManager(new LinearLayoutManager(this));
                    MultiTranAdapter mAdapter = new MultiTranAdapter(this, response.getData().getNotificationData());
                    rvMultiTran.setAdapter(mAdapter);

                    List<Double> pointsList = new ArrayList<>();
                    double totalPoints = 0;
                    // Unboxing a null getPointsEarned value throws here, and the outer catch then
                    // stops the layout part-way.
                    for (int i=0;i<getResponse.getNotificationData().size(); i++){
                        pointsList.add(getResponse.getNotificationData().get(i).getPointsEarned());
                    }
                    Double a[] = pointsList.toArray(new Double[0]);

                    for (Double i : a) totalPoints += i;
                    // "%,.0f" rounds half up and groups thousands, so items of 150.0 and 1100.5
                    // sum to 1250.5 and show as "1,251".
                    tvTotalPoints.setText(String.format("%,.0f", totalPoints));
                    // Replacing the heading means the title check in onBackPressed no longer
                    // matches for this notification.
                    tvTitle.setText("Achievements");
                    Date dateSentAt = sdfNotif.parse(sentAt);
                    tvHeadDate.setText(sdfDisplay.format(dateSentAt));
                } else {

                    rlOldNotif.setVisibility(View.GONE);
                    rlSingle.setVisibility(View.VISIBLE);

                    // With an empty list, rlSingle is shown but none of its fields are filled.
                    if (getResponse.getNotificationData().size()==1){
                        //single transaction
                        NotificationInfoResponse.Data.NotificationData getSingleData = getResponse.getNotificationData().get(0);

                        // The image comes from the notification itself, not from the single
                        // transaction item.
                        Utils.picassoImageViewMerch(this, ivSingle, getResponse.getImageUrl());

                        WebSettings webSettings1 = wvSingle.getSettings();
                        webSettings1.setJavaScriptEnabled(true);
                        webSettings1.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                        tvDescSingle.setText(getSingleData.getTranDesc());

                        tvTranRef.setText(getSingleData.getTranRef());
                        tvSingleBranch.setText(getSingleData.getBuName());
                        // Two decimals with grouping, so an amount of 1234.5 shows as "Php
                        // 1,234.50".
                        tvSinglePrice.setText(String.format("Php %,.2f", (getSingleData.getTranAmount())));
                        tvPointsEarned.setText(String.format("%,.0f", (getSingleData.getPointsEarned())));

                        tvTitle.setText("Achievements");

                        SimpleDateFormat sdfNotif = new SimpleDateFormat("yyyy-MM-dd");

                        // The check ignores case, so any dateTo containing "invalid" shows a fixed
                        // label. dateFrom on the in-memory item is set to today in display format,
                        // but the date view does not use it.
                        if (getSingleData.getDateTo().toLowerCase().contains("invalid")){
                            Date defaultDate = new Date();
                            getSingleData.setDateFrom(sdfDisplay.format(defaultDate));
                            tvDate.setText("Invalid date");
                        } else {
                            // dateTo must match yyyy-MM-dd; anything else throws ParseException,
                            // caught below, and the brand view stays unset.
                            Date dateNotif = sdfNotif.parse(getSingleData.getDateTo());
                            tvDate.setText(sdfDisplay.format(dateNotif));
                        }
                        tvSingleBrand.setText(getSingleData.getBuBrand());
                    }
                }
            } else if (getResponse.getNotificationType().contains("Expiration")) {

                rlOldNotif.setVisibility(View.GONE);
                rlExpiring.setVisibility(View.VISIBLE);

                // Only the first item is read; an empty list throws here and the expiring card
                // stays blank.
                NotificationInfoResponse.Data.NotificationData getExpData = getResponse.getNotificationData().get(0);

                WebSettings webSettings2 = wvExpiring.getSettings();
                webSettings2.setJavaScriptEnabled(true);
                webSettings2.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                // The expiring card shows the same HTML content as the default web view above.
                wvExpiring.loadDataWithBaseURL(null, getResponse.getCntent(),"text/html", "UTF-8", null);
                wvExpiring.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

                SimpleDateFormat sdfNotif2 = new SimpleDateFormat("yyyy-MM-dd");

                // Both dates must match yyyy-MM-dd; if either fails to parse, none of the three
                // expiring fields is set.
                Date dateMembership = sdfNotif2.parse(getExpData.getMembershipDate());
                Date dateExpiration = sdfNotif2.parse(getExpData.getExpirationDate());

                tvMemDate.setText(sdfDisplay.format(dateMembership));
                tvExpDate.setText(sdfDisplay.format(dateExpiration));
                tvExpPoints.setText(String.format("%,.0f", getExpData.getTotalPoints()));
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // Logs the final title, which shows whether a points branch replaced the heading.
        Utils.logger(TAG, tvTitle.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
