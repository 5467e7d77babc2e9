package com.telrevo.ayala.DealsInfo.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a redemption: a message, and in data the transaction id and time.
 */
public class RedeemResponse {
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
     * Both values are shown as text on the success screen.
     */
    public static class Data {
        @SerializedName("transactionId")
        private String transactionId;
        @SerializedName("transactionDate")
        private String transactionDate;

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionDate() {
            return transactionDate;
        }
    }
}
