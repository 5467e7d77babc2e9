/*
 * Stores a points tier, a benefits URL and a point total as one Realm object, read and written
 * through plain accessors.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;

public class PointsDataRealmObj extends RealmObject {
    private String tier;
    private String myBenefitsUrl;

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getMyBenefitsUrl() {
        return myBenefitsUrl;
    }

    public void setMyBenefitsUrl(String myBenefitsUrl) {
        this.myBenefitsUrl = myBenefitsUrl;
    }

    /**
     * Kept as a double, so a whole total such as 1500 is stored as 1500.0, and a new object reads
     * 0.0 until it is set.
     */
    private double totalPoints;

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

}
