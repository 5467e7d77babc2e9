package com.telrevo.ayala.StatusPoints.fragments;

/**
 * Trunk with the quest rewards only, for members who have no bonus rewards.
 */
public class TrunkQuestFragment extends TrunkFragment {

    public static TrunkQuestFragment newInstance() {
        return new TrunkQuestFragment();
    }

    @Override
    protected boolean showsBonusRewards() {
        return false;
    }
}
