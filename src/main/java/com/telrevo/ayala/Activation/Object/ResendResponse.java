package com.telrevo.ayala.Activation.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a resend: a message, and in data how many times the email has been sent.
 */
public class ResendResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * How many times the email has been sent; the resend screen reacts to 2 and 3.
     */
    public static class Data {
        @SerializedName("sendCount")
        private int sendCount;

        public int getSendCount() {
            return sendCount;
        }
    }
}
