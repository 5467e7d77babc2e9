package com.telrevo.ayala.StatusPoints.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Adapter.BonusTrunkAdapter;
import com.telrevo.ayala.StatusPoints.Adapter.ExpiringTrunkAdapter;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;
import com.telrevo.ayala.StatusPoints.TrunkBaseFragment;

import java.util.List;

/**
 * The member's trunk: the quest rewards unlocked up to the current milestone and the bonus
 * rewards, each in its own list. A list with no entries is hidden, and with both empty the empty
 * note shows instead.
 */
public class TrunkFragment extends TrunkBaseFragment {

    private static final String TAG = "TRUNKFRAG";

    /**
     * ExpiringTrunkAdapter type that binds the reward list.
     */
    private static final int REWARD = 0;

    public static TrunkFragment newInstance() {
        return new TrunkFragment();
    }

    /**
     * Whether this trunk lists the quest rewards. Subclasses narrow the trunk to one kind.
     */
    protected boolean showsQuestRewards() {
        return true;
    }

    /**
     * Whether this trunk lists the bonus rewards.
     */
    protected boolean showsBonusRewards() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trunk_list, container, false);

        boolean hasQuest = false;
        boolean hasBonus = false;

        if (showsQuestRewards()) {
            // Same selection as TrunkBaseActivity: rewards up to the current milestone that have
            // not ended yet.
            List<RewardInfoRealmObj> rewardList = RealmUtils.fetchRewardList(Utils.currentMilestone);
            hasQuest = rewardList != null && !rewardList.isEmpty();
            if (hasQuest) {
                RecyclerView rvQuest = view.findViewById(R.id.trunk_list_rv_quest);
                rvQuest.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvQuest.setAdapter(new ExpiringTrunkAdapter(getActivity(), null, rewardList, REWARD));
            }
        }

        if (showsBonusRewards()) {
            List<BonusRewardRealmObj> bonusList = RealmUtils.fetchBonusRewards();
            hasBonus = bonusList != null && !bonusList.isEmpty();
            if (hasBonus) {
                RecyclerView rvBonus = view.findViewById(R.id.trunk_list_rv_bonus);
                rvBonus.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvBonus.setAdapter(new BonusTrunkAdapter(getActivity(), bonusList));
            }
        }

        Utils.logger(TAG, "quest: " + hasQuest + " bonus: " + hasBonus);

        view.findViewById(R.id.trunk_list_tv_quest).setVisibility(hasQuest ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.trunk_list_rv_quest).setVisibility(hasQuest ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.trunk_list_tv_bonus).setVisibility(hasBonus ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.trunk_list_rv_bonus).setVisibility(hasBonus ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.trunk_list_tv_empty).setVisibility(hasQuest || hasBonus ? View.GONE : View.VISIBLE);

        return view;
    }
}
