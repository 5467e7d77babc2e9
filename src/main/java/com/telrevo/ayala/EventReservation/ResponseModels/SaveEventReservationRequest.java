/*
 * Carries a food preference, a food restriction and a list of companions, each with a name, food
 * choices and relation. Unlike UpdateReservationRequest, it has no sfId, either at the top level
 * or on any companion. There is no logic; fields stay null until set.
 */
package com.telrevo.ayala.EventReservation.ResponseModels;

import java.util.ArrayList;

public class SaveEventReservationRequest {
    private String foodPreference;
    private String foodRestriction;
    /**
     * Null until setCompanions runs. The list reference is stored as given, without copying.
     */
    private ArrayList<Companion> companions;

    public SaveEventReservationRequest() {
    }

    public ArrayList<Companion> getCompanions() {
        return this.companions;
    }

    public String getFoodPreference() {
        return this.foodPreference;
    }

    public String getFoodRestriction() {
        return this.foodRestriction;
    }

    public void setCompanions(ArrayList<Companion> companions) {
        this.companions = companions;
    }

    public void setFoodPreference(String foodPreference) {
        this.foodPreference = foodPreference;
    }

    public void setFoodRestriction(String foodRestriction) {
        this.foodRestriction = foodRestriction;
    }

    /**
     * Companion is a static nested class, so it can be built on its own, without a
     * SaveEventReservationRequest instance.
     */
    public static class Companion {
        private String name;
        private String foodPreference;
        private String foodRestriction;
        private String relation;

        /**
         * Arguments go in the order name, foodPreference, foodRestriction, relation. All four are
         * Strings, so a swapped pair still compiles but fills the wrong fields.
         */
        public Companion(String name, String foodPreference, String foodRestriction, String relation) {
            this.name = name;
            this.foodPreference = foodPreference;
            this.foodRestriction = foodRestriction;
            this.relation = relation;
        }

        public String getFoodPreference() {
            return this.foodPreference;
        }

        public String getFoodRestriction() {
            return this.foodRestriction;
        }

        public String getName() {
            return this.name;
        }

        public String getRelation() {
            return this.relation;
        }

        public void setFoodPreference(String foodPreference) {
            this.foodPreference = foodPreference;
        }

        public void setFoodRestriction(String foodRestriction) {
            this.foodRestriction = foodRestriction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
