package com.telrevo.ayala.PointsExchange.Object.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP resend: a message only.
 */
public class OTPResendResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
