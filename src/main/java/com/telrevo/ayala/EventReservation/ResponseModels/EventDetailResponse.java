/*
 * Holds an event detail reply: a message, plus a Data part with a status and an Options part that
 * says which reservation inputs apply and how many companions are allowed. There is no logic here.
 * Every field keeps its default (null, 0 or false) until a setter assigns it.
 */
package com.telrevo.ayala.EventReservation.ResponseModels;

public class EventDetailResponse {
    private Data data;
    private String message;

    public EventDetailResponse() {}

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
     * Data is an inner class, not static, so each instance is tied to an enclosing
     * EventDetailResponse and must be created as outer.new Data().
     */
    public class Data {
        private Options options;
        private String status;

        public Data() {}

        public EventDetailResponse.Data.Options getOptions() {
            return this.options;
        }

        public String getStatus() {
            return this.status;
        }

        public void setOptions(EventDetailResponse.Data.Options options) {
            this.options = options;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Options is also an inner class, so creating one needs an existing Data instance.
         * maximumCompanions defaults to 0 and preferenceSelection to null when they are never set.
         */
        public class Options {
            private int maximumCompanions;
            private String[] preferenceSelection;
            /**
             * The boolean fields carry the "is" prefix, but their setters are named
             * setWithPreference, setWithRestriction and setWithRelation, without it.
             */
            private boolean isWithPreference;
            private boolean isWithRestriction;
            private boolean isWithRelation;

            public Options() {}

            public int getMaximumCompanions() {
                return this.maximumCompanions;
            }

            public String[] getPreferenceSelection() {
                return this.preferenceSelection;
            }

            public boolean isWithPreference() {
                return this.isWithPreference;
            }

            public boolean isWithRelation() {
                return this.isWithRelation;
            }

            public boolean isWithRestriction() {
                return this.isWithRestriction;
            }

            public void setMaximumCompanions(int maximumCompanions) {
                this.maximumCompanions = maximumCompanions;
            }

            /**
             * Stores the given array itself, so later changes to the caller's array show through
             * getPreferenceSelection.
             */
            public void setPreferenceSelection(String[] preferenceSelection) {
                this.preferenceSelection = preferenceSelection;
            }

            public void setWithPreference(boolean withPreference) {
                this.isWithPreference = withPreference;
            }

            public void setWithRelation(boolean withRelation) {
                this.isWithRelation = withRelation;
            }

            public void setWithRestriction(boolean withRestriction) {
                this.isWithRestriction = withRestriction;
            }
        }
    }
}
