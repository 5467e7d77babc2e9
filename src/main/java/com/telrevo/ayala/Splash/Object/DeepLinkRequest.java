package com.telrevo.ayala.Splash.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the activation link login: the code from the link and the device id.
 */
public class DeepLinkRequest {
    @SerializedName("verificationCode")
    private String verificationCode;
    @SerializedName("deviceId")
    private String deviceId;

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
