/*
 * Stores in Realm the tier string and point total that PointsGraph.PointsGraphData reads from
 * JSON, without the milestones list.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;

public class PointsGraphRealmObj extends RealmObject {

    private String tier;

    private double totalPoints;

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

}
