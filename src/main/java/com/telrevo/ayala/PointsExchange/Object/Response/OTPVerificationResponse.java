package com.telrevo.ayala.PointsExchange.Object.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP verification: a message only.
 */
public class OTPVerificationResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
