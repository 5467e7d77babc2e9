/*
 * Carries the milestone id and reward id sent when redeeming a milestone; both start null and are
 * filled only through the setters.
 */
package com.telrevo.ayala.StatusPoints.Object.Request;

public class RedeemMilestoneReq {
    private String milestoneId;
    private String rewardId;

    public String getMilestoneId() {
        return milestoneId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
