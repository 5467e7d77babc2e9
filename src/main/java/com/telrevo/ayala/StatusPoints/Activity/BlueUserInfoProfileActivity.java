/*
 * Shows a member card screen. onCreate binds the views and reads the card details and point totals
 * from the launching Intent. It then fills in the name, account, validity, an optional
 * supplementary tag, a read-only progress bar and a remaining-points line. The card background
 * depends on Utils.tier and on whether the master total has reached the milestone sum; reaching it
 * also swaps the points details for a welcome block. A WebView loads the benefits page into a
 * panel that slides up or down, and the isUp flag, shared by the click handler and the swipe
 * callbacks, picks the next direction and the button label.
 */
package com.telrevo.ayala.StatusPoints.Activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Listener.OnSwipeTouchListener;

public class BlueUserInfoProfileActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BLUEPROFILE";
    private String arcName, acctNo, validity, benefitsUrl;
    /**
     * isUp is true while the benefits panel is slid up; it decides which way the next toggle goes.
     */
    private boolean isSupplementary, isUp;
    private TextView tvArcName;
    private TextView tvArcAcct;
    private TextView tvValid;
    private TextView tvSup;
    private TextView tvDetails, tvHeader;
    private int sum;    //total milestone
    private double dCurPoints, dMasterTotal;    //master total & current points
    private RelativeLayout rlParent, rlCardParent;
    private RelativeLayout rlProfileCard;
    private OnSwipeTouchListener.GestureListener gestureListener;
    private SeekBar sbProgress;
    private TextView tvOverallCurPoints;
    private TextView tvTotalMilestonePoints;
    private TextView tvRemainingPoints;
    private WebView wvBenefits;
    private Button btnViewBenefits;
    private LinearLayout llPointsDetails, llBenefits, llWelcomeToArc;

    /**
     * Must be called after setContentView, since every lookup searches the inflated layout.
     */
    private void initProps() {
        btnViewBenefits = findViewById(R.id.btn_profile_benefits);
        llBenefits = findViewById(R.id.ll_benefits);
        llPointsDetails = findViewById(R.id.ll_points_details);
        llWelcomeToArc = findViewById(R.id.ll_welcomeToArc);
        tvArcName = findViewById(R.id.profile_tv_name);
        tvArcAcct = findViewById(R.id.profile_tv_card_acct);
        tvValid = findViewById(R.id.profile_tv_date);
        tvSup = findViewById(R.id.tv_sup);
        tvDetails = findViewById(R.id.tv_details);
        tvHeader = findViewById(R.id.tv_header);
        rlParent = findViewById(R.id.rl_blue_profile);
        rlCardParent = findViewById(R.id.rl_card_parent);
        rlProfileCard = findViewById(R.id.profile_arc_card);
        sbProgress = findViewById(R.id.sb_overall_points);
        tvOverallCurPoints = findViewById(R.id.tv_total_cur_points);
        tvTotalMilestonePoints = findViewById(R.id.tv_total_milestone);
        tvRemainingPoints = findViewById(R.id.tv_remain_points);
        wvBenefits = findViewById(R.id.wv_benefits);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The back icon closes the screen; the swipe icon toggles the benefits panel.
        switch (v.getId()){
            case R.id.iv_dash_card_back:
                finish();
                break;

            case R.id.iv_swipe_down:
                onSlideViewButtonClick(llBenefits);
                break;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_user_info_profile);

        initProps();

        llPointsDetails.setVisibility(View.VISIBLE);

        isUp = false;

        // Disabled so the user cannot drag it; the bar only shows the progress set further down.
        sbProgress.setEnabled(false);

        // The swipe callbacks set isUp directly instead of flipping it. A repeated swipe in the
        // same direction replays the animation but leaves the state unchanged.
        gestureListener = new OnSwipeTouchListener.GestureListener() {
            @Override
            public void onSwipeDown() {
                slideDown(llBenefits);
                isUp = false;
                btnViewBenefits.setText("View My Benefits");
                super.onSwipeDown();
            }

            @Override
            public void onSwipeUp() {
                slideUp(llBenefits);
                isUp = true;
                btnViewBenefits.setText("Close");
                super.onSwipeUp();
            }
        };

        // Missing string extras come back null and are shown as they are. Numeric extras default
        // to 0, so a missing sum gives the seek bar a max of 0.
        arcName = getIntent().getStringExtra("arcName");
        acctNo = getIntent().getStringExtra("acctNo");
        validity = getIntent().getStringExtra("validity");
        isSupplementary = getIntent().getBooleanExtra("isSupplementary", false);
        benefitsUrl = getIntent().getStringExtra("benefitsUrl");
        sum = getIntent().getIntExtra("sum", 0);
        dCurPoints = getIntent().getDoubleExtra("dCurrentPoints", 0);
        dMasterTotal = getIntent().getDoubleExtra("dMasterTotal", 0);

        tvArcName.setText(arcName);
        tvArcAcct.setText(acctNo);
        tvValid.setText(validity);
        tvSup.setVisibility(View.GONE);


        // Base placement for the name: aligned to the parent's right, with an end margin of
        // d_indent and a bottom margin of xl_indent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvArcName.getLayoutParams();
        lp.setMargins(0, 0,
                (int) getResources().getDimension(R.dimen.d_indent),
                (int) getResources().getDimension(R.dimen.xl_indent));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        tvArcName.setLayoutParams(lp);

        // Supplementary cards get freshly built params, so the right alignment and the d_indent
        // end margin are dropped. The name is placed at the start of tvSup with a 2px end margin.
        if (isSupplementary) {
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            tvSup.setVisibility(View.VISIBLE);
            lp2.setMargins(0, 0, 2, (int) getResources().getDimension(R.dimen.xl_indent));

            lp2.addRule(RelativeLayout.START_OF, tvSup.getId());
            lp2.addRule(RelativeLayout.ABOVE, tvArcName.getId());
            tvArcName.setLayoutParams(lp2);
            tvSup.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.iv_dash_card_back).setOnClickListener(this);
        findViewById(R.id.iv_swipe_down).setOnClickListener(this);

        // Setting a listener makes the card clickable, so the card handles taps instead of passing
        // them to the views beneath it.
        rlProfileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rlProfileCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Outside debuggable builds this returns false, so the long press is not consumed
                // and nothing is copied. In debuggable builds the stored login token goes to the
                // clipboard under the label "device-token".
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                    return false;
                }
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String token = SharedPreference.getLoginToken(BlueUserInfoProfileActivity.this);
                ClipData clipData = ClipData.newPlainText("device-token", token);
                clipboardManager.setPrimaryClip(clipData);

                Toast.makeText(BlueUserInfoProfileActivity.this, "device token copied!", Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // The stored first name is lowercased and then passed to Utils.capitalize before being
        // used in the header.
        String firstName = Utils.capitalize(SharedPreference.fetchAccount(this).getData().getFirstName().toLowerCase());
        tvHeader.setText(firstName + "\'s Card");
        // quo holds the master total and drives the seek bar and the milestone check, while
        // qoutient is computed from dCurPoints. For example, sum 10000 and dCurPoints 2500 give
        // 7500, shown as "7,500 points remaining".
        double quo = dMasterTotal;

        double qoutient = sum - dCurPoints;
        // "%,.0f" rounds away decimals and adds grouping separators for the default locale, so
        // 10000 becomes "10,000". The int sum goes through parseDouble because %f rejects integer
        // arguments.
        String newSum = String.format("%,.0f", Double.parseDouble(String.valueOf(sum)));
        tvTotalMilestonePoints.setText(newSum);

        String newMasterTotal = String.format("%,.0f", dMasterTotal);
        tvOverallCurPoints.setText(newMasterTotal);

        String newQoutient = String.format("%,.0f", Double.parseDouble(String.valueOf(qoutient)));
        tvRemainingPoints.setText(newQoutient + " points remaining");

        // The progress is the master total cut to an int; the SeekBar clamps any value above the
        // max down to sum.
        sbProgress.setMax(sum);

        sbProgress.setProgress((int) quo);


        // The background is chosen in order: the badge by default, arc_blue whenever Utils.tier is
        // set, and the badge again if the tier contains "black" in any letter case. The milestone
        // check below overrides all of these.
        rlProfileCard.setBackground(AppCompatResources.getDrawable(BlueUserInfoProfileActivity.this,
                R.mipmap.arc_badge_2021));

        if(Utils.tier != null) {
            rlProfileCard.setBackground(AppCompatResources.getDrawable(BlueUserInfoProfileActivity.this,
                    R.mipmap.arc_blue));
            if(Utils.tier.toLowerCase().contains("black")){
                rlProfileCard.setBackground(AppCompatResources.getDrawable(BlueUserInfoProfileActivity.this,
                        R.mipmap.arc_badge_2021));
            }
        }

        // The comparison uses the truncated master total. With sum 10000, a total of 10000.7
        // matches, but 10001 does not, so going past the sum keeps the points details visible.
        if ((int) quo == sum) {
            rlProfileCard.setBackground(AppCompatResources.getDrawable(BlueUserInfoProfileActivity.this,
                    R.mipmap.arc_badge_2021));
            llWelcomeToArc.setVisibility(View.VISIBLE);
            llPointsDetails.setVisibility(View.GONE);
            tvDetails.setVisibility(View.GONE);
        }

        // JavaScript, DOM storage and database support are turned on, and LOAD_NO_CACHE makes the
        // page load from the network each time.
        wvBenefits.getSettings().setJavaScriptEnabled(true);
        wvBenefits.getSettings().setDomStorageEnabled(true);
        wvBenefits.getSettings().setDatabaseEnabled(true);
        wvBenefits.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvBenefits.setWebChromeClient(new WebChromeClient(){
        });
        wvBenefits.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }
        });
        wvBenefits.loadUrl(benefitsUrl);



        // Every scroll change hides the button. It is shown again only on a downward scroll whose
        // scrollY reaches getContentHeight(), so any upward scroll leaves it hidden.
        wvBenefits.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                btnViewBenefits.setVisibility(View.INVISIBLE);

                if(oldScrollY < scrollY) {
                    if (scrollY >= wvBenefits.getContentHeight())
                        btnViewBenefits.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * isUp is flipped after each animation, so consecutive calls alternate between up and down;
     * the animation always targets llBenefits.
     */
    public void onSlideViewButtonClick(View view) {
       if(isUp){
           slideDown(llBenefits);
           btnViewBenefits.setText("View My Benefits");
       }
       else{
           slideUp(llBenefits);
           btnViewBenefits.setText("Close");
       }

       isUp = !isUp;
    }

    /**
     * TranslateAnimation moves only the drawn image, not the layout bounds; setFillAfter keeps the
     * view at its end offset once the 500 ms run ends. The offset is the view's height at call
     * time, so a view that has not been laid out yet (height 0) does not move.
     */
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());

        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * This is the reverse of slideDown: the view starts one height below its place and ends at
     * rest. It is set to INVISIBLE before the animation starts.
     */
    public void slideUp(View view) {
        view.setVisibility(View.INVISIBLE);
        Slide slide = new Slide(Gravity.BOTTOM);
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

}
