/*
 * Stores a reward in Realm, with reward fields that line up with the ones Gson fills in Rewards.
 * It adds a milestone id and name, a liked flag, a tag, and a timestamp and redemption code like
 * those in RedemptionRealmObj. Locations and redemption lists are not held here, because
 * RewardLocationRealmObj and RedemptionRealmObj each keep a rewardId string that matches this
 * rewardId by value only, with no Realm link joining them. On a Realm-managed instance, Realm's
 * generated proxy overrides these accessors, and setters must run inside a write transaction.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;

public class RewardInfoRealmObj extends RealmObject {

    /**
     * A plain String with no primary-key annotation, so Realm does not stop two rows from sharing
     * the same id.
     */
    private String rewardId;
    private String milestoneId;
    private String milestoneName;
    private String rewardName;
    private String rewardType;
    private String rewardDescription;
    private String howToRedeem;

    private String rewardTerms;
    private String imageUrl;

    /**
     * Start and end dates are raw strings, and nothing here parses or compares them.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * Both counts are 0 on a new object, and nothing here keeps redemptionCount at or below
     * redemptionLimit.
     */
    private int redemptionLimit;
    private int redemptionCount;

    /**
     * Realm names the column after the field, isLiked. setLiked writes the field without this
     * because its parameter name differs.
     */
    private boolean isLiked;
    private String rewardTag;
    /**
     * Timestamp and code are independent strings, so setting one does not clear or update the
     * other.
     */
    private String rewardTimeStamp;
    private String rewardRedemptionCode;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getMilestoneId() {
        return milestoneId;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public String getHowToRedeem() {
        return howToRedeem;
    }

    public void setHowToRedeem(String howToRedeem) {
        this.howToRedeem = howToRedeem;
    }

    public String getRewardTerms() {
        return rewardTerms;
    }

    public void setRewardTerms(String rewardTerms) {
        this.rewardTerms = rewardTerms;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public int getRedemptionLimit() {
        return redemptionLimit;
    }

    public void setRedemptionLimit(int redemptionLimit) {
        this.redemptionLimit = redemptionLimit;
    }

    public int getRedemptionCount() {
        return redemptionCount;
    }

    public void setRedemptionCount(int redemptionCount) {
        this.redemptionCount = redemptionCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }

    public String getRewardTimeStamp() {
        return rewardTimeStamp;
    }

    public void setRewardTimeStamp(String rewardTimeStamp) {
        this.rewardTimeStamp = rewardTimeStamp;
    }

    public String getRewardRedemptionCode() {
        return rewardRedemptionCode;
    }

    public void setRewardRedemptionCode(String rewardRedemptionCode) {
        this.rewardRedemptionCode = rewardRedemptionCode;
    }
}
