package com.telrevo.ayala.ChangePassword.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reset: the new password and the reset token from the link.
 */
public class ChangePasswordRequest {
    @SerializedName("newPassword")
    private String newPassword;
    @SerializedName("resetPasswordToken")
    private String resetPasswordToken;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setResetPasswordToken(String resetPasswordToken) {
        this.resetPasswordToken = resetPasswordToken;
    }
}
