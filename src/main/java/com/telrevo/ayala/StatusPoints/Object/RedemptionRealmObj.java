/*
 * Stores one redemption in Realm with the same code and timestamp fields as RewardRedemptions,
 * plus a rewardId string that ties the row to a reward by value.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;

public class RedemptionRealmObj extends RealmObject {

    private String redemptionCode;
    /**
     * Kept as the raw string, and nothing here parses it or orders it as a time.
     */
    private String redemptionTimestamp;
    private String rewardId;

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public String getRedemptionTimestamp() {
        return redemptionTimestamp;
    }

    public void setRedemptionTimestamp(String redemptionTimestamp) {
        this.redemptionTimestamp = redemptionTimestamp;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }


}
