package com.telrevo.ayala.ForgotPassword.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a forgotten password request: a message only.
 */
public class ChangeResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
