/*
 * Gson model for the points response: a top-level message and a points_data object. PointsInfoData
 * holds the member's total, tier and benefits link, along with the milestones, achievement log and
 * bonus reward lists, each mapped from its JSON key. Lists and strings stay null when their keys
 * are absent, so callers must check for null before iterating.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class PointsData {
    /**
     * These two fields are public and also have accessors, so code can bypass the setters.
     */
    @SerializedName("message")
    public String message;

    @SerializedName("points_data")
    public PointsInfoData pointsData;

    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public PointsInfoData getPointsData() {
        return pointsData;
    }

    public void setPointsData(PointsInfoData pointsData) {
        this.pointsData = pointsData;
    }

    /**
     * Declared static nested so that Gson can create it without an enclosing PointsData instance.
     */
    public static class PointsInfoData {
        /**
         * A double, so a total such as 1234.5 keeps its fraction.
         */
        @SerializedName("total_points")
        private double totalPoints;
        @SerializedName("milestones")
        private List<MilestoneInfo> milestoneInfo;
        @SerializedName("achievements_log")
        private List<AchievementLog> achievementLog;
        @SerializedName("tier")
        private String tier;
        @SerializedName("bonus_rewards")
        private List <BonusRewards> bonusReward;
        /**
         * Key casing must match exactly, including the capitalised URL suffix.
         */
        @SerializedName("mybenefits_URL")
        private String myBenefitsUrl;

        public List<MilestoneInfo> getMilestoneInfo() {
            return milestoneInfo;
        }

        public void setMilestoneInfo(List<MilestoneInfo> milestoneInfo) {
            this.milestoneInfo = milestoneInfo;
        }

        public double getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(double totalPoints) {
            this.totalPoints = totalPoints;
        }

        public List<AchievementLog> getAchievementLog() {
            return achievementLog;
        }

        /**
         * Stores the given list itself, not a copy, so later changes the caller makes to it are
         * visible here.
         */
        public void setAchievementLog(List<AchievementLog> achivementsLog) {
            this.achievementLog = achivementsLog;
        }

        public String getTier() {
            return tier;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }

        public List<BonusRewards> getBonusReward() {
            return bonusReward;
        }

        public void setBonusReward(List<BonusRewards> bonusReward) {
            this.bonusReward = bonusReward;
        }

        public String getMyBenefitsUrl() {
            return myBenefitsUrl;
        }

        public void setMyBenefitsUrl(String myBenefitsUrl) {
            this.myBenefitsUrl = myBenefitsUrl;
        }
    }

}
