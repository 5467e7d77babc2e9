package com.telrevo.ayala.Activation.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the account validity check: a message only.
 */
public class ActivationResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
