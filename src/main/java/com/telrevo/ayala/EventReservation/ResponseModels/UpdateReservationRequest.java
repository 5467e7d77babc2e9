/*
 * Has the same shape as SaveEventReservationRequest, plus an sfId at the top level and another on
 * each Companion. It only stores values; every field stays null until its setter or constructor
 * assigns it.
 */
package com.telrevo.ayala.EventReservation.ResponseModels;

import java.util.ArrayList;

public class UpdateReservationRequest {
    /**
     * Top-level sfId, held apart from the companions' own sfId values. It is null until setSfId is
     * called.
     */
    private String sfId;
    private String foodPreference;
    private String foodRestriction;
    /**
     * Stores the caller's list reference without copying. getCompanions returns null if the list
     * was never set.
     */
    private ArrayList<Companion> companions;

    public UpdateReservationRequest() {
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

    public String getSfId() {
        return this.sfId;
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

    public void setSfId(String sfId) {
        this.sfId = sfId;
    }

    /**
     * Companion is a static nested class, so it can be created without an UpdateReservationRequest
     * instance.
     */
    public static class Companion {
        private String sfId;
        private String name;
        private String foodPreference;
        private String foodRestriction;
        private String relation;

        /**
         * Arguments go in the order sfId, name, foodPreference, foodRestriction, relation. This
         * differs from SaveEventReservationRequest.Companion only by the leading sfId. All five
         * are Strings, so passing the save-request order here shifts each value one field over,
         * yet still compiles.
         */
        public Companion(String sfId, String name, String foodPreference, String foodRestriction, String relation) {
            this.sfId = sfId;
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

        public String getSfId() {
            return this.sfId;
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

        public void setSfId(String sfId) {
            this.sfId = sfId;
        }
    }
}
