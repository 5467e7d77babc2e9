package com.telrevo.ayala.Main.Fragment.Profile.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a password change from the profile: the current and the new password.
 */
public class ChangePassRequest {
    @SerializedName("oldPassword")
    private String oldPassword;
    @SerializedName("newPassword")
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
