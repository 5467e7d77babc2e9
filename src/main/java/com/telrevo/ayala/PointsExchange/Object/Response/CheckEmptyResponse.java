/*
 * Gson model for a reply holding a message string and a nested object of two boolean flags; each
 * field is filled from the JSON key given in its SerializedName annotation.
 */
package com.telrevo.ayala.PointsExchange.Object.Response;

import com.google.gson.annotations.SerializedName;

public class CheckEmptyResponse {

    @SerializedName("data")
    public Data data;
    @SerializedName("message")
    public String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing CheckEmptyResponse. A
     * flag whose key is absent from the JSON stays false, the same as an explicit false.
     */
    public class Data {
        @SerializedName("isBUAccountListEmpty")
        private boolean isBUAccountListEmpty;

        @SerializedName("isUserWalletEmptyNotified")
        private boolean isUserWalletEmptyNotified;

        public boolean isBUAccountListEmpty() {
            return isBUAccountListEmpty;
        }

        public boolean isUserWalletEmptyNotified() {
            return isUserWalletEmptyNotified;
        }

        public void setBUAccountListEmpty(boolean BUAccountListEmpty) {
            isBUAccountListEmpty = BUAccountListEmpty;
        }

        public void setUserWalletEmptyNotified(boolean userWalletEmptyNotified) {
            isUserWalletEmptyNotified = userWalletEmptyNotified;
        }
    }
}
