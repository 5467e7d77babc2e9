/*
 * Shows one reward or bonus reward from the local Realm store, lets the user redeem it, and keeps
 * the remaining-use count, redemption history and latest code on screen. onCreate reads the intent
 * extras, looks up the reward, bonus and locations through RealmUtils, fills the views and wires
 * the listeners. A redeem tap goes through onClick to iRedeemMilestonePresenter, whose callbacks
 * store the new code in Realm and open RedeemRewardActivity. onStart runs after onCreate and on
 * every return to the screen, and recounts the history and button labels from the stored
 * redemptions. Static flags in Utils carry redemption and milestone state between screens.
 */
package com.telrevo.ayala.StatusPoints.Activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.Adapter.LocationAdapter;
import com.telrevo.ayala.DealsInfo.AllLocationActivity;
import com.telrevo.ayala.DealsInfo.HtmlTagHandler;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.GoogleMap.MapActivity;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Adapter.RedemptionHistoryAdapter;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfo;
import com.telrevo.ayala.StatusPoints.Object.PointsData;
import com.telrevo.ayala.StatusPoints.Object.RedemptionRealmObj;
import com.telrevo.ayala.StatusPoints.Object.Request.RedeemMilestoneReq;
import com.telrevo.ayala.StatusPoints.Object.Response.RedeemMilestoneResp;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardLocationRealmObj;
import com.telrevo.ayala.StatusPoints.Presenter.IPointsDataPresenter;
import com.telrevo.ayala.StatusPoints.Presenter.IRedeemMilestonePresenter;
import com.telrevo.ayala.StatusPoints.Presenter.RedeemMilestonePresenter;
import com.telrevo.ayala.StatusPoints.View.IRedeemMilestoneView;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for its own buttons, as the item listener for the location list and
 * as the view that the redeem presenter reports back to.
 */
public class TrunkInfoActivity extends BaseActivity implements View.OnClickListener, LocationAdapter.ItemClickListener, IRedeemMilestoneView {
    private static final String TAG = "TRUNKINFO";
    private Button btnRedeemTop, btnRedeemBottom;
    private TextView tvHeader, tvTerms, tvTitle, tvBody, tvHowToRedeem,
                     tvValidUntil, tvLocationReadMore, tvHowToRedeemReadMore,
                     tvBodyReadMore,tvTermReadMore, tvRedemptionTitle, tvLatestRedeem;

    private RecyclerView rvLocation, rvRedemptions;
    private LocationAdapter adapter;
    /**
     * Set only in onRedeemMilestoneSucess when the response carries redemption data; both exit
     * paths read it to decide whether to call RealmUtils.deleteRedemptionsByLast.
     */
    private boolean isRedeemSuccess = false;
    /**
     * Read once from intent extras in onCreate. isBonus switches the shown content, the redeem
     * request and the redemption lookups over to the bonus object.
     */
    private boolean isBonus, isFromNotif, isFromQuest, isCurrentMilestone;
    private ImageView img, ivChat;
    private List<MilestoneInfo> milestoneList;
    /**
     * Loaded only when the "rewardName" extra is present, yet dereferenced wherever isBonus is
     * true, so a bonus launch needs a rewardName that resolves in Realm.
     */
    private BonusRewardRealmObj bonus;
    private IPointsDataPresenter iPointsDataPresenter;
    private PointsData.PointsInfoData pointsInfoData;
    private IRedeemMilestonePresenter iRedeemMilestonePresenter;
    private RedeemMilestoneResp redeemResp;
    private Button btnLocation;
    private List<RewardLocationRealmObj> location;
    /**
     * Looked up first by rewardId, then replaced by the milestoneName lookup when that extra is
     * also present, so the milestone name wins.
     */
    private RewardInfoRealmObj reward;
    /**
     * Remaining uses, limit minus count; it stays 0 when no reward was found, so the buttons then
     * read "USE NOW (0)".
     */
    private int countRedeem;
    /**
     * Filled from the first stored redemption in onCreate and copied to the clipboard when
     * tv_latest_redeem is tapped; it is null if no redemption was loaded.
     */
    private String latestRedeemCode;
    /**
     * rewardName and bonusName both come from the same "rewardName" extra. For bonus rewards
     * onCreate later overwrites rewardId with the bonus name, which is the key the redemptions are
     * stored under.
     */
    private String rewardName, rewardId, bonusName, milestoneName, milestoneId;
    private RelativeLayout rlLastestRedeem;
    private ScrollView svTrunk;
    private ChatConfiguration chatConfiguration;


    /**
     * Must run after setContentView, since findViewById only sees the inflated layout; the back
     * arrow is not kept in a field and is looked up directly when its listener is set.
     */
    private void initProps() {
        tvHeader = findViewById(R.id.tv_trunk_header);
        btnRedeemTop = findViewById(R.id.trunk_btn_redeem);
        btnRedeemBottom = findViewById(R.id.trunk_btn_bot_redeem);
        tvTitle = findViewById(R.id.trunk_tv_title);
        tvBody = findViewById(R.id.trunk_tv_body);
        tvHowToRedeem = findViewById(R.id.trunk_tv_how_to_redeem);
        tvTerms = findViewById(R.id.trunk_tv_terms);
        tvTermReadMore = findViewById(R.id.trunk_tv_terms_read_more);
        tvHowToRedeemReadMore = findViewById(R.id.trunk_tv_how_to_redeem_read_more);
        tvBodyReadMore = findViewById(R.id.trunk_tv_body_read_more);
        tvValidUntil = findViewById(R.id.trunk_tv_valid_until);
        tvRedemptionTitle = findViewById(R.id.trunk_tv_redemption_history);
        tvLocationReadMore = findViewById(R.id.trunk_tv_location_read_more);
        tvLatestRedeem =  findViewById(R.id.tv_latest_redeem);
        img = findViewById(R.id.trunk_iv_image);
        ivChat = findViewById(R.id.iv_chat);
        svTrunk = findViewById(R.id.sv_trunk);

        rvLocation = findViewById(R.id.trunk_rv_location);
        rvRedemptions = findViewById(R.id.trunk_rv_redemption_history);
        btnLocation = findViewById(R.id.trunk_btn_location);
        rlLastestRedeem = findViewById(R.id.rl_redeem);
    }

    /**
     * Builds the chat UI with the queue position hidden and the window starting minimized.
     * chatConfiguration is only assigned in onCreate when the user is logged in, so the chat icon
     * checks login first.
     */
    private void setChatBot() {
        ChatUIConfiguration chatUIConfiguration;

        chatUIConfiguration = new ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .hideQueuePosition(true)
                .defaultToMinimized(true)
                .build();


        // Client creation is asynchronous; the client is kept in Utils.endChat so other code can
        // reach the session, and the chat starts as soon as the client arrives.
        ChatUI.configure(chatUIConfiguration).createClient(this).onResult(new app.async.promise.Promise.ResultListener<ChatUIClient>() {
            @Override
            public void handleResult(app.async.promise.Promise<?> operation, ChatUIClient chatUIClient) {
                Utils.endChat = chatUIClient;
                // Here you can now start a chat session with the client.
                chatUIClient.startChatSession(TrunkInfoActivity.this);
            }
        });
    }
    /**
     * Collapsed height, in lines, shared by displayTextAsHtml and the three READ MORE / READ LESS
     * toggles.
     */
    private int textViewLineLimit = 3;
    /**
     * Renders text as HTML, using compact mode on API 24+ and HtmlTagHandler on older versions. It
     * then waits 200 ms so the view has been laid out before getLineCount is checked, because the
     * count is 0 until a layout exists. Text longer than the limit is cut to three lines and its
     * readMore view is shown; shorter text hides readMore. For example, five rendered lines become
     * three, with READ MORE visible.
     */
    void displayTextAsHtml(final TextView textView, final TextView readMore, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            // A no-argument Handler binds to the calling thread's looper, which here is the main
            // thread, so the delayed check may touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textView.getLineCount() > textViewLineLimit) {
                        // setLines fixes both the minimum and maximum at three; the toggle later
                        // raises only maxLines, which lets the text grow back.
                        textView.setLines(textViewLineLimit);
                        readMore.setVisibility(View.VISIBLE);
                    } else {readMore.setVisibility(View.GONE); }
                }
            }, 200);

        } else {
            textView.setText(Html.fromHtml(text, null, new HtmlTagHandler()));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textView.getLineCount() > textViewLineLimit) {
                        textView.setLines(textViewLineLimit);
                        readMore.setVisibility(View.VISIBLE);
                    } else {readMore.setVisibility(View.GONE); }
                }
            }, 200);

        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back-arrow case in onClick, so the hardware back key and the arrow make the
        // same Realm call after a successful redemption in this session.
        if (isRedeemSuccess) {
            RealmUtils.deleteRedemptionsByLast(Utils.realm);
        }
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Built on every click, but only the two redeem-button cases use it.
        RedeemMilestoneReq redeemMilestoneReq = new RedeemMilestoneReq();
        switch (v.getId()) {
            case R.id.iv_chat :
                // Chat is only started for a logged-in user, who has a chat configuration, and when
                // a network connection is available; otherwise the login dialog or a toast is shown.
                if (!SharedPreference.isLoggedIn(this)) {
                    new LogDialog(this).show();
                } else if (!Utils.isNetworkAvailable(this)) {
                    Toast.makeText(this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                } else {
                    setChatBot();
                }
                break;
            case R.id.trunk_btn_redeem :
            case R.id.trunk_btn_bot_redeem:
                // The dialog stays up until the presenter reports back; both
                // onRedeemMilestoneFailed and onRedeemMilestoneSucess cancel it.
                Utils.displayProgressDialog(this);
                // reward is dereferenced before the bonus branch, so a redeem tap needs a non-null
                // reward even when isBonus is set.
                redeemMilestoneReq.setMilestoneId(reward.getMilestoneId());
                redeemMilestoneReq.setRewardId(reward.getRewardId());
                // A bonus redemption sends an empty milestone id and the bonus reward id in place
                // of the milestone reward's ids.
                if (isBonus) {
                    redeemMilestoneReq.setMilestoneId("");
                    redeemMilestoneReq.setRewardId(bonus.getBonusRewardId());
                }
                // bRestInterface is not declared in this class, so it comes from BaseActivity. The
                // result arrives later through the IRedeemMilestoneView callbacks.
                iRedeemMilestonePresenter.onRedeemMilestone(this, bRestInterface,
                        SharedPreference.getLoginToken(this),
                        redeemMilestoneReq);
                break;
            case R.id.iv_trunk_back:
                if (isRedeemSuccess) {
                    RealmUtils.deleteRedemptionsByLast(Utils.realm);
                }
                // Same Realm call as onBackPressed, then the screen closes without going through
                // the back-key path.
                finish();
                break;
            case R.id.tv_latest_redeem :
                // Copies the cached code as plain text under the label "redemption_code"; if no
                // redemption was loaded, the copied value is null.
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("redemption_code", latestRedeemCode);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trunk_info);

        // Views must be bound before any of the steps below touch them.
        initProps();
        iRedeemMilestonePresenter = new RedeemMilestonePresenter(this);
        rewardName = getIntent().getStringExtra("rewardName");
        isFromQuest = getIntent().getBooleanExtra("fromMilestone", false);
        isBonus = getIntent().getBooleanExtra("isBonus", false);
        isFromNotif = getIntent().getBooleanExtra("isFromNotif", false);
        rewardId = getIntent().getStringExtra("rewardId");
        // Reads the same extra as rewardName; a non-null value here triggers the bonus lookup by
        // name.
        bonusName = getIntent().getStringExtra("rewardName");
        milestoneId = getIntent().getStringExtra("milestoneId");
        milestoneName = getIntent().getStringExtra("milestoneName");
        isCurrentMilestone = getIntent().getBooleanExtra("isCurrentMilestone", false);

        Utils.logger(TAG, "milestoneName: " + milestoneName);

        // The chat configuration is built only for a logged-in user; the chat icon checks login
        // before setChatBot, so the configuration is set whenever the chat is built.
        if (SharedPreference.isLoggedIn(TrunkInfoActivity.this)) {
            AccountResponse account = SharedPreference.fetchAccount(this);
            // The visitor name comes from the account cached in SharedPreference.
            chatConfiguration = new ChatConfiguration.Builder("YOUR_ORGANIZATION_ID", // organizationId
                    "YOUR_BUTTON_ID", // buttonId
                    "YOUR_DEPLOYMENT_ID", // deploymentId
                    "d.la1-c1-ukb.salesforceliveagent.com")
                    .visitorName(account.getData().getName())
                    .build();
        }


        if (rewardId != null) {
            reward = RealmUtils.fetchRewardById(rewardId);
        }

        Utils.logger(TAG, "isBonus" + isBonus);
        Utils.logger(TAG, "isFromNotif" + isFromNotif);
        Utils.logger(TAG, "rewardId: " + rewardId);

        if (milestoneName != null) {
            reward = RealmUtils.fetchRewardByMilestoneName(milestoneName);
        }


        Utils.logger(TAG, "bonusName" + bonusName);

        if (bonusName != null) {
            bonus = RealmUtils.fetchBonusRewardByName(bonusName);
        }
        // Terms are made non-clickable here and disabled at the end of onCreate.
        tvTerms.setClickable(false);



        // Each READ MORE toggle uses its own label as its state. "READ MORE" expands the text to
        // 90 lines with no ellipsis and switches the label. Any other label collapses the text
        // back to textViewLineLimit with an end ellipsis.
        tvTermReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTermReadMore.getText().equals("READ MORE")){
                    tvTerms.setMaxLines(90);
                    tvTermReadMore.setText("READ LESS");
                    tvTerms.setEllipsize(null);
                } else {
                    tvTerms.setMaxLines(textViewLineLimit);
                    tvTermReadMore.setText("READ MORE");
                    tvTerms.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        tvHowToRedeemReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvHowToRedeemReadMore.getText().equals("READ MORE")){
                    tvHowToRedeem.setMaxLines(90);
                    tvHowToRedeemReadMore.setText("READ LESS");
                    tvHowToRedeem.setEllipsize(null);
                } else {
                    tvHowToRedeem.setMaxLines(textViewLineLimit);
                    tvHowToRedeemReadMore.setText("READ MORE");
                    tvHowToRedeem.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        tvBodyReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvBodyReadMore.getText().equals("READ MORE")){
                    tvBody.setMaxLines(90);
                    tvBodyReadMore.setText("READ LESS");
                    tvBody.setEllipsize(null);
                } else {
                    tvBody.setMaxLines(textViewLineLimit);
                    tvBodyReadMore.setText("READ MORE");
                    tvBody.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        // The header text auto-sizes from 6 up to the xl_font value in steps of 1; unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvHeader, 6, (int) getResources().getDimension(R.dimen.xl_font), 1, 2);
        tvHeader.setText("Quest Details");


        // Converts the reward's end date from year-month-day digits into a full month name, day
        // and year. If parsing fails, only the stack trace is printed and the valid-until text
        // stays as laid out.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outFormat = new SimpleDateFormat("MMMM dd, yyyy");
        if (reward != null) {

            tvTitle.setText(reward.getRewardName());
            tvBody.setText(reward.getRewardDescription());

            // A count that reaches the limit marks the reward as fully redeemed and disables both
            // buttons.
            if (reward.getRedemptionCount() >= reward.getRedemptionLimit()) {
                btnRedeemTop.setText("Redeemed");
                btnRedeemTop.setEnabled(false);
                btnRedeemTop.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorMilestoneUnreached)));
                btnRedeemTop.setTextColor(getResources().getColor(R.color.colorPrimary));

                btnRedeemBottom.setText("Redeemed");
                btnRedeemBottom.setEnabled(false);
                btnRedeemBottom.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorMilestoneUnreached)));
                btnRedeemBottom.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            String inputDateStr = reward.getDateEnd();
            Date date = null;
            try {
                date = inFormat.parse(inputDateStr);
                String outputDateStr = outFormat.format(date);

                tvValidUntil.setText("Valid until " + outputDateStr);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // These HTML renderings replace the plain text set a few lines above; the plain text
            // shows only until this point.
            displayTextAsHtml(tvTerms, tvTermReadMore, reward.getRewardTerms());
            displayTextAsHtml(tvBody, tvBodyReadMore, reward.getRewardDescription());
            displayTextAsHtml(tvHowToRedeem, tvHowToRedeemReadMore, reward.getHowToRedeem());
            // LinkMovementMethod makes the links in the rendered HTML respond to taps.
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            tvBody.setMovementMethod(LinkMovementMethod.getInstance());
            tvHowToRedeem.setMovementMethod(LinkMovementMethod.getInstance());

            Utils.picassoImageViewCarousel(TrunkInfoActivity.this, img, reward.getImageUrl());
        }


        if (img != null) {
            // Caps the image at 220 pixels.
            img.setMaxHeight(220);
        }


        // The location section starts hidden and is filled only when the lookup by rewardId
        // returns a list.
        btnLocation.setVisibility(View.INVISIBLE);
        if (RealmUtils.fetchRewardLocationByRewardId(rewardId) != null) {
            if (isBonus) {
                // For a bonus reward the rewardId field is overwritten with the bonus name. From
                // here on, the location lookup, the AllLocationActivity and MapActivity extras,
                // the latest-code lookup and the stored redemption in onRedeemMilestoneSucess all
                // use that name.
                rewardId = bonus.getRewardName();
            }
            if (rewardId != null) {
                location = RealmUtils.fetchRewardLocationByRewardId(rewardId);

            } else {
                location = RealmUtils.fetchRewardLocationByMilestoneName(milestoneName);
            }
            List<String> locationName = new ArrayList<>();
            Log.d(TAG, "size: " + location.size());
            for (RewardLocationRealmObj loc : location) {
                locationName.add(loc.getRewardLocationDesc());
                Log.d(TAG, "desc: " + loc.getRewardLocationDesc());
            }
            // More than five locations shows only the first five and reveals the all-locations
            // button; eight locations, for example, give five rows plus the button. Five or fewer
            // show every row at wrap-content height, with the button gone.
            if (location.size() > 5) {
                adapter = new LocationAdapter(this,locationName.subList(0, 5) );
                btnLocation.setVisibility(View.VISIBLE);
            } else {

                btnLocation.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvLocation.getLayoutParams();
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rvLocation.setLayoutParams(params);

                adapter = new LocationAdapter(this, locationName);
            }

            // An empty list hides the "location" heading, while the empty RecyclerView itself
            // stays in place.
            if (locationName.size() == 0 ) {
                findViewById(R.id.trunk_tv_location).setVisibility(View.GONE);
            }

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvLocation.setLayoutManager(layoutManager);
            adapter.setClickListener(this);
            // Nested scrolling is turned off so the list scrolls with the outer ScrollView instead
            // of on its own.
            rvLocation.setNestedScrollingEnabled(false);
            rvLocation.setAdapter(adapter);

            // The label is the state again. "SEE OTHER LOCATIONS" rebuilds the adapter with every
            // name at wrap-content height and switches the label to "SEE LESS". Any other label
            // sets the list height to 500 pixels and switches it back.
            tvLocationReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvLocation.getLayoutParams();
                    if (tvLocationReadMore.getText().equals("SEE OTHER LOCATIONS")) {

                        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        adapter = new LocationAdapter(TrunkInfoActivity.this, locationName);
                        rvLocation.setLayoutManager(layoutManager);
                        adapter.setClickListener(TrunkInfoActivity.this);
                        rvLocation.setNestedScrollingEnabled(false);
                        rvLocation.setAdapter(adapter);
                        tvLocationReadMore.setVisibility(View.VISIBLE);

                        tvLocationReadMore.setText("SEE LESS");
                    } else {
                        params.height = 500;
                        tvLocationReadMore.setText("SEE OTHER LOCATIONS");
                        tvLocationReadMore.setVisibility(View.VISIBLE);
                    }

                    rvLocation.setLayoutParams(params);

                }
            });

            // Opens the full location list; reward is dereferenced here, so this needs a non-null
            // reward, and rewardId may hold the bonus name.
            btnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (location != null) {
                        Intent intent = new Intent(TrunkInfoActivity.this, AllLocationActivity.class);
                        intent.putExtra("rewardId", rewardId);
                        intent.putExtra("rewardName", reward.getRewardName());
                        intent.putExtra("isFromTrunk",true);
                        startActivity(intent);
                    }
                }
            });
        }

        rvRedemptions.setLayoutManager(new LinearLayoutManager(this) {
        });
        rvLocation.setNestedScrollingEnabled(false);

        // History for a regular reward. When no records are found, the heading and list are
        // hidden, though the later block in onCreate and onStart may show them again.
        if (reward != null) {
            if (RealmUtils.fetchRedemptionByRewardId(reward.getRewardId()) != null) {

                List<RedemptionRealmObj> list = RealmUtils.fetchRedemptionByRewardId(reward.getRewardId());

                for (RedemptionRealmObj obj : list) {

                    Log.d(TAG, obj.getRedemptionCode());
                    Log.d(TAG, obj.getRedemptionTimestamp());


                }

                RedemptionHistoryAdapter adapter = new RedemptionHistoryAdapter(this, list);
                rvRedemptions.setAdapter(adapter);
            } else {
                tvRedemptionTitle.setVisibility(View.GONE);
                rvRedemptions.setVisibility(View.GONE);
            }

            // For example, a limit of 3 with 1 recorded redemption leaves 2, shown as "USE NOW
            // (2)".
            countRedeem =  reward.getRedemptionLimit() - reward.getRedemptionCount();

        }
        btnRedeemTop.setText("USE NOW ("+ countRedeem + ")");
        btnRedeemBottom.setText("USE NOW ("+ countRedeem + ")");
        // Utils.isRedeemRewardSuccess is set outside this class. A set flag takes one use off the
        // count, never going below 0, and is cleared so that only one screen consumes it. For
        // example, 2 becomes 1.
        if (Utils.isRedeemRewardSuccess) {
            if (countRedeem > 0) {
                countRedeem = countRedeem - 1;
            }
            Utils.isRedeemRewardSuccess = false;
        }
        btnRedeemTop.setText("USE NOW ("+ countRedeem + ")");
        btnRedeemBottom.setText("USE NOW ("+ countRedeem + ")");

        // Bonus content replaces the reward content set above, and bonus redemptions are looked up
        // by bonus.getRewardName().
        if (isBonus) {
            tvHeader.setText("Quest Details");
            tvTitle.setText(bonus.getRewardName());
            tvBody.setText(bonus.getRewardDesc());
            displayTextAsHtml(tvBody, tvBodyReadMore, bonus.getRewardDesc());
            tvBody.setMovementMethod(LinkMovementMethod.getInstance());
            displayTextAsHtml(tvTerms, tvTermReadMore, bonus.getRewTerms());
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            Utils.picassoImageViewCarousel(TrunkInfoActivity.this, img, bonus.getRewImageUrl());
            tvRedemptionTitle.setVisibility(View.VISIBLE);
            rvRedemptions.setVisibility(View.VISIBLE);

            Utils.logger(TAG, "bonus: " +RealmUtils.fetchRedemptionByRewardId(bonus.getRewardName()));

            if (RealmUtils.fetchRedemptionByRewardId(bonus.getRewardName()) != null) {

                List<RedemptionRealmObj> list = RealmUtils.fetchRedemptionByRewardId(bonus.getRewardName());

                for (RedemptionRealmObj obj : list) {



                }

                RedemptionHistoryAdapter adapter = new RedemptionHistoryAdapter(this, list);
                rvRedemptions.setAdapter(adapter);
            } else {
                tvRedemptionTitle.setVisibility(View.GONE);
                rvRedemptions.setVisibility(View.GONE);
            }

            // Same remaining-use arithmetic using the bonus limit and count; these labels read
            // "Use now" rather than "USE NOW".
            countRedeem =  bonus.getRewardRedemptionLimit() - bonus.getRewardRedemptionCount();
            btnRedeemTop.setText("Use now ("+ countRedeem + ")");
            btnRedeemBottom.setText("Use now ("+ countRedeem + ")");
            if (Utils.isRedeemRewardSuccess) {
                if (countRedeem > 0) {
                    countRedeem = countRedeem - 1;
                }
                Utils.isRedeemRewardSuccess = false;
            }
            btnRedeemTop.setText("Use now ("+ countRedeem + ")");
            btnRedeemBottom.setText("Use now ("+ countRedeem + ")");
        }
        findViewById(R.id.iv_trunk_back).setOnClickListener(this);
        findViewById(R.id.trunk_btn_redeem).setOnClickListener(this);
        findViewById(R.id.trunk_btn_bot_redeem).setOnClickListener(this);
        findViewById(R.id.tv_latest_redeem).setOnClickListener(this);
        findViewById(R.id.iv_chat).setOnClickListener(this);
        // Runs on every scroll. The bottom redeem button shows only while no part of the top
        // button is visible; getLocalVisibleRect returns false once the top button has scrolled
        // fully out of view. reward is dereferenced on each call, so scrolling needs a non-null
        // reward.
        svTrunk.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                final Rect mainRect = new Rect();
                svTrunk.getHitRect(mainRect);
                btnRedeemTop.getHitRect(mainRect);
                if (btnRedeemTop.getLocalVisibleRect(mainRect)) {
                    btnRedeemBottom.setVisibility(View.GONE);
                } else {
                    btnRedeemBottom.setVisibility(View.VISIBLE);
                }
                if (reward.getRedemptionCount() >= reward.getRedemptionLimit()) {
                    btnRedeemTop.setText("REDEEMED");
                    btnRedeemBottom.setText("REDEEMED");
                }
                // For the current milestone the bottom button stays hidden unless
                // Utils.currentMilestone is 0 and Utils.isEqualToMilestone is set.
                if (isCurrentMilestone) {
                    btnRedeemBottom.setVisibility(View.GONE);
                    if (Utils.currentMilestone == 0) {
                        if (Utils.isEqualToMilestone) {
                            btnRedeemBottom.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
        });




        if (isFromQuest) {
            tvHeader.setText("Quest Details");
        }

        Utils.logger(TAG, "isCurrentMilestone: " + isCurrentMilestone);

        // The panel is shown first, then hidden when no redemptions are stored. Each loop pass
        // reads element 0, so the shown code is the first record the lookup returns. An empty list
        // leaves the panel visible with no code set.
        rlLastestRedeem.setVisibility(View.VISIBLE);
        List<RedemptionRealmObj> list = RealmUtils.fetchRedemptionByRewardId(rewardId);
        if (list != null) {

            for (int i = 0 ; i < list.size(); i++) {

                latestRedeemCode = list.get(0).getRedemptionCode();
                tvLatestRedeem.setText(list.get(0).getRedemptionCode());

            }
            if (isCurrentMilestone) {

                rlLastestRedeem.setVisibility(View.GONE);
            }
        } else {

            rlLastestRedeem.setVisibility(View.GONE);
        }

        // For a bonus reward, the latest code comes from the bonus-name lookup, overriding the
        // value set just above.
        if (isBonus) {
            List<RedemptionRealmObj> bonusList = RealmUtils.fetchRedemptionByRewardId(bonus.getRewardName());
            if (bonusList != null) {

                for (int i = 0 ; i < bonusList.size(); i++) {
                    latestRedeemCode = bonusList.get(0).getRedemptionCode();
                    tvLatestRedeem.setText(bonusList.get(0).getRedemptionCode());

                }
            } else {

                rlLastestRedeem.setVisibility(View.GONE);
            }
        }

        // History is forced visible here whatever the blocks above decided; onStart runs next and
        // sets the final visibility from the stored redemptions.
        tvRedemptionTitle.setVisibility(View.VISIBLE);
        rvRedemptions.setVisibility(View.VISIBLE);

        // The current milestone hides the panel, chat, both buttons and the history, and restores
        // them all only when Utils.isEqualToMilestone is set.
        if (isCurrentMilestone) {
            rlLastestRedeem.setVisibility(View.INVISIBLE);
            ivChat.setVisibility(View.INVISIBLE);
            btnRedeemTop.setVisibility(View.GONE);
            btnRedeemBottom.setVisibility(View.GONE);

            tvRedemptionTitle.setVisibility(View.GONE);
            rvRedemptions.setVisibility(View.GONE);

            if (Utils.isEqualToMilestone) {
                rlLastestRedeem.setVisibility(View.VISIBLE);
                ivChat.setVisibility(View.VISIBLE);
                btnRedeemTop.setVisibility(View.VISIBLE);
                btnRedeemBottom.setVisibility(View.VISIBLE);

                tvRedemptionTitle.setVisibility(View.VISIBLE);
                rvRedemptions.setVisibility(View.VISIBLE);
            }
        }
        // Terms stay disabled, following setClickable(false) earlier in onCreate.
        tvTerms.setEnabled(false);
    }


    /**
     * Re-queries the locations with the same key the list was built from, so the clicked position
     * indexes the same order. The first five rows or the full list both start at index 0. The
     * location description is sent to MapActivity under the "rewardName" extra.
     */
    @Override
    public void onItemClick(View view, int position) {
        String rewardNameNew = null;
        if (rewardId != null) {
            List<RewardLocationRealmObj> rewLocList = RealmUtils.fetchRewardLocationByRewardId(rewardId);
            rewardNameNew = rewLocList.get(position).getRewardLocationDesc();
        } else {
            List<RewardLocationRealmObj> rewLocList = RealmUtils.fetchRewardLocationByMilestoneName(milestoneName);
            rewardNameNew = rewLocList.get(position).getRewardLocationDesc();
        }

        String rewardNameNew2 = rewardNameNew;
        Log.d(TAG, "rewardName: " + rewardNameNew2);
        Intent toMap = new Intent(TrunkInfoActivity.this, MapActivity.class);
        toMap.putExtra("rewardId", rewardId);

        toMap.putExtra("milestoneName", milestoneName);
        toMap.putExtra("rewardName", rewardNameNew2);

        toMap.putExtra("isFromTrunk", true);

        startActivity(toMap);
    }



    /**
     * The dialog is always dismissed; a null message closes it silently with no error dialog.
     */
    @Override
    public void onRedeemMilestoneFailed(String message) {
        Utils.cancelProgressDialog();
        if (message != null) {
            displayErrorDialog(message, this);
        }
    }

    /**
     * A response without redemption data only dismisses the progress dialog. With data, it sets
     * both success flags and stores the new code in Realm with a local timestamp. It then opens
     * RedeemRewardActivity and shows the code in the latest-redeem panel. When the user comes
     * back, onStart recounts the uses from the stored records.
     */
    @Override
    public void onRedeemMilestoneSucess(RedeemMilestoneResp redeemMilestoneResp) {
        Utils.cancelProgressDialog();
        if (redeemMilestoneResp != null) {
            redeemResp = redeemMilestoneResp;

            Utils.logger(TAG, "redeemCode: " + redeemMilestoneResp.getMessage());

            if (redeemMilestoneResp.getRedeemMilestoneData() != null) {
                Utils.isSuccessLink = true;
                isRedeemSuccess = true;
                RedemptionRealmObj redeemRealm = new RedemptionRealmObj();
                // Keyed by rewardId when set, which for a bonus is the bonus name, so the lookups
                // in onCreate and onStart find the new record.
                redeemRealm.setRewardId(rewardId != null ? rewardId : reward.getRewardId());
                redeemRealm.setRedemptionCode(redeemMilestoneResp.getRedeemMilestoneData().getRedemptionCode());
                String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                redeemRealm.setRedemptionTimestamp(dateString);

                RealmUtils.insertRewardToRealm(Utils.realm, redeemRealm);

                Utils.logger(TAG, "redeemCode: " + redeemMilestoneResp.getRedeemMilestoneData().getRedemptionCode() );
                Intent intent = new Intent(TrunkInfoActivity.this, RedeemRewardActivity.class);

                intent.putExtra("rewardName", rewardName);
                intent.putExtra("rewardId", rewardId);

                intent.putExtra("redemptionCode", redeemMilestoneResp.getRedeemMilestoneData().getRedemptionCode());

                intent.putExtra("linkUrl", redeemMilestoneResp.getRedeemMilestoneData().getLinkOutUrl());
                intent.putExtra("isFromMilestone", isFromQuest);
                intent.putExtra("milestoneName", milestoneName);
                intent.putExtra("isBonus", isBonus);
                if (isBonus) {
                    intent.putExtra("bonusRewardName", bonus.getBonusName());
                }


                startActivity(intent);

                rlLastestRedeem.setVisibility(View.VISIBLE);
                tvLatestRedeem.setText(redeemMilestoneResp.getRedeemMilestoneData().getRedemptionCode());
            }
        }
    }

    /**
     * runOnUiThread runs the block at once, because onStart is already on the UI thread. The count
     * here is the limit minus the number of stored records. For example, a limit of 3 with 3
     * records gives 0, which shows "Redeemed" and disables both buttons. This overrides the
     * count-based labels from onCreate every time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBonus) {
                    if (RealmUtils.fetchRedemptionByRewardId(bonus.getRewardName()) == null) {
                        tvRedemptionTitle.setVisibility(View.GONE);
                        rvRedemptions.setVisibility(View.GONE);
                    } else {
                        tvRedemptionTitle.setVisibility(View.VISIBLE);
                        rvRedemptions.setVisibility(View.VISIBLE);

                        List<RedemptionRealmObj> list = RealmUtils.fetchRedemptionByRewardId(bonus.getRewardName());
                        RedemptionHistoryAdapter adapter = new RedemptionHistoryAdapter(TrunkInfoActivity.this, list);
                        rvRedemptions.setAdapter(adapter);
                        int countRedeem = bonus.getRewardRedemptionLimit() - (list.size());
                        btnRedeemTop.setText("USE NOW ("+ countRedeem + ")");
                        btnRedeemBottom.setText("USE NOW ("+ countRedeem + ")");
                        if (list.size() == bonus.getRewardRedemptionLimit()) {
                            btnRedeemTop.setText("Redeemed");
                            btnRedeemTop.setEnabled(false);
                            btnRedeemTop.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorMilestoneUnreached)));
                            btnRedeemTop.setTextColor(getResources().getColor(R.color.colorPrimary));

                            btnRedeemBottom.setText("Redeemed");
                            btnRedeemBottom.setEnabled(false);
                            btnRedeemBottom.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorMilestoneUnreached)));
                            btnRedeemBottom.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                } else {

                    // reward is dereferenced here when isBonus is false, so a non-bonus launch
                    // needs a reward that resolved. A null or empty history hides the heading and
                    // the list.
                    List<RedemptionRealmObj> list = RealmUtils.fetchRedemptionByRewardId(reward.getRewardId());
                    if (list == null || list.size() == 0 ) {
                        tvRedemptionTitle.setVisibility(View.GONE);
                        rvRedemptions.setVisibility(View.GONE);
                    } else {
                        tvRedemptionTitle.setVisibility(View.VISIBLE);
                        rvRedemptions.setVisibility(View.VISIBLE);
                        RedemptionHistoryAdapter adapter = new RedemptionHistoryAdapter(TrunkInfoActivity.this, list);
                        rvRedemptions.setAdapter(adapter);
                        int countRedeem = reward.getRedemptionLimit() - (list.size());
                        Utils.logger(TAG, "sized: " + list.size());

                        btnRedeemTop.setText("USE NOW ("+ countRedeem + ")");
                        btnRedeemBottom.setText("USE NOW ("+ countRedeem + ")");
                        // Either condition disables the buttons. A count of 0 covers the case
                        // where the stored list size equals the limit.
                        if (list.size() == reward.getRedemptionLimit() || countRedeem == 0 ) {
                            btnRedeemTop.setText("Redeemed");
                            btnRedeemTop.setEnabled(false);
                            btnRedeemTop.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorMilestoneUnreached)));
                            btnRedeemTop.setTextColor(getResources().getColor(R.color.colorPrimary));

                            btnRedeemBottom.setText("Redeemed");
                            btnRedeemBottom.setEnabled(false);
                            btnRedeemBottom.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorMilestoneUnreached)));
                            btnRedeemBottom.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                }
            }
        });

    }
}
