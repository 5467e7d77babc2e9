package com.telrevo.ayala.Activation.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the password nomination. data carries the token that a resend of the verification
 * email needs and the address it was sent to.
 */
public class NominateResponse {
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
     * Resend token and the email the activation link went to.
     */
    public static class Data {
        @SerializedName("resendToken")
        private String resendToken;
        @SerializedName("email")
        private String email;

        public String getResendToken() {
            return resendToken;
        }

        public String getEmail() {
            return email;
        }
    }
}
