package com.telrevo.ayala.StatusPoints.fragments;

/**
 * Trunk with the bonus rewards only, for members who have no quest rewards.
 */
public class TrunkBonusFragment extends TrunkFragment {

    public static TrunkBonusFragment newInstance() {
        return new TrunkBonusFragment();
    }

    @Override
    protected boolean showsQuestRewards() {
        return false;
    }
}
