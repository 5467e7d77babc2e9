/*
 * Shows a user's quest progress as a row of up to twelve milestone dots, a scrollable progress
 * bar, a points summary and a RecyclerView of milestone cards. onCreate reads every point and
 * milestone figure from the launching Intent and calls initProps to bind views. It paints the dots
 * and bar through sethGoalMil, setAchieve, setOverallProgress and setCheck, then copies the stored
 * milestones into a shorter list with per-card percentages for MilestoneQuestAdapter. How many
 * dots and cards appear follows Utils.currentMilestone: five for indices 0 to 2, the index plus
 * three for 3 to 9, and twelve for 10 and 11. Tapping a dot scrolls to its card, selects that card
 * in the adapter and repaints every dot from currentMilestone and the point fields.
 */
package com.telrevo.ayala.StatusPoints;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Adapter.MilestoneQuestAdapter;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfoRealmObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for all twelve dot images, registered in onCreate; the back arrow
 * uses its own anonymous listener instead.
 */
public class QuestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Card list whose positions line up with dot numbers minus one, for as many cards as onCreate
     * builds.
     */
    private RecyclerView rvMilestoneDetails;
    private TextView tvHeader, tvCurPoint, tvGoal, tvMilestonePoint;
    /**
     * Figures copied from Intent extras in onCreate and never recomputed here, so they stay as the
     * caller sent them. tempMilestonePoint is the target that dCurPoints is compared with to
     * decide whether the next gate shows as reached.
     */
    private int currentPoints = 0, totalMilestonePoints = 0, tempPoints = 0, goalPoints = 0, currentMilestone = 0, tempMilestonePoint = 0, milestone = 0, milestonePoint = 0;
    /**
     * dCurPoints is the displayed point total and dPercentage is read as a percent of the current
     * gate, divided by 100 in setOverallProgress. dEqualPoints and dMasterTotal replace the
     * summary text when the total lands exactly on the target.
     */
    private double dCurPoints, roundOffPoints = 0, dEqualPoints, dMasterTotal = 0, dPercentage = 0;
    /**
     * Dot images iv_s_dot_1 to iv_s_dot_12. setAchieve and onClick also find these views by
     * building the id name as a string, so renaming the ids breaks those lookups as well as these
     * fields.
     */
    private ImageView ivDot1, ivDot2, ivDot3, ivDot4, ivDot5, ivDot6, ivDot7, ivDot8, ivDot9, ivDot10, ivDot11, ivDot12;
    private RelativeLayout rlHorizProgress, rlChildQuest, rlEmptyQuest, rlPointsDetail;
    /**
     * Containers ll_s_dot_1 to ll_s_dot_11; onCreate hides the upper ones by name so the row
     * matches the number of cards.
     */
    private LinearLayout llDot1, llDot2, llDot3, llDot4, llDot5, llDot6, llDot7, llDot8, llDot9, llDot10, llDot11;
    /**
     * Set from the isEmpty extra; true swaps the quest panels for the empty-quest panel.
     */
    private boolean isEmpty = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Log tag shared by the Log.d and Utils.logger calls in this class.
     */
    private static final String TAG = "QUESTACTIVITY";
    /**
     * Its max and progress are set only in setOverallProgress, scaled at 1000 units per milestone.
     */
    private ProgressBar pbMilestoneScrollable;
    /**
     * Created at the end of onCreate; the back arrow and every dot tap call setSelectedPos on it
     * and then notifyDataSetChanged so the cards rebind.
     */
    private MilestoneQuestAdapter adapter;
    /**
     * Card count once the adapter is built; it equals the number of dots onCreate keeps visible.
     */
    private int count;
    /**
     * Snapshot of the static Utils.currentMilestone taken in onCreate. It picks how many dots and
     * cards are shown, while each card's percentage is split by the currentMilestone extra
     * instead.
     */
    private int curMil;
    /**
     * Visible dot and card count once onCreate picks it. Before that it holds -1, which is what
     * setOverallProgress logs when sethGoalMil calls it early in onCreate.
     */
    private int future = -1;

    /**
     * Runs the whole setup in order: bind views, read extras, write the summary texts, paint dots
     * and bar, build the card list while hiding surplus dot containers, wire the dot taps and
     * attach the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initProps, because every findViewById there searches
        // this content view.
        setContentView(R.layout.activity_quest);

        initProps();

        // Starts from the normal quest panels; the isEmpty check further down can swap them for
        // the empty panel.
        rlEmptyQuest.setVisibility(View.GONE);
        rlChildQuest.setVisibility(View.VISIBLE);
        rlPointsDetail.setVisibility(View.VISIBLE);

        // Each extra falls back to 0 or false when missing, so a caller that omits extras gets a
        // zero-point screen rather than an exception.
        currentPoints = getIntent().getIntExtra("currentPoints", 0);
        totalMilestonePoints = getIntent().getIntExtra("totalMilestonePoints", 0);
        goalPoints = getIntent().getIntExtra("goalPoints", 0);
        tempPoints = getIntent().getIntExtra("tempPoints", 0);
        currentMilestone = getIntent().getIntExtra("currentMilestone", 0);
        tempMilestonePoint = getIntent().getIntExtra("tempMilestonePoint", 0);
        milestone = getIntent().getIntExtra("milestone", 0);
        // The fallback here is the field's own value, which is 0.0 on a fresh instance.
        dCurPoints = getIntent().getDoubleExtra("dCurrentPoints", dCurPoints);
        milestonePoint = getIntent().getIntExtra("milestonePoint", 0);
        roundOffPoints = getIntent().getDoubleExtra("roundOffPoints", 0);
        dRoundOffGoalPoints = getIntent().getDoubleExtra("dRoundOffGoalPoints", 0);
        dPercentage = getIntent().getDoubleExtra("percentage", 0);
        dEqualPoints = getIntent().getDoubleExtra("dEqualPoints", 0);
        dMasterTotal = getIntent().getDoubleExtra("dMasterTotal", 0);
        sum = getIntent().getIntExtra("sum", 0);
        isEmpty = getIntent().getBooleanExtra("isEmpty", false);

        Log.d(TAG, "percentage" + dPercentage);

        // Only visibility changes here; the card list, dots and listeners below are still built
        // behind the hidden panels.
        if (isEmpty) {
            rlEmptyQuest.setVisibility(View.VISIBLE);
            rlChildQuest.setVisibility(View.GONE);
            rlPointsDetail.setVisibility(View.GONE);
            tvGoal.setVisibility(View.GONE);
        }

        Log.d(TAG, "milestone: " + milestone);
        Log.d(TAG, "tempMilestone: " + tempMilestonePoint);
        Log.d(TAG, "currentMilestone: " + currentMilestone);

        // Paints dots and bar from the static Utils.currentMilestone rather than the
        // currentMilestone extra read above; nothing here checks that the two agree.
        sethGoalMil(Utils.currentMilestone);

        // %,.0f rounds to a whole number with the default locale's grouping, so 12345.6 shows as
        // 12,346 in an English locale.
        String formatCurPoint = String.format("%,.0f", dCurPoints);
        tvCurPoint.setText(formatCurPoint);

        // %f needs a floating-point argument and throws IllegalFormatConversionException for an
        // Integer, so the int is turned into a double before formatting.
        String formatTempPoint = String.format("%,.0f", Double.parseDouble(String.valueOf(tempMilestonePoint)));
        tvMilestonePoint.setText("/" + formatTempPoint);

        // Remaining steps are target minus current total: a target of 5000 with 3250 points gives
        // "1,750 Trailmark steps until the next gate".
        String formatGoalPoint2 = String.format("%,.0f", Double.parseDouble(String.valueOf(tempMilestonePoint - dCurPoints)));
        tvGoal.setText(formatGoalPoint2 + " Trailmark steps until the next gate");

        // When the total lands exactly on the target, the three texts above are replaced; index 11
        // gets a separate replacement because no gate follows it.
        if (currentMilestone != 11) {
            // Exact equality after tempMilestonePoint widens to double, so 4999.6 against 5000
            // does not match even though both display as 5,000.
            if (dCurPoints == tempMilestonePoint) {
                // The counter restarts at 0, and the next span dEqualPoints becomes both the
                // denominator and the remaining step count.
                tvCurPoint.setText("0");

                String formatEqualPoint = String.format("%,.0f", dEqualPoints);
                tvMilestonePoint.setText("/" + formatEqualPoint);

                tvGoal.setText(formatEqualPoint + " Trailmark steps until the next gate");
            }
        } else { //is milestone 12
            if (dCurPoints == tempMilestonePoint) {
                // For the last gate the summary shows dMasterTotal over sum with nothing left to
                // reach.
                String formatCurPoint2 = String.format("%,.0f", dMasterTotal);
                tvCurPoint.setText(formatCurPoint2);

                String formatMasterPoint = String.format("%,.0f", Double.parseDouble(String.valueOf(sum)));
                tvMilestonePoint.setText("/" + formatMasterPoint);

                tvGoal.setText("0 Trailmark steps until the next gate");
            }
        }

        // Clears the adapter's selection before closing. adapter is assigned later in onCreate, so
        // it is set by the time a tap can arrive.
        findViewById(R.id.iv_quest_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.setSelectedPos(-1);
                adapter.notifyDataSetChanged();
                finish();
            }
        });

        // Needs an account whose first name is non-empty: an empty string makes substring(0, 1)
        // throw StringIndexOutOfBoundsException.
        String Uname = SharedPreference.fetchAccount(QuestActivity.this).getData().getFirstName();
        String capital = Uname.substring(0, 1).toUpperCase()
                + Uname.substring(1).toLowerCase();
        tvHeader.setText("Quests");
        // Copy the stored milestones into a plain list
        linearLayoutManager = new LinearLayoutManager(this);
        rvMilestoneDetails.setLayoutManager(linearLayoutManager);
        // milestoneInfoList feeds the adapter; milestoneInfoListSyncToRealm is an intermediate
        // copy of every stored milestone that the branches below read by index.
        List<MilestoneInfoRealmObj> milestoneInfoList;
        milestoneInfoList = new ArrayList<>();

        List<MilestoneInfoRealmObj> milestoneInfoListSyncToRealm;

        milestoneInfoListSyncToRealm = new ArrayList<>();

        curMil = Utils.currentMilestone;

        // Builds fresh objects field by field, so the later setPercentage and setCurrentMilestone
        // calls change only these copies and never the objects returned by RealmUtils.
        for (MilestoneInfoRealmObj x : RealmUtils.fetchMilestoneList()) {
            MilestoneInfoRealmObj milestoneInfoRealmObj = new MilestoneInfoRealmObj();
            milestoneInfoRealmObj.setMilestoneId(x.getMilestoneId());
            milestoneInfoRealmObj.setMilestonePointsLimit(x.getMilestonePointsLimit());
            milestoneInfoRealmObj.setMilestoneTitle(x.getMilestoneTitle());
            milestoneInfoRealmObj.setMilestoneDesc(x.getMilestoneDesc());
            milestoneInfoRealmObj.setMilestoneInTrunk(x.isMilestoneInTrunk());
            milestoneInfoListSyncToRealm.add(milestoneInfoRealmObj);
        }

        // Reset before the branch below stores the chosen count.
        future = -1;

        // Chooses the number N of dots and cards: curMil 0, 1 or 2 gives 5 and curMil 3 gives 6.
        if (curMil < 4) {
            int dotVisibility;
            if (curMil == 3) {
                dotVisibility = 6;
            } else {
                dotVisibility = 5;
            }
            // Recorded for the logs in setOverallProgress.
            future = dotVisibility;
            // Hides containers ll_s_dot_N through ll_s_dot_11, looked up by name; with N = 5 that
            // is ll_s_dot_5 to ll_s_dot_11.
            for (int u = dotVisibility; u <= 11; u++) {
                String llDotId = "ll_s_dot_" + u;
                // getIdentifier returns 0 for a name with no matching id, findViewById(0) then
                // gives null and setVisibility throws, so each ll_s_dot_ id from 5 to 11 has to
                // exist in the layout.
                int dot = getResources().getIdentifier(llDotId, "id", getPackageName());
                LinearLayout ivCurDot = (LinearLayout) findViewById(dot);
                ivCurDot.setVisibility(View.GONE);
            }
            // Copies the first N stored milestones; the stored list needs at least N entries, or
            // get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < dotVisibility; i++) {
                MilestoneInfoRealmObj milestoneInfoRealmObj = new MilestoneInfoRealmObj();
                milestoneInfoRealmObj.setMilestoneId(milestoneInfoListSyncToRealm.get(i).getMilestoneId());
                milestoneInfoRealmObj.setMilestonePointsLimit(milestoneInfoListSyncToRealm.get(i).getMilestonePointsLimit());
                milestoneInfoRealmObj.setMilestoneTitle(milestoneInfoListSyncToRealm.get(i).getMilestoneTitle());
                milestoneInfoRealmObj.setMilestoneDesc(milestoneInfoListSyncToRealm.get(i).getMilestoneDesc());
                milestoneInfoRealmObj.setMilestoneInTrunk(milestoneInfoListSyncToRealm.get(i).isMilestoneInTrunk());
                // Every card carries the Intent's currentMilestone, not curMil.
                milestoneInfoRealmObj.setCurrentMilestone(currentMilestone);
                // Cards before the current index get 100, the current one dPercentage and later
                // ones 0; with currentMilestone 2, dPercentage 40 and N = 5 the list reads 100,
                // 100, 40, 0, 0.
                if (i == currentMilestone) {
                    milestoneInfoRealmObj.setPercentage(dPercentage);
                } else if (i < currentMilestone) {
                    milestoneInfoRealmObj.setPercentage(100);
                } else {
                    milestoneInfoRealmObj.setPercentage(0);
                }
                milestoneInfoList.add(milestoneInfoRealmObj);
            }
            Utils.logger(TAG, "iff");
        } else {
            Utils.logger(TAG, "else iff");
            int curMiles;
            // Indices 10 and 11 show all twelve dots; otherwise three past the current index, so
            // curMil 6 gives 9 dots and hides ll_s_dot_9 to ll_s_dot_11.
            if (curMil != 11 && curMil != 10) {
                curMiles = curMil + 3;
            } else {
                curMiles = 12;
            }
            future = curMiles;

            // With curMiles 12 the body never runs and every container stays visible.
            for (int u = curMiles; u <= 11; u++) {
                String llDotId = "ll_s_dot_" + u;
                int dot = getResources().getIdentifier(llDotId, "id", getPackageName());
                LinearLayout ivCurDot = (LinearLayout) findViewById(dot);
                ivCurDot.setVisibility(View.GONE);
            }
            // Same copy and percentage rules as the branch above; the stored list needs at least
            // curMiles entries.
            for (int i = 0; i < curMiles; i++) {
                MilestoneInfoRealmObj milestoneInfoRealmObj = new MilestoneInfoRealmObj();
                milestoneInfoRealmObj.setMilestoneId(milestoneInfoListSyncToRealm.get(i).getMilestoneId());
                milestoneInfoRealmObj.setMilestonePointsLimit(milestoneInfoListSyncToRealm.get(i).getMilestonePointsLimit());
                milestoneInfoRealmObj.setMilestoneTitle(milestoneInfoListSyncToRealm.get(i).getMilestoneTitle());
                milestoneInfoRealmObj.setMilestoneDesc(milestoneInfoListSyncToRealm.get(i).getMilestoneDesc());
                milestoneInfoRealmObj.setMilestoneInTrunk(milestoneInfoListSyncToRealm.get(i).isMilestoneInTrunk());
                milestoneInfoRealmObj.setCurrentMilestone(currentMilestone);
                if (i == currentMilestone) {
                    milestoneInfoRealmObj.setPercentage(dPercentage);
                } else if (i < currentMilestone) {
                    milestoneInfoRealmObj.setPercentage(100);
                } else {
                    milestoneInfoRealmObj.setPercentage(0);
                }
                milestoneInfoList.add(milestoneInfoRealmObj);
            }
        }

        // All twelve dot images send taps to this activity's onClick, which tells them apart by
        // view id.
        findViewById(R.id.iv_s_dot_1).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_2).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_3).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_4).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_5).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_6).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_7).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_8).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_9).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_10).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_11).setOnClickListener(this);
        findViewById(R.id.iv_s_dot_12).setOnClickListener(this);

        // The adapter receives the built list, the Intent's currentMilestone and dPercentage
        // narrowed to float.
        adapter = new MilestoneQuestAdapter(QuestActivity.this, milestoneInfoList, currentMilestone, (float) dPercentage);
        rvMilestoneDetails.setAdapter(adapter);
        // Kept as the card count, equal to the N chosen above.
        count = adapter.getItemCount();
        // No card starts selected; -1 is the same value the back arrow restores before closing.
        adapter.setSelectedPos(-1);
        // notifyDataSetChanged makes the RecyclerView rebind every card with the cleared
        // selection.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds every view field from activity_quest. It has to run after setContentView and before
     * sethGoalMil, setOverallProgress or onClick, since each of them reads these fields.
     */
    private void initProps() {
        rvMilestoneDetails = findViewById(R.id.rv_milestone_details);
        tvHeader = findViewById(R.id.tv_quest_header);
        tvCurPoint = findViewById(R.id.home_txt_cur_points);
        tvGoal = findViewById(R.id.tv_goal_points);
        tvMilestonePoint = findViewById(R.id.txt_slash);
        pbMilestoneScrollable = findViewById(R.id.pgb_milestone_scrollable);
        // Dots
        ivDot1 = findViewById(R.id.iv_s_dot_1);
        ivDot2 = findViewById(R.id.iv_s_dot_2);
        ivDot3 = findViewById(R.id.iv_s_dot_3);
        ivDot4 = findViewById(R.id.iv_s_dot_4);
        ivDot5 = findViewById(R.id.iv_s_dot_5);
        ivDot6 = findViewById(R.id.iv_s_dot_6);
        ivDot7 = findViewById(R.id.iv_s_dot_7);
        ivDot8 = findViewById(R.id.iv_s_dot_8);
        ivDot9 = findViewById(R.id.iv_s_dot_9);
        ivDot10 = findViewById(R.id.iv_s_dot_10);
        ivDot11 = findViewById(R.id.iv_s_dot_11);
        ivDot12 = findViewById(R.id.iv_s_dot_12);

        rlHorizProgress = findViewById(R.id.rl_horiz_progress);
        rlChildQuest = findViewById(R.id.rl_child_quest);
        rlEmptyQuest = findViewById(R.id.rl_empty_quest);
        rlPointsDetail = findViewById(R.id.rl_points_detail);

        llDot1 = findViewById(R.id.ll_s_dot_1);
        llDot2 = findViewById(R.id.ll_s_dot_2);
        llDot3 = findViewById(R.id.ll_s_dot_3);
        llDot4 = findViewById(R.id.ll_s_dot_4);
        llDot5 = findViewById(R.id.ll_s_dot_5);
        llDot6 = findViewById(R.id.ll_s_dot_6);
        llDot7 = findViewById(R.id.ll_s_dot_7);
        llDot8 = findViewById(R.id.ll_s_dot_8);
        llDot9 = findViewById(R.id.ll_s_dot_9);
        llDot10 = findViewById(R.id.ll_s_dot_10);
        llDot11 = findViewById(R.id.ll_s_dot_11);

    }

    /**
     * Filled from the dRoundOffGoalPoints extra in onCreate.
     */
    private double dRoundOffGoalPoints = 0;
    private boolean isPressed = false;

    private void highlightDot(ImageView ivDot) {
    }

    /**
     * Fills the bar for milestone index m plus dPercentage of one more milestone's share: m = 2
     * with dPercentage 40 gives 0.4 × 1000 + 2000 = 2400 against a max of 5000.
     */
    private void setOverallProgress(int m) {
        Utils.logger(TAG, "m: " + m + " |dPercentage" + dPercentage);
        Utils.logger(TAG, "Utils.currentMilestone: " + Utils.currentMilestone + " |dPercentage" + dPercentage);
        // Each milestone takes 1000 units of the progress bar
        double temp = (dPercentage / 100.00) * 1000 + (m * 1000);

        // The max in thousands matches the dot count onCreate picks: 5 for m below 3, m + 3 for 3
        // to 9 (m = 6 gives 9000), and 12 from 10 on.
        int max = 12000;
        if (m < 3) {
            max = 5000;
        } else if (m >= 3 && m < 10) {
            max = (m + 3) * 1000;
        } else {
            max = 12000;
        }

        // Max is set before progress because ProgressBar clamps progress to the current max; with
        // the default max of 100 still in place, 2400 would be stored as 100.
        pbMilestoneScrollable.setMax(max);
        // The cast truncates, so 2400.9 becomes 2400.
        pbMilestoneScrollable.setProgress((int) temp);

        Log.d(TAG, "temp: " + temp);

        Utils.logger(TAG, "progress: " + pbMilestoneScrollable.getProgress());
        Utils.logger(TAG, "future: " + future);
        Utils.logger(TAG, "max: " + pbMilestoneScrollable.getMax());
    }

    /**
     * Paints the dots and sets the bar for milestone index mil. For 1 to 11 it checks dots 1 to
     * mil through setAchieve, fills the bar, dims dot mil + 1 to half alpha as the next gate, and
     * setCheck shows a check on that dot when the points sit exactly on its target. Values outside
     * 0 to 12 match no case and leave dots and bar untouched.
     */
    private void sethGoalMil(int mil) {
        switch (mil) {
            // Nothing is reached yet: dot 1 gets the unreached drawable and is dimmed as the next
            // gate.
            case 0:
                ivDot1.setImageResource(R.drawable.circle_milestone_unreached);
                ivDot1.setAlpha(0.5f);
                setOverallProgress(mil);
                setCheck(ivDot1);
                break;
            case 1:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot2.setAlpha(0.5f);
                setCheck(ivDot2);
                break;
            case 2:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot3.setAlpha(0.5f);
                setCheck(ivDot3);
                break;
            case 3:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot4.setAlpha(0.5f);
                setCheck(ivDot4);
                break;
            // Case 4 has no break and runs on into case 5. setAchieve and setOverallProgress run a
            // second time with the same value, dot 6 is dimmed as well, and the mil == 4 check
            // leaves before setCheck reaches dot 6.
            case 4:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot5.setAlpha(0.5f);
                setCheck(ivDot5);
            case 5:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot6.setAlpha(0.5f);
                if (mil == 4) {
                    break;
                }
                setCheck(ivDot6);
                break;
            case 6:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot7.setAlpha(0.5f);
                setCheck(ivDot7);
                break;
            case 7:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot8.setAlpha(0.5f);
                setCheck(ivDot8);
                break;
            case 8:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot9.setAlpha(0.5f);
                setCheck(ivDot9);
                break;
            case 9:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot10.setAlpha(0.5f);
                setCheck(ivDot10);
                break;
            case 10:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot11.setAlpha(0.5f);
                setCheck(ivDot11);
                break;
            case 11:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot12.setAlpha(0.5f);
                setCheck(ivDot12);
                break;
            // Index 12 checks all twelve dots through setAchieve and then dims dot 12; no dot
            // follows it, so setCheck is not called.
            case 12:
                setAchieve(mil);
                setOverallProgress(mil);
                ivDot12.setAlpha(0.5f);
        }
    }

    /**
     * Turns a dot into a full-alpha checked dot only when dCurPoints equals tempMilestonePoint
     * exactly; otherwise the dot keeps what the caller set.
     */
    private void setCheck(ImageView ivDot) {
        if (dCurPoints == tempMilestonePoint) {
            ivDot.setAlpha(1f);
            ivDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
            ivDot.setImageResource(R.drawable.ic_check_white);
        }
    }

    /**
     * Checks dots 1 to milestone, and 0 checks none. Ids are built as iv_s_dot_ plus the number,
     * so milestone must stay within 0 to 12: any higher number finds no id, findViewById returns
     * null and setBackground throws NullPointerException.
     */
    private void setAchieve(int milestone) {
        for (int i = 1; i <= milestone; i++) {
            String ivDotId = "iv_s_dot_" + i;
            int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
            ImageView ivCurDot = (ImageView) findViewById(dot);
            ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
            ivCurDot.setImageResource(R.drawable.ic_check_white);
        }
    }

    /**
     * 1-based number of the most recently tapped dot, set in onClick; the loop variables named dot
     * in onClick are locals that hide this field.
     */
    private int dot = 0;

    /**
     * Lint flags a switch on R.id values because they may not be compile-time constants in every
     * module, and the annotation silences that warning. Each dot case follows one pattern: scroll
     * to that dot's card, store the dot number, select the card in the adapter, repaint all twelve
     * dots from currentMilestone and the points, and highlight the tapped dot if it reports being
     * pressed.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Utils.logger(TAG, "currentMil:" + currentMilestone);
        // Dots 1 to 11 select position dot minus one; dot 12 selects whichever card is last.
        switch (v.getId()) {
            case R.id.iv_s_dot_1:
                // Position 0 is the first card.
                rvMilestoneDetails.scrollToPosition(0);
                dot = 1;

                // notifyDataSetChanged follows each setSelectedPos so every visible card rebinds
                // with the new selection.
                adapter.setSelectedPos(0);
                adapter.notifyDataSetChanged();
                Utils.logger(TAG, "selected: " + adapter.getSelectedPos());
                // Repaints from scratch, building ids iv_s_dot_1 to iv_s_dot_12 by name, so each
                // of those ids has to exist.
                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = (ImageView) findViewById(dot);
                    // Dots up to currentMilestone are reached: with currentMilestone 3, dots 1 to
                    // 3 get a check and dots 4 to 12 are cleared.
                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        // setImageResource(0) clears the image and leaves only the unreached
                        // background.
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));
                        ivCurDot.setImageResource(0);
                        // Looks up the next-gate dot, currentMilestone + 1, and dims it. This sits
                        // inside the loop, so it repeats for each unreached dot and leaves the
                        // same result each time.
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            // With the points exactly on the target, the next-gate dot shows a
                            // check at full alpha instead of the dimmed look.
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        } else if (currentMilestone + 1 == currentMilestone) {
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        // Sits in the unreached branch, so the highlight only runs while unreached
                        // dots remain in the loop; when currentMilestone is 12 or more no
                        // iteration reaches it. Coming after the dimming, it restores full alpha
                        // when the tapped dot is the next gate.
                        if (ivDot1.isPressed()) {
                            ivDot1.setAlpha(1f);
                            ivDot1.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }
                    }
                }
                break;
            case R.id.iv_s_dot_2:
                // Same repaint as the first dot's case; only the scroll position, stored number
                // and highlighted dot differ.
                rvMilestoneDetails.scrollToPosition(1);
                dot = 2;

                adapter.setSelectedPos(1);
                adapter.notifyDataSetChanged();
                Utils.logger(TAG, "selected: " + adapter.getSelectedPos());
                Log.d(TAG, "dot1 1: " + ivDot1.isPressed());

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            Utils.logger(TAG, dCurPoints + "/" + tempMilestonePoint);
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        } else if (currentMilestone + 1 == currentMilestone) {
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }

                        if (ivDot2.isPressed()) {
                            ivDot2.setAlpha(1f);
                            ivDot2.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }

                    }


                }
                break;
            case R.id.iv_s_dot_3:
                // Same repaint pattern as the cases above, for the third card.
                rvMilestoneDetails.scrollToPosition(2);
                dot = 3;

                adapter.setSelectedPos(2);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);
                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        } else if (currentMilestone + 1 == currentMilestone) {
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }

                        if (ivDot3.isPressed()) {
                            ivDot3.setAlpha(1f);
                            ivDot3.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        } else {
                            // Unlike most cases, dot 3 drops back to half alpha when it does not
                            // report being pressed.
                            ivDot3.setAlpha(0.5f);
                        }
                    }

                }
                break;
            case R.id.iv_s_dot_4:
                // Same repaint pattern, for the fourth card.
                rvMilestoneDetails.scrollToPosition(3);
                dot = 4;

                adapter.setSelectedPos(3);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);
                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        } else if (currentMilestone + 1 == currentMilestone) {
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot4.isPressed()) {
                            ivDot4.setAlpha(1f);
                            ivDot4.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        } else {
                            // Dot 4, like dot 3, is dimmed again when it does not report being
                            // pressed.
                            ivDot4.setAlpha(0.5f);
                        }

                    }
                }
                break;
            case R.id.iv_s_dot_5:
                // Same repaint pattern, for the fifth card.
                rvMilestoneDetails.scrollToPosition(4);
                dot = 5;

                adapter.setSelectedPos(4);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        } else if (currentMilestone + 1 == currentMilestone) {
                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot5.isPressed()) {
                            ivDot5.setAlpha(1f);
                            ivDot5.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }

                    }

                }
                break;
            case R.id.iv_s_dot_6:
                // From here on the cases skip the else-if branch and only run the next-gate
                // dimming.
                rvMilestoneDetails.scrollToPosition(5);
                dot = 6;

                adapter.setSelectedPos(5);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot6.isPressed()) {
                            ivDot6.setAlpha(1f);
                            ivDot6.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }
                    }

                }
                break;
            case R.id.iv_s_dot_7:
                // Same repaint pattern, for the seventh card.
                rvMilestoneDetails.scrollToPosition(6);
                dot = 7;

                adapter.setSelectedPos(6);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot7.isPressed()) {
                            ivDot7.setAlpha(1f);
                            ivDot7.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }

                    }

                }
                break;
            case R.id.iv_s_dot_8:
                // Same repaint pattern, for the eighth card.
                rvMilestoneDetails.scrollToPosition(7);
                dot = 8;

                adapter.setSelectedPos(7);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot8.isPressed()) {
                            ivDot8.setAlpha(1f);
                            ivDot8.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }

                    }

                }
                break;
            case R.id.iv_s_dot_9:
                // Same repaint pattern, for the ninth card.
                rvMilestoneDetails.scrollToPosition(8);
                dot = 9;

                adapter.setSelectedPos(8);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot9.isPressed()) {
                            ivDot9.setAlpha(1f);
                            ivDot9.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }
                    }

                }
                break;
            case R.id.iv_s_dot_10:
                // Same repaint pattern, for the tenth card.
                rvMilestoneDetails.scrollToPosition(9);
                dot = 10;

                adapter.setSelectedPos(9);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot10.isPressed()) {
                            ivDot10.setAlpha(1f);
                            ivDot10.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }
                    }

                }
                break;
            case R.id.iv_s_dot_11:
                // Same repaint pattern, for the eleventh card.
                rvMilestoneDetails.scrollToPosition(10);
                dot = 11;

                adapter.setSelectedPos(10);
                adapter.notifyDataSetChanged();
                // This case also moves focus to the card list after selecting the card.
                rvMilestoneDetails.requestFocus();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot11.isPressed()) {
                            ivDot11.setAlpha(1f);
                            ivDot11.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }
                    }

                }
                break;
            case R.id.iv_s_dot_12:
                // Targets the last card rather than a fixed index: with five cards this is
                // position 4. This local count hides the field of the same name.
                int count = adapter.getItemCount() - 1;
                Utils.logger(TAG, "count: " + count);
                rvMilestoneDetails.scrollToPosition(count);
                // As with dot 11, focus moves to the card list before the selection changes.
                rvMilestoneDetails.requestFocus();

                dot = 12;
                adapter.setSelectedPos(count);
                adapter.notifyDataSetChanged();

                for (int i = 1; i <= 12; i++) {
                    String ivDotId = "iv_s_dot_" + i;
                    int dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                    ImageView ivCurDot = findViewById(dot);

                    if (i <= currentMilestone) {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));

                        ivCurDot.setImageResource(R.drawable.ic_check_white);
                    } else {
                        ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_unreached));

                        ivCurDot.setImageResource(0);
                        if (currentMilestone + 1 != currentMilestone) {
                            ivDotId = "iv_s_dot_" + (currentMilestone + 1);
                            dot = getResources().getIdentifier(ivDotId, "id", getPackageName());
                            ivCurDot = (ImageView) findViewById(dot);
                            ivCurDot.setAlpha(0.5f);

                            if (dCurPoints == tempMilestonePoint) {
                                ivCurDot.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached));
                                ivCurDot.setImageResource(R.drawable.ic_check_white);
                                ivCurDot.setAlpha(1f);
                            }
                        }
                        if (ivDot12.isPressed()) {
                            ivDot12.setAlpha(1f);
                            ivDot12.setBackground(AppCompatResources.getDrawable(this, R.drawable.circle_milestone_reached_highlight));
                        }
                    }

                }
                break;
        }
    }

    /**
     * Read from the sum extra and shown as the denominator of the summary when the current total
     * sits exactly on the last gate's target.
     */
    private int sum = 0;
}
