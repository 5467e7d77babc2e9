/*
 * Maps a points-graph JSON response with Gson: the outer object carries a message, and the
 * pointsgraph_data key becomes a nested PointsGraphData. That nested object holds a tier, a point
 * total and a list of milestones. Any key missing from the JSON leaves its field null or 0.0.
 */
package com.telrevo.ayala.StatusPoints.Object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsGraph {

    @SerializedName("message")
    public String message;
    @SerializedName("pointsgraph_data")
    public PointsGraphData pointsGraphData;

    public String getMessage() {
        return message;
    }

    public PointsGraphData getPointsGraphData() {
        return pointsGraphData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPointsGraphData(PointsGraphData pointsGraphData) {
        this.pointsGraphData = pointsGraphData;
    }

    /**
     * Static nested, so Gson can build it without an enclosing PointsGraph instance.
     */
    public static class PointsGraphData {

        @SerializedName("tier")
        private String tier;

        /**
         * A JSON integer such as 2500 is read into this double as 2500.0.
         */
        @SerializedName("total_points")
        private double totalPoints;

        /**
         * Filled from the JSON milestones array in its order, and it stays null, not empty, when
         * the key is missing.
         */
        @SerializedName("milestones")
        private List<Milestone> milestones;

        public List<Milestone> getMilestones() {
            return milestones;
        }

        public String getTier() {
            return tier;
        }

        public double getTotalPoints() {
            return totalPoints;
        }

        public void setMilestones(List<Milestone> milestones) {
            this.milestones = milestones;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }

        public void setTotalPoints(double totalPoints) {
            this.totalPoints = totalPoints;
        }
    }
}
