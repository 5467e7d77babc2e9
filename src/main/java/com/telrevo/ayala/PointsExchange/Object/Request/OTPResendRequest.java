/*
 * Mutable holder pairing a channel string with an int reference id; the fields stay null and 0
 * until their setters run.
 */
package com.telrevo.ayala.PointsExchange.Object.Request;

public class OTPResendRequest {
    private String channel;
    private int referenceId;

    public String getChannel() {
        return channel;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }
}
