package com.telrevo.ayala.PointsExchange.Object.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an unlink: a message only.
 */
public class UnlinkBuResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
