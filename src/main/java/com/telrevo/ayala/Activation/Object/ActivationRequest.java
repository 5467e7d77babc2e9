package com.telrevo.ayala.Activation.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Activation details. The verification step sends the country code, mobile and birthdate
 * (yyyy-MM-dd) as query values; the nominate step posts the whole object with the chosen
 * password and the accepted terms.
 */
public class ActivationRequest {
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("password")
    private String password;
    @SerializedName("termsAndPolicyAccepted")
    private boolean termsAndPolicyAccepted;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTermsAndPolicyAccepted(boolean termsAndPolicyAccepted) {
        this.termsAndPolicyAccepted = termsAndPolicyAccepted;
    }
}
