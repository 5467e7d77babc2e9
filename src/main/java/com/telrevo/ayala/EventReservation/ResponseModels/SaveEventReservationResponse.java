package com.telrevo.ayala.EventReservation.ResponseModels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a new reservation: a message only.
 */
public class SaveEventReservationResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
