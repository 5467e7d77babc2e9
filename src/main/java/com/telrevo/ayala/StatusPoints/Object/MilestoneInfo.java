/*
 * Gson model for one entry of the milestones array: id, point limit, title, description, an
 * in-trunk flag and the rewards attached to that milestone. The getters and setters only read and
 * write the bound fields; nothing validates or sorts them.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MilestoneInfo {

    @SerializedName("milestone_id")
    private String milestoneId;
    @SerializedName("milestone_points_limit")
    private int milestonePointsLimit;
    @SerializedName("milestone_title")
    private String milestoneTitle;
    @SerializedName("milestone_description")
    private String milestoneDesc;
    /**
     * A boolean defaults to false, so a response without this key reads the same as one that sends
     * false.
     */
    @SerializedName("milestone_in_trunk")
    private boolean milestoneInTrunk;
    /**
     * Declared as ArrayList, so Gson creates an ArrayList here; the field is null when the key is
     * missing.
     */
    @SerializedName("rewards")
    private ArrayList<Rewards> rewards;

    public String getMilestoneDesc() {
        return milestoneDesc;
    }

    public void setMilestoneDesc(String milestoneDesc) {
        this.milestoneDesc = milestoneDesc;
    }

    public boolean isMilestoneInTrunk() {
        return milestoneInTrunk;
    }

    public void setMilestoneInTrunk(boolean milestoneInTrunk) {
        this.milestoneInTrunk = milestoneInTrunk;
    }

    public String getMilestoneId() {
        return milestoneId;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public int getMilestonePointsLimit() {
        return milestonePointsLimit;
    }

    public void setMilestonePointsLimit(int milestonePointsLimit) {
        this.milestonePointsLimit = milestonePointsLimit;
    }

    public String getMilestoneTitle() {
        return milestoneTitle;
    }

    public void setMilestoneTitle(String milestoneTitle) {
        this.milestoneTitle = milestoneTitle;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this object.
     */
    public ArrayList<Rewards> getRewards() {
        return rewards;
    }

    public void setRewards(ArrayList<Rewards> rewards) {
        this.rewards = rewards;
    }

}
