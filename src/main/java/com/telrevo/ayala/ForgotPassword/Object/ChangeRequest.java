package com.telrevo.ayala.ForgotPassword.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a forgotten password request: the account email.
 */
public class ChangeRequest {
    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
