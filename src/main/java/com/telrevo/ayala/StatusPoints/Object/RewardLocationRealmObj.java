/*
 * Stores a reward location in Realm, with the description and coordinates of RewardLocations,
 * tagged with rewardId and milestoneName strings.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;

public class RewardLocationRealmObj extends RealmObject {
    /**
     * Joined to other rows by string value only, not by a Realm reference, so deleting another row
     * that shares this id leaves this one in place.
     */
    private String rewardId;
    private String milestoneName;
    /**
     * Floats keep about seven significant digits, so a latitude near 14.55 is held in steps of
     * roughly one millionth of a degree.
     */
    private float rewardLocationLat;
    private float rewardLocationLong;

    private String rewardLocationDesc;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public float getRewardLocationLat() {
        return rewardLocationLat;
    }

    public void setRewardLocationLat(float rewardLocationLat) {
        this.rewardLocationLat = rewardLocationLat;
    }

    public float getRewardLocationLong() {
        return rewardLocationLong;
    }

    public void setRewardLocationLong(float rewardLocationLong) {
        this.rewardLocationLong = rewardLocationLong;
    }

    public String getRewardLocationDesc() {
        return rewardLocationDesc;
    }

    public void setRewardLocationDesc(String rewardLocationDesc) {
        this.rewardLocationDesc = rewardLocationDesc;
    }
}
