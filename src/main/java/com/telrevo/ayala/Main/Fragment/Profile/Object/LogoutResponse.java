package com.telrevo.ayala.Main.Fragment.Profile.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a logout: a message only.
 */
public class LogoutResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
