/*
 * Holds the redeem-history reply as Gson maps it: a message plus a list of Data entries, each with
 * a deal id, a transaction id and a transaction date string.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Object;

import java.util.List;

public class MyRedeemResponse{
    /**
     * Public with no getter, so readers use the field directly; it is null when the reply lacks a
     * data key.
     */
    public List<Data> data;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public class Data {
        public int dealId;
        public String transactionDate;
        public int transactionId;

        public int getDealId() {
            return dealId;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public int getTransactionId() {
            return transactionId;
        }


        public void setDealId(int dealId) {
            this.dealId = dealId;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionId(int transactionId) {
            this.transactionId = transactionId;
        }

    }
}
