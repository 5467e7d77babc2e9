/*
 * Gson model for a milestone's id and point limit, bound to the milestone_id and
 * milestone_points_limit keys.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

public class Milestone {

    @SerializedName("milestone_id")
    private String milestoneId;

    /**
     * The field is named milestonePointLimit but the key is plural; only the annotation value has
     * to match the JSON.
     */
    @SerializedName("milestone_points_limit")
    private int milestonePointLimit;

    public String getMilestoneId() {
        return milestoneId;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public int getMilestonePointLimit() {
        return milestonePointLimit;
    }

    public void setMilestonePointLimit(int milestonePointLimit) {
        this.milestonePointLimit = milestonePointLimit;
    }

}
