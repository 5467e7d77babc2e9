/*
 * Mutable holder pairing a one-time pin string with an int reference id; an unset id reads as 0,
 * not as missing.
 */
package com.telrevo.ayala.PointsExchange.Object.Request;

public class OTPVerificationRequest {
    private String oneTimePin;
    private int referenceId;

    public String getOneTimePin() {
        return oneTimePin;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public void setOneTimePin(String oneTimePin) {
        this.oneTimePin = oneTimePin;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }
}
