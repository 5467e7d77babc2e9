/*
 * Holds a reservation reply: a message, plus a Data part with the reservation's sfId, status,
 * name, food preference and restriction, an expiresAt string and a list of companions. Each
 * companion has its own sfId, name, food choices, relation and status. Every class here only
 * stores values through getters and setters.
 */
package com.telrevo.ayala.EventReservation.ResponseModels;

import java.util.ArrayList;

public class EventReservationResponse {
    private Data data;
    private String message;

    public EventReservationResponse() {
    }

    public Data getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Data is a static nested class, so it can be created without an EventReservationResponse
     * instance, unlike Companion inside it.
     */
    public static class Data {
        private String sfId;
        private String status;
        private String name;
        private String foodPreference;
        private String foodRestriction;
        /**
         * expiresAt is kept as a raw String; nothing in this class parses it.
         */
        private String expiresAt;
        private ArrayList<Companion> companions;

        /**
         * Takes sfId, status, name, foodPreference and foodRestriction in that order. All five are
         * Strings, so swapped arguments still compile but land in the wrong fields. expiresAt and
         * companions have no parameter and stay null until their setters run.
         */
        public Data(String sfId, String status, String name, String foodPreference, String foodRestriction) {
            this.sfId = sfId;
            this.status = status;
            this.name = name;
            this.foodPreference = foodPreference;
            this.foodRestriction = foodRestriction;
        }

        /**
         * Returns the stored list itself, or null if setCompanions was never called. Callers that
         * iterate the list need to handle null.
         */
        public ArrayList<Companion> getCompanions() {
            return this.companions;
        }

        public String getExpiresAt() {
            return this.expiresAt;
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

        public String getSfId() {
            return this.sfId;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * Keeps the caller's list, not a copy, so later additions to it are visible through
         * getCompanions.
         */
        public void setCompanions(ArrayList<Companion> companions) {
            this.companions = companions;
        }

        public void setExpiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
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

        public void setSfId(String sfId) {
            this.sfId = sfId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Companion is an inner class, not static, so creating one needs an existing Data, as in
         * data.new Companion(). All its fields start null and are filled only through setters.
         */
        public class Companion {
            private String sfId;
            private String foodPreference;
            private String foodRestriction;
            private String name;
            private String relation;
            private String status;

            public Companion() {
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

            public String getStatus() {
                return this.status;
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

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
