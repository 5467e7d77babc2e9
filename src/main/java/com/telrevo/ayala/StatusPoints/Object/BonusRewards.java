/*
 * Gson target for one entry of the bonus rewards array in a points response: each field is bound
 * to a JSON key by @SerializedName, and the getters and setters only read or write those fields.
 * Besides the flat bonus and reward details, it holds lists of reward locations and redemptions,
 * which the flat Realm bonus reward record does not carry. Keys absent from the JSON leave the
 * Java defaults: null for strings and lists, 0 for ints.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusRewards {

    /**
     * The field order differs from the JSON key order; Gson matches by name, so the order does not
     * matter.
     */
    @SerializedName("bonus_reward_description")
    private String bonusDesc;
    @SerializedName("bonus_reward_date")
    private String bonusDate;
    /**
     * The JSON key is reward_id even though the field is named for the bonus reward; changing the
     * key here stops that value from being parsed.
     */
    @SerializedName("reward_id")
    private String bonusRewardId;
    @SerializedName("bonus_reward_type")
    private String bonusType;
    @SerializedName("bonus_reward_name")
    private String bonusName;
    /**
     * Bound to an int, so a fractional JSON number such as 12.5 makes Gson fail with a syntax
     * exception instead of rounding.
     */
    @SerializedName("bonus_reward_points")
    private int bonusPoints;
    @SerializedName("reward_name")
    private String rewardName;
    @SerializedName("reward_description")
    private String rewardDesc;
    @SerializedName("reward_date_start")
    private String rewDateStart;
    @SerializedName("reward_date_end")
    private String rewDateEnd;
    /**
     * Key matching is case-sensitive, so the JSON must send reward_imageURL with exactly this
     * casing or the field stays null.
     */
    @SerializedName("reward_imageURL")
    private String rewImageUrl;
    @SerializedName("reward_terms")
    private String rewTerms;
    @SerializedName("reward_how_to_redeem")
    private String rewHowToRedeem;
    /**
     * Both counters parse as ints; a missing key reads as 0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName("reward_redemption_count")
    private int rewardRedemptionCount;
    @SerializedName("reward_redemption_limit")
    private int rewardRedemptionLimit;
    /**
     * Gson fills a List field with an ArrayList; the field is null when the key is absent and an
     * empty list when the JSON array is empty.
     */
    @SerializedName("reward_locations")
    private List<RewardLocations> rewardLocation;
    @SerializedName("reward_redemptions")
    private List<RewardRedemptions> rewardRedemption;

    public String getBonusDate() {
        return bonusDate;
    }

    public void setBonusDate(String bonusDate) {
        this.bonusDate = bonusDate;
    }

    public String getBonusDesc() {
        return bonusDesc;
    }

    public void setBonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc;
    }

    public String getBonusName() {
        return bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public int getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public String getBonusRewardId() {
        return bonusRewardId;
    }

    public void setBonusRewardId(String bonusRewardId) {
        this.bonusRewardId = bonusRewardId;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public String getRewDateEnd() {
        return rewDateEnd;
    }

    public void setRewDateEnd(String rewDateEnd) {
        this.rewDateEnd = rewDateEnd;
    }

    public String getRewDateStart() {
        return rewDateStart;
    }

    public void setRewDateStart(String rewDateStart) {
        this.rewDateStart = rewDateStart;
    }

    public String getRewHowToRedeem() {
        return rewHowToRedeem;
    }

    public void setRewHowToRedeem(String rewHowToRedeem) {
        this.rewHowToRedeem = rewHowToRedeem;
    }

    public String getRewImageUrl() {
        return rewImageUrl;
    }

    public void setRewImageUrl(String rewImageUrl) {
        this.rewImageUrl = rewImageUrl;
    }

    public String getRewTerms() {
        return rewTerms;
    }

    public void setRewTerms(String rewTerms) {
        this.rewTerms = rewTerms;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public int getRewardRedemptionCount() {
        return rewardRedemptionCount;
    }

    public void setRewardRedemptionCount(int rewardRedemptionCount) {
        this.rewardRedemptionCount = rewardRedemptionCount;
    }

    public int getRewardRedemptionLimit() {
        return rewardRedemptionLimit;
    }

    public void setRewardRedemptionLimit(int rewardRedemptionLimit) {
        this.rewardRedemptionLimit = rewardRedemptionLimit;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in this object.
     */
    public List<RewardLocations> getRewardLocation() {
        return rewardLocation;
    }

    public void setRewardLocation(List<RewardLocations> rewardLocation) {
        this.rewardLocation = rewardLocation;
    }

    public List<RewardRedemptions> getRewardRedemption() {
        return rewardRedemption;
    }

    public void setRewardRedemption(List<RewardRedemptions> rewardRedemption) {
        this.rewardRedemption = rewardRedemption;
    }

}
