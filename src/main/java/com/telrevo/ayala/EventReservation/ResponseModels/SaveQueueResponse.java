package com.telrevo.ayala.EventReservation.ResponseModels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to joining an event queue: data tells whether the member is put on the waitlist and
 * how many companions the member may bring.
 */
public class SaveQueueResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * allowedCompanions of 0 or less means the member comes alone.
     */
    public static class Data {
        @SerializedName("isWaitlistOption")
        private boolean isWaitlistOption;
        @SerializedName("allowedCompanions")
        private int allowedCompanions;

        public boolean isWaitlistOption() {
            return isWaitlistOption;
        }

        public int getAllowedCompanions() {
            return allowedCompanions;
        }
    }
}
