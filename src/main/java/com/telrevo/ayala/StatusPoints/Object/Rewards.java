/*
 * Maps one reward from a server response with Gson. Scalar keys such as reward_id, reward_name and
 * reward_date_start map straight onto fields. The reward_locations and reward_redemptions arrays
 * become lists of RewardLocations and RewardRedemptions, built element by element. Any key missing
 * from the JSON leaves its field at the Java default, so strings and lists come out null and both
 * counts come out 0, and no method derives one value from another.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Rewards {

    @SerializedName("reward_id")
    private String rewardId;

    @SerializedName("reward_type")
    private String rewardType;

    @SerializedName("reward_name")
    private String rewardName;

    @SerializedName("reward_description")
    private String rewardDescription;

    @SerializedName("reward_how_to_redeem")
    private String howToRedeem;

    @SerializedName("reward_terms")
    private String rewardTerms;

    /**
     * Gson matches keys case-sensitively, so a response that spells this key reward_imageurl would
     * not match and imageUrl would stay null.
     */
    @SerializedName("reward_imageURL")
    private String imageUrl;

    @SerializedName("reward_date_start")
    private String dateStart;

    @SerializedName("reward_date_end")
    private String dateEnd;

    /**
     * Both counts are ints, so a JSON value with a fraction, such as 2.5, makes Gson fail the
     * whole parse instead of rounding.
     */
    @SerializedName("reward_redemption_limit")
    private int redemptionLimit;

    @SerializedName("reward_redemption_count")
    private int redemptionCount;

    /**
     * Declared as ArrayList while rewardRedemptions is a List. Gson builds an ArrayList for both,
     * and the getter and setter here keep the concrete type.
     */
    @SerializedName("reward_locations")
    private ArrayList<RewardLocations> rewardLocation;



    /**
     * An empty JSON array gives an empty list, and only a missing or null key gives null.
     */
    @SerializedName("reward_redemptions")
    private List<RewardRedemptions> rewardRedemptions;

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }


    public String getHowToRedeem() {
        return howToRedeem;
    }

    public String getRewardTerms() {
        return rewardTerms;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public int getRedemptionLimit() {
        return redemptionLimit;
    }

    public int getRedemptionCount() {
        return redemptionCount;
    }


    public ArrayList<RewardLocations> getRewardLocation() {
        return rewardLocation;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public void setHowToRedeem(String howToRedeem) {
        this.howToRedeem = howToRedeem;
    }

    public void setRewardTerms(String rewardTerms) {
        this.rewardTerms = rewardTerms;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setRedemptionLimit(int redemptionLimit) {
        this.redemptionLimit = redemptionLimit;
    }

    public void setRedemptionCount(int redemptionCount) {
        this.redemptionCount = redemptionCount;
    }


    public void setRewardLocation(ArrayList<RewardLocations> rewardLocation) {
        this.rewardLocation = rewardLocation;
    }

    public List<RewardRedemptions> getRewardRedemptions() {
        return rewardRedemptions;
    }

    public void setRewardRedemptions(List<RewardRedemptions> rewardRedemptions) {
        this.rewardRedemptions = rewardRedemptions;
    }
}
