/*
 * Holds one reward entry (date, points earned, a point total, type, name and description) through
 * setters and getters, with no JSON key mapping and no Realm storage.
 */
package com.telrevo.ayala.StatusPoints.Object;

public class RewardDetails {
    /**
     * The date is a plain string with no parsing or validation.
     */
    private String rewardDate;
    /**
     * Both point values are independent doubles, and totalPoints is kept exactly as set, never
     * computed from pointEarned here.
     */
    private double pointEarned;
    private double totalPoints;
    private String rewardType;
    private String rewardName;
    private String rewardDesc;

    public double getPointEarned() {
        return pointEarned;
    }

    public String getRewardDate() {
        return rewardDate;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardType() {
        return rewardType;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setPointEarned(double pointEarned) {
        this.pointEarned = pointEarned;
    }

    public void setRewardDate(String rewardDate) {
        this.rewardDate = rewardDate;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }
}
