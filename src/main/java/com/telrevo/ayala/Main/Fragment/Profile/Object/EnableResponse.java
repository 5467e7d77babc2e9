package com.telrevo.ayala.Main.Fragment.Profile.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the password check: a message only.
 */
public class EnableResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
