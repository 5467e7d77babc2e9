package com.telrevo.ayala.PointsExchange.Object.Response;

import c.b.c.x.c_2;

import java.util.List;

public class WalletResponse {

    /**
     * data may be null when never set, or empty. Check it before indexing, since there is no
     * default list.
     */
    @c_2("data")
    public List<Data> data;
    @c_2("message")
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
     * Static, so WalletData can extend it and instances need no outer WalletResponse. WalletTemp
     * repeats these fields for Realm storage, so a field added here must be added there too.
     */
    public static class Data {

        @c_2("accountNumber")
        private String accountNumber;
        @c_2("buAccountSfId")
        private String buAccountSfId;
        /**
         * buAccountid is the only int field and reads 0 when unset, while every String field reads
         * null.
         */
        @c_2("buAccountid")
        private int buAccountid;
        @c_2("businessUnit")
        private String businessUnit;
        @c_2("businessUnitSfid")
        private String businessUnitSfid;
        @c_2("customName")
        private String customName;
        /**
         * Each entry carries its own message, separate from the top-level message of
         * WalletResponse.
         */
        @c_2("message")
        private String message;
        /**
         * points and pointsLastUpdate are Strings, and no numeric or date parsing happens in this
         * class.
         */
        @c_2("points")
        private String points;
        @c_2("pointsLastUpdate")
        private String pointsLastUpdate;
        @c_2("rewardsType")
        private String rewardsType;
        @c_2("status")
        private String status;
        @c_2("tier")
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
