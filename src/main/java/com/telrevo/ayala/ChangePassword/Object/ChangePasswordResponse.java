package com.telrevo.ayala.ChangePassword.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the password reset: a message only.
 */
public class ChangePasswordResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
