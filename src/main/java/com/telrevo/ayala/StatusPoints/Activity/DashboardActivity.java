/*
 * Renders a points dashboard from values handed over in the launching intent: current and goal
 * point totals, a five-dot milestone strip with a progress bar, the member card (name, card number
 * and expiry month from the stored account, background chosen by tier and completion), and a list
 * of achievements read from the local database. onCreate does all the work in one pass. It binds
 * views, reads extras into fields, writes the text, then maps currentMilestone onto one of five
 * strip stages through sethGoalMil. That method relies on setAchieve and setOverallProgress
 * writing the same progress bar one after the other. The point fields kept here are later copied
 * into the intents for the quest and card-detail screens.
 */
package com.telrevo.ayala.StatusPoints.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Adapter.AchievementsAdapter;
import com.telrevo.ayala.StatusPoints.Object.AchievementLogRealmObj;
import com.telrevo.ayala.StatusPoints.QuestActivity;
import com.telrevo.ayala.StatusPoints.TrunkBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles its own clicks; onCreate registers it on the back icon, the card, the trunk row and the
 * quest row.
 */
public class DashboardActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "DASHBOARD";

    private RecyclerView rvAchievements;
    private RelativeLayout rlAchieve, rlCard;
    private LinearLayout llDot1, llDot2, llDot3, llDot4;
    private TextView tvAchHeader, tvArcAcctNo, tvArcName, tvArcValid, tvTotalMilPoints, tvCurPoints, tvGoalPoints, tvBlueUser, tvSup, tvHeader;
    private ImageView ivDot1, ivDot2, ivDot3, ivDot4, ivDot5;
    private Activity mActivity;
    private ProgressBar progressPoints;
    private LinearLayout llEmptyAch;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Copied from intent extras in onCreate. tempMilestonePoint is the goal shown as the milestone
     * total, and milestonePoint is compared with dCurPoints to decide whether the current dot
     * counts as reached.
     */
    private int currentPoints, totalMilPoints, tempPoints, currentMilestone, sum, milestonePoint, milestone;
    private double roundOffPoints, dRoundOffGoalPoints, dPercentage, dEqualPoints;
    /**
     * The initial 0 of dCurPoints doubles as the fallback when the intent has no dCurrentPoints
     * extra, because it is passed as the getDoubleExtra default.
     */
    private double dCurPoints = 0, dMasterTotal = 0;
    private int overallProgress;
    private String name;
    /**
     * Set to true only when the stored account reports a supplementary account; it is forwarded to
     * the card-detail screen.
     */
    private boolean isSupplementary = false;
    private int tempMilestonePoint;

    /**
     * Read from the intent and only forwarded to the card-detail screen.
     */
    private String benefitsUrl;

    /**
     * Must run after setContentView, otherwise every lookup returns null.
     */
    private void initProps(){
        rvAchievements      = (RecyclerView)findViewById(R.id.rv_achievements);
        tvArcName           = (TextView)findViewById(R.id.db_tv_name);
        tvArcAcctNo         = (TextView)findViewById(R.id.db_tv_card_acct);
        tvArcValid          = (TextView)findViewById(R.id.db_tv_date);
        tvSup               = (TextView)findViewById(R.id.tv_sup);
        tvBlueUser          = (TextView)findViewById(R.id.db_blue_user);
        tvCurPoints         = (TextView)findViewById(R.id.home_txt_cur_points);
        tvTotalMilPoints    = (TextView)findViewById(R.id.txt_mil_total);
        tvGoalPoints        = (TextView) findViewById(R.id.tv_goal_points);
        tvHeader            = (TextView) findViewById(R.id.tv_dashboard_header);
        tvAchHeader         = (TextView) findViewById(R.id.tv_achievements_header);
        progressPoints      = (ProgressBar)findViewById(R.id.db_progress_milestone_fixed);
        llDot1              = (LinearLayout)findViewById(R.id.ll_ns_dot_1);
        llDot2              = (LinearLayout)findViewById(R.id.ll_ns_dot_2);
        llDot3              = (LinearLayout)findViewById(R.id.ll_ns_dot_3);
        llDot4              = (LinearLayout)findViewById(R.id.ll_ns_dot_4);
        llDot4              = (LinearLayout)findViewById(R.id.ll_ns_dot_4);
        llEmptyAch          = (LinearLayout)findViewById(R.id.ll_empty_achievement);
        ivDot1              = (ImageView)findViewById(R.id.pgp_ns_dot_1);
        ivDot2              = (ImageView)findViewById(R.id.pgp_ns_dot_2);
        ivDot3              = (ImageView)findViewById(R.id.pgp_ns_dot_3);
        ivDot4              = (ImageView)findViewById(R.id.pgp_ns_dot_4);
        ivDot5              = (ImageView)findViewById(R.id.pgp_ns_dot_5);
        rlAchieve           = (RelativeLayout)findViewById(R.id.rl_achievements);
        rlCard              = (RelativeLayout)findViewById(R.id.rl_dashboard_arc_card);
    }

    /**
     * Checks the dots before the given stage and fills the bar up to their boundary. The argument
     * is lowered by one unless it is zero, dots 1 up to that count get the reached background and
     * check icon, and progress becomes count × 1000. Example: 3 checks dots 1 and 2 and sets
     * progress 2000. It uses mActivity, so it must run after onCreate assigns it.
     */
    private void setAchieve(int dropDow){
        dropDow = (dropDow != 0) ? dropDow - 1 : dropDow;
        for (int i = 1; i <= dropDow; i++) {
            String resImgId = "pgp_ns_dot_" + i;
            // The id is resolved at runtime from the name, so each dot must be declared as
            // pgp_ns_dot_N; an unknown name resolves to id 0 and gives a null view here.
            ImageView img = (ImageView)mActivity.findViewById(mActivity.getResources().getIdentifier(resImgId, "id", mActivity.getPackageName()));
            img.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_milestone_reached));
            img.setImageResource(R.drawable.ic_check_white);
        }
        progressPoints.setProgress(dropDow * 1000);
    }

    /**
     * Each completed stage is worth 1000 units and the current one adds its percentage of 1000.
     * Example: stage 3 with dPercentage 40 gives 400 + 2000 = 2400, which replaces whatever value
     * setAchieve set.
     */
    private int setOverallProgress(int currentMilestone) {
        double temp =  ((dPercentage / 100) * 1000) + (1000 * (currentMilestone - 1));
        progressPoints.setProgress((int) temp);
        Log.d(TAG, "temp: " + temp);
        return overallProgress;
    }

    /**
     * Paints the strip for one of five stages. Stages 1 to 5 follow the same sequence: setAchieve
     * checks the earlier dots, setOverallProgress replaces that coarse progress with the
     * percentage-based value, and the stage's own dot is dimmed to half opacity. The dot gets the
     * reached look only when dCurPoints equals milestonePoint exactly.
     */
    private void sethGoalMil(int milestone) {
        switch (milestone) {
            case 0:
                ivDot1.setImageResource(R.drawable.circle_milestone_unreached);
                ivDot1.setAlpha(0.5f);
                setOverallProgress(milestone);
                if(dCurPoints == milestonePoint) {
                    ivDot1.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                    ivDot1.setImageResource(R.drawable.ic_check_white);
                    ivDot1.setAlpha(1f);
                }
                return;
            case 1:
                setAchieve(milestone);
                setOverallProgress(milestone);
                ivDot1.setAlpha(0.5f);
                if (dCurPoints != milestonePoint) return;
                ivDot1.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                ivDot1.setImageResource(R.drawable.ic_check_white);
                ivDot1.setAlpha(1f);
                return;
            case 2:
                setAchieve(milestone);
                setOverallProgress(milestone);
                ivDot2.setAlpha(0.5f);
                if (dCurPoints != milestonePoint) return;
                ivDot2.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                ivDot2.setImageResource(R.drawable.ic_check_white);
                ivDot2.setAlpha(1f);
                return;
            case 3:
                setAchieve(milestone);
                setOverallProgress((milestone));
                ivDot3.setAlpha(0.5f);
                // Within stage 3, a currentMilestone of 4 with an exact point match steps the
                // strip back one stage. Dot 1 is checked again, the bar drops to stage 2's value,
                // and dot 2, not dot 3, gets the reached look; dot 3 stays dimmed.
                if(currentMilestone == 4){
                    if (dCurPoints != milestonePoint) return;
                    setAchieve(milestone - 1);
                    setOverallProgress(milestone - 1);
                    ivDot2.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                    ivDot2.setImageResource(R.drawable.ic_check_white);
                    ivDot2.setAlpha(1f);
                    return;
                } else {
                    if (dCurPoints != milestonePoint) return;
                    ivDot3.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                    ivDot3.setImageResource(R.drawable.ic_check_white);
                    ivDot3.setAlpha(1f);
                    return;
                }
            // Stage 4 finishes its own dot and then runs stage 5's code with the parameter still
            // 4. The progress calls therefore repeat stage 4's values, and the only added effect
            // is dimming dot 5 and checking it when dMasterTotal equals sum.
            case 4:
                setAchieve(milestone);
                setOverallProgress(milestone);
                ivDot4.setAlpha(0.5f);
                if (dCurPoints == milestonePoint) {
                    ivDot4.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                    ivDot4.setImageResource(R.drawable.ic_check_white);
                    ivDot4.setAlpha(1f);
                }
                // falls through to the last milestone
            case 5:
                setAchieve(milestone);
                setOverallProgress(milestone);
                ivDot5.setAlpha(0.5f);
                // Dot 5 depends on the master total reaching sum, not on milestonePoint; the
                // double is compared with the int exactly, so any fractional difference keeps it
                // dimmed.
                if (dMasterTotal != sum) return;
                ivDot5.setBackground(AppCompatResources.getDrawable(mActivity, R.drawable.circle_milestone_reached));
                ivDot5.setImageResource(R.drawable.ic_check_white);
                ivDot5.setAlpha(1f);
                return;
        }
    }

    /**
     * Width in pixels of the default display, as reported by Display.getSize for the given
     * context.
     */
    public int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        return width;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dashboard_back:
                finish();
                break;
            case R.id.rl_dashboard_arc_card:
                goToArc();
                break;
            case R.id.rl_db_trunk:
                navToTrunk();
                break;
            case R.id.rl_db_quest:
                // Forwards the point and milestone fields as read in onCreate, not the adjusted
                // values shown when the goal is hit exactly.
                Intent intent = new Intent(this, QuestActivity.class);
                intent.putExtra("dCurrentPoints", dCurPoints);
                intent.putExtra("currentPoints", currentPoints);
                intent.putExtra("tempPoints", tempPoints);
                intent.putExtra("currentMilestone", currentMilestone);
                intent.putExtra("tempMilestonePoint", tempMilestonePoint);
                intent.putExtra("milestone", milestone);
                intent.putExtra("percentage", dPercentage);
                intent.putExtra("sum", sum);
                intent.putExtra("dEqualPoints", dEqualPoints);
                intent.putExtra("dMasterTotal", dMasterTotal);
                // isEmpty is added only when dCurPoints is exactly zero, so in every other case
                // the receiver finds the extra absent rather than false.
                if(dCurPoints == 0){
                    intent.putExtra("isEmpty", true);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Card fields are passed as the text currently displayed, so validity carries the "valid
     * until" prefix, or the layout's own text when no date was parsed.
     */
    private void goToArc() {
        Intent intent = new Intent(this, BlueUserInfoProfileActivity.class);
        intent.putExtra("arcName", tvArcName.getText().toString());
        intent.putExtra("acctNo", tvArcAcctNo.getText().toString());
        intent.putExtra("validity", tvArcValid.getText().toString());
        intent.putExtra("isSupplementary", isSupplementary);
        intent.putExtra("benefitsUrl", benefitsUrl);
        intent.putExtra("sum", sum);
        intent.putExtra("dCurrentPoints", dCurPoints);
        intent.putExtra("dMasterTotal", dMasterTotal);
        startActivity(intent);
    }

    private void navToTrunk(){
        Intent intent = new Intent(this, TrunkBaseActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        initProps();
        mActivity = this;
        findViewById(R.id.rl_dashboard_arc_card).setOnClickListener(this);
        findViewById(R.id.iv_dashboard_back).setOnClickListener(this);
        findViewById(R.id.rl_db_trunk).setOnClickListener(this);
        findViewById(R.id.rl_db_quest).setOnClickListener(this);


//      ARC info
        AccountResponse acntInfo = SharedPreference.fetchAccount(this);

        // Every numeric extra defaults to 0 when absent, so a launch without extras shows zero
        // points, stage 1 of the strip and the empty-achievements state.
        name = getIntent().getStringExtra("firstName");
        benefitsUrl = getIntent().getStringExtra("benefitsUrl");
        currentPoints = getIntent().getIntExtra("currentPoints", 0);
        totalMilPoints = getIntent().getIntExtra("totalMilestonePoints", 0);
        tempPoints = getIntent().getIntExtra("tempPoints", 0);
        currentMilestone = getIntent().getIntExtra("currentMilestone", 0);
        dCurPoints = getIntent().getDoubleExtra("dCurrentPoints", dCurPoints);
        sum = getIntent().getIntExtra("sum", 0);
        milestonePoint = getIntent().getIntExtra("milestonePoint", 0);
        roundOffPoints = getIntent().getDoubleExtra("roundOffPoints", 0);
        dRoundOffGoalPoints = getIntent().getDoubleExtra("dRoundOffGoalPoints", 0);
        dPercentage = getIntent().getDoubleExtra("percentage", 0);
        dMasterTotal = getIntent().getDoubleExtra("dMasterTotal", 0);
        dEqualPoints = getIntent().getDoubleExtra("dEqualPoints", 0);
        tempMilestonePoint = getIntent().getIntExtra("tempMilestonePoint", 0);
        milestone = getIntent().getIntExtra("milestone", 0);
        Log.d(TAG, "sum: " + sum);

        tvHeader.setText(name + "'s Archive");
        tvBlueUser.setText(name + "'s Quest Points");
        // Formats with grouping separators and no decimals in the default locale; for example,
        // 12345.6 becomes 12,346.
        String format = String.format("%,.0f", dCurPoints);
        tvCurPoints.setText(format);
        tvTotalMilPoints.setText(String.valueOf(tempMilestonePoint));
        // Remaining points to the goal: a goal of 5000 with 3250 points gives 1,750. The value
        // goes negative if the points exceed the goal.
        String goalPoints = String.format("%,.0f", tempMilestonePoint - dCurPoints);
        tvGoalPoints.setText(goalPoints + " Meridian steps until the next gate");

        // Initial progress, replaced later by sethGoalMil whenever currentMilestone is between 0
        // and 11.
        progressPoints.setProgress(tempPoints);

        // An exact hit on the goal switches the display. Below stage 11 the counter restarts at 0
        // and dEqualPoints becomes both the new total and the remaining amount. At stage 11 the
        // counter shows the master total against sum, with nothing left to reach.
        if(currentMilestone != 11) {
            if (dCurPoints == tempMilestonePoint) {
                tvCurPoints.setText("0");
                format = String.format("%,.0f", dEqualPoints);
                tvTotalMilPoints.setText(String.valueOf(format));
                tvGoalPoints.setText(format + " Meridian steps until the next gate");
            }
        } else {
            if (dCurPoints == tempMilestonePoint) {
                tvCurPoints.setText(String.format("%,.0f", (dMasterTotal)));
                // sum is converted to a double because %f rejects an Integer argument with an
                // IllegalFormatConversionException.
                tvTotalMilPoints.setText(String.format("%,.0f", Double.parseDouble(String.valueOf(sum))));
                tvGoalPoints.setText("0 Meridian steps until the next gate");
            }
        }

        // The stored account may be null; card fields are filled only when both it and its data
        // are present, otherwise they keep the layout's text.
        if (acntInfo != null) {
            if (acntInfo.getData() != null) {
                tvArcName.setText(acntInfo.getData().getName());
                tvArcAcctNo.setText(acntInfo.getData().getCardNumber());
                // For a non-supplementary account, the label is hidden and the name is pinned to
                // the parent's right edge.
                tvSup.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) tvArcName.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                tvArcName.setLayoutParams(params);

                Log.d(TAG, "isSuple" + acntInfo.getData().isSupplementaryAccount());

                // A supplementary account replaces the name's params entirely, which drops the
                // right alignment; the name is then placed before the shown label and above the
                // account number.
                if (acntInfo.getData().isSupplementaryAccount()) {
                    isSupplementary = true;
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    tvSup.setVisibility(View.VISIBLE);
                    param.setMargins(0, 0, 2, (int) getResources().getDimension(R.dimen.xl_indent));
                    param.addRule(RelativeLayout.START_OF, tvSup.getId());
                    param.addRule(RelativeLayout.ABOVE, tvArcAcctNo.getId());
                    tvArcName.setLayoutParams(param);
                }

                String fullDate = acntInfo.getData().getMembershipExpirationDate();
                // Expiry is expected as month/year, and a parse failure leaves newDate null with
                // the validity text unchanged. Example: 03/2025 is formatted as MARCH 2025 and
                // then shown as March 2025.
                SimpleDateFormat spf = new SimpleDateFormat("MM/yyyy");
                Date newDate = null;


                try {
                    newDate = spf.parse(fullDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (newDate != null) {
                    spf = new SimpleDateFormat("MMMM yyyy");
                    String date = spf.format(newDate).toUpperCase();

                    tvArcValid.setText("valid until " +
                            date.substring(0, 1).toUpperCase() +
                            date.substring(1).toLowerCase());
                }
            }
        }


        // Defaults to the badge art. When a tier is known it switches to the blue art, unless the
        // tier name contains "black". A finished master total (dMasterTotal truncated to int and
        // equal to sum) forces the badge regardless of tier.
        rlCard.setBackground(AppCompatResources.getDrawable(this, R.mipmap.arc_badge_2021));
        if (Utils.tier != null) {
            rlCard.setBackground(AppCompatResources.getDrawable(this, R.mipmap.arc_blue));
            if (Utils.tier.toLowerCase().contains("black")) rlCard.setBackground(AppCompatResources.getDrawable(this, R.mipmap.arc_badge_2021));
        }

        if((int) dMasterTotal == sum){
            rlCard.setBackground(AppCompatResources.getDrawable(this, R.mipmap.arc_badge_2021));
        }


//      Initialize recyclerview
        linearLayoutManager = new LinearLayoutManager(this);
        rvAchievements.setLayoutManager(linearLayoutManager);
        List<AchievementLogRealmObj> achievementsList = new ArrayList<>();
//      set number in our goal
        Log.d(TAG, "milestone: " + currentMilestone);
        // Maps the milestone index to a strip stage: 0→1, 1→2, 2–9→3, 10→4 and 11→5. Any other
        // value leaves the strip untouched, with the progress still at tempPoints.
        if (currentMilestone == 0) {
            sethGoalMil(1);
        } else if (currentMilestone == 1) {
            sethGoalMil(2);
        } else if (currentMilestone >= 2 && currentMilestone <= 9) {
            sethGoalMil(3);
        } else if (currentMilestone == 10) {
            sethGoalMil(4);
        } else if (currentMilestone == 11) {
            sethGoalMil(5);
        }

//      Achievements
        try {
            // The list is shown only when points are positive; zero or less shows the empty state
            // instead. An exception from the fetch or the adapter is printed and swallowed, so the
            // views keep whatever visibility was set before it.
            List<AchievementLogRealmObj> obj = RealmUtils.fetchAchievements();
            if(dCurPoints > 0) {
                llEmptyAch.setVisibility(View.GONE);
                tvAchHeader.setVisibility(View.VISIBLE);
                rvAchievements.setVisibility(View.VISIBLE);
                AchievementsAdapter adapter = new AchievementsAdapter(this, obj);
                rvAchievements.setAdapter(adapter);
            } else {
                rvAchievements.setVisibility(View.GONE);
                llEmptyAch.setVisibility(View.VISIBLE);
                tvAchHeader.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
