package com.telrevo.ayala.StatusPoints.Object;

import c.b.c.x.c_2;

import java.util.List;

/**
 * The fields are public as well as having accessors, so they can change without going through the
 * setters.
 */
public class PointsGraph {

    @c_2("message")
    public String message;
    @c_2("pointsgraph_data")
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
     * Static nested, so it can be built without a PointsGraph instance.
     */
    public static class PointsGraphData {

        @c_2("tier")
        private String tier;

        @c_2("total_points")
        private double totalPoints;

        /**
         * The getter returns this list itself, not a copy. It is null if never set.
         */
        @c_2("milestones")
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
