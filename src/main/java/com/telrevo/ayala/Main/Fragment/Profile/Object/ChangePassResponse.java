package com.telrevo.ayala.Main.Fragment.Profile.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a password change: a message only.
 */
public class ChangePassResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
