/*
 * Maps one entry of a reward's reward_redemptions JSON array with Gson into a redemption code and
 * its timestamp, both kept as strings.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

public class RewardRedemptions {

    @SerializedName("redemption_code")
    private String redemptionCode;

    /**
     * The timestamp stays as text, and nothing here parses it into a time.
     */
    @SerializedName("redemption_timestamp")
    private String redemptionTimestamp;

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public String getRedemptionTimestamp() {
        return redemptionTimestamp;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public void setRedemptionTimestamp(String redemptionTimestamp) {
        this.redemptionTimestamp = redemptionTimestamp;
    }
}
