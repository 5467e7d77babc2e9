package com.telrevo.ayala.EventReservation.ResponseModels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a queue update: a message only.
 */
public class UpdateQueueResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
