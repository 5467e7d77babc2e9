package com.telrevo.ayala.Activation.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a verification email resend: the token from the nomination reply.
 */
public class ResendRequest {
    @SerializedName("resendToken")
    private String resendToken;

    public String getResendToken() {
        return resendToken;
    }

    public void setResendToken(String resendToken) {
        this.resendToken = resendToken;
    }
}
