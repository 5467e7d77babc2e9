/*
 * Host screen that reads launch options from its intent and reward data from Realm, then picks
 * which trunk fragment fills its frame or shows an empty-trunk header instead. The choices depend
 * on static values in Utils (current milestone and points) and on whether the Realm lookups return
 * null. Several fragments may be loaded in sequence, and the commits run in order, so the last
 * replace is the one left showing. The activity's RestInterface is also published through a static
 * field.
 */
package com.telrevo.ayala.StatusPoints;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;
import com.telrevo.ayala.StatusPoints.fragments.BonusPointsInfoFragment;
import com.telrevo.ayala.StatusPoints.fragments.TrunkBonusFragment;
import com.telrevo.ayala.StatusPoints.fragments.TrunkFragment;
import com.telrevo.ayala.StatusPoints.fragments.TrunkQuestFragment;

import java.util.List;

public class TrunkBaseActivity extends BaseActivity implements View.OnClickListener{

    public static String TAG = "TRUNKBASEACT";
    private TextView tvTitle;
    private RelativeLayout rlEmptyTrunk;
    private RelativeLayout rlHeader;
    private FragmentManager fragmentManager;
    private boolean isBonusPointsType;
    private String bonusRewardName;
    private double dCurPoints;
    private double dEqualPoints;
    public static Fragment bFragment;
    /**
     * Assigned at the end of onCreate, so it holds the REST interface of the most recently created
     * instance.
     */
    public static RestInterface fRestInterface;

    private void initProps() {
        rlHeader = findViewById(R.id.rl_header);
        rlEmptyTrunk = findViewById(R.id.rl_empty_trunk);
        tvTitle = findViewById(R.id.tv_title);
    }

    /**
     * Replaces whatever occupies trunk_base_frame with the given fragment and commits without
     * adding a back-stack entry.
     */
    private void loadFragment(Fragment bFragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.trunk_base_frame, bFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        // Pops one entry from the framework fragment manager's back stack if it holds any, and
        // otherwise the default behaviour finishes the activity.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trunk_base);
        initProps();
        // Missing extras fall back to false, null, 0 and 0 respectively.
        isBonusPointsType = getIntent().getBooleanExtra("isBonusPointsType", false);
        bonusRewardName = getIntent().getStringExtra("bonusRewardName");
        dCurPoints = getIntent().getDoubleExtra("dCurPoints", 0);
        dEqualPoints = getIntent().getDoubleExtra("dEqualPoints", 0);
        // Either list may be null, and the branches below treat null as having no data.
        List<BonusRewardRealmObj> bonusRewardRealmObjList = RealmUtils.fetchBonusRewards();
        List<RewardInfoRealmObj> rewardInfoRealmObjList = RealmUtils.fetchRewardList(Utils.currentMilestone);
        Utils.logger(TAG, Utils.curPoints+"/"+Utils.currentMilestonePoint);
        Utils.logger(TAG, "isEqualToMilestone: "+Utils.isEqualToMilestone);
        // Title-cases the first name, for example "wORD" becomes "Word". An empty or missing name
        // is left as it is.
        String name = SharedPreference.fetchAccount(TrunkBaseActivity.this).getData().getFirstName();
        if (name != null && !name.isEmpty()) {
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
        }
        tvTitle.setText("Trunk");
        Utils.logger(TAG, "curpoints: "+Utils.curPoints);
        // At milestone zero the header and empty panel show unless a bonus list exists and current
        // points are nonzero, in which case TrunkFragment is loaded. For example, a bonus list
        // present with curPoints 0 keeps the empty panel visible.
        if(Utils.currentMilestone == 0) {
            rlHeader.setVisibility(View.VISIBLE);
            rlEmptyTrunk.setVisibility(View.VISIBLE);
            if(bonusRewardRealmObjList != null) {
                rlHeader.setVisibility(View.GONE);
                rlEmptyTrunk.setVisibility(View.GONE);
                if(Utils.curPoints == 0) {
                    rlHeader.setVisibility(View.VISIBLE);
                    rlEmptyTrunk.setVisibility(View.VISIBLE);
                } else {
                    loadFragment(TrunkFragment.newInstance(), "Trunk fragment");
                }
            }
        } else {
            // Past milestone zero the first pair picks TrunkFragment or TrunkQuestFragment, then
            // the second replace overrides it: a null reward list leaves TrunkBonusFragment
            // showing, otherwise TrunkFragment. For example, a bonus list present with a null
            // reward list ends on TrunkBonusFragment.
            if(bonusRewardRealmObjList != null) {
                loadFragment(TrunkFragment.newInstance(), "Trunk fragment");
            } else {
                loadFragment(TrunkQuestFragment.newInstance(), "Quest");
            }
            if(rewardInfoRealmObjList == null) {
                loadFragment(TrunkBonusFragment.newInstance(), "Bonus");
            } else {
                loadFragment(TrunkFragment.newInstance(), "Trunk fragment");
            }
        }
        // Committed last, so when the intent flag is set this info fragment replaces whatever the
        // branches above chose.
        if(isBonusPointsType) {
            loadFragment(BonusPointsInfoFragment.newInstance(bonusRewardName), "Bonus Points Info");
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        fRestInterface = bRestInterface;
    }

}
