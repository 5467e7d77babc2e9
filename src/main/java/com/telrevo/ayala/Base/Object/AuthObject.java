package com.telrevo.ayala.Base.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the device token validity check: a message only.
 */
public class AuthObject {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
