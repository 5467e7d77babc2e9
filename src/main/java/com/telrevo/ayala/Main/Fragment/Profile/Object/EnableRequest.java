package com.telrevo.ayala.Main.Fragment.Profile.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password check made before fingerprint login is turned on.
 */
public class EnableRequest {
    @SerializedName("password")
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
