/*
 * Gson model for a reply carrying a message and a list of account entries, one Data object per
 * element of the JSON data array. Each entry field is filled from the key in its SerializedName
 * annotation, so renaming a Java field keeps the mapping but changing an annotation value changes
 * which key is read. Data is static, which lets it be created without a WalletResponse instance
 * and lets WalletData in another package extend it.
 */
package com.telrevo.ayala.PointsExchange.Object.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletResponse {

    /**
     * Null when the data key is absent, so code iterating it needs a null check; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("data")
    public List<Data> data;
    @SerializedName("message")
    public String message;

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The field set matches WalletTemp apart from its idTemp, so keeping the two in step needs
     * edits in both places.
     */
    public static class Data {

        @SerializedName("accountNumber")
        private String accountNumber;
        @SerializedName("buAccountSfId")
        private String buAccountSfId;
        /**
         * The only numeric field of an entry; a missing key leaves it at 0.
         */
        @SerializedName("buAccountid")
        private int buAccountid;
        @SerializedName("businessUnit")
        private String businessUnit;
        @SerializedName("businessUnitSfid")
        private String businessUnitSfid;
        @SerializedName("customName")
        private String customName;
        /**
         * Per-entry message, separate from the top-level message of the reply.
         */
        @SerializedName("message")
        private String message;
        /**
         * Points arrive and stay as a string, so any arithmetic or numeric sorting needs parsing
         * first; the value is not checked here.
         */
        @SerializedName("points")
        private String points;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        @SerializedName("pointsLastUpdate")
        private String pointsLastUpdate;
        @SerializedName("rewardsType")
        private String rewardsType;
        @SerializedName("status")
        private String status;
        @SerializedName("tier")
        private String tier;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBuAccountSfId() {
            return buAccountSfId;
        }

        public int getBuAccountid() {
            return buAccountid;
        }

        public String getBusinessUnit() {
            return businessUnit;
        }

        public String getBusinessUnitSfid() {
            return businessUnitSfid;
        }

        public String getCustomName() {
            return customName;
        }

        public String getMessage() {
            return message;
        }

        public String getPoints() {
            return points;
        }

        public String getPointsLastUpdate() {
            return pointsLastUpdate;
        }

        public String getRewardsType() {
            return rewardsType;
        }

        public String getStatus() {
            return status;
        }

        public String getTier() {
            return tier;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBuAccountSfId(String buAccountSfId) {
            this.buAccountSfId = buAccountSfId;
        }

        public void setBuAccountid(int buAccountid) {
            this.buAccountid = buAccountid;
        }

        public void setBusinessUnit(String businessUnit) {
            this.businessUnit = businessUnit;
        }

        public void setBusinessUnitSfid(String businessUnitSfid) {
            this.businessUnitSfid = businessUnitSfid;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPointsLastUpdate(String pointsLastUpdate) {
            this.pointsLastUpdate = pointsLastUpdate;
        }

        public void setRewardsType(String rewardsType) {
            this.rewardsType = rewardsType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }
    }
}
