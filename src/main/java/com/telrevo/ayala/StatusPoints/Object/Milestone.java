package com.telrevo.ayala.StatusPoints.Object;

import c.b.c.x.c_2;

/**
 * Holds only an id and a point limit. MilestoneInfo pairs the same two annotation strings and adds
 * title, description and rewards.
 */
public class Milestone {

    @c_2("milestone_id")
    private String milestoneId;

    @c_2("milestone_points_limit")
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
