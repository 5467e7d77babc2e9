/*
 * Gson model for the notification detail reply. It holds a top-level message plus a Data object
 * carrying content, heading, image URL, a notification type and a list of transaction entries.
 * Fields with @SerializedName take the JSON key in the annotation, and the top-level data and
 * message map by their own names. Data and NotificationData are non-static inner classes, so each
 * nested object belongs to an enclosing instance. A key absent from the JSON leaves a String or
 * List null and a double at 0.0.
 */
package com.telrevo.ayala.Notifications.Object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationInfoResponse {

    /**
     * Maps the JSON key data. It stays null when that key is missing, which callers chaining
     * getData() have to allow for.
     */
    public Data data;
    private String message;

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

    public class Data {

        /**
         * Filled from the JSON key content, not cntent. Renaming the field leaves the mapping
         * intact, while changing the annotation value changes which key is read.
         */
        @SerializedName("content")
        public String cntent;
        @SerializedName("heading")
        public String heading;
        @SerializedName("imageUrl")
        public String imageUrl;
        /**
         * Kept as the raw string from the JSON; nothing here limits it to known values.
         */
        @SerializedName("notification_type")
        private String notificationType;
        /**
         * The annotation reads the key notifcation_data exactly as spelled. A reply using any
         * other spelling leaves this list null.
         */
        @SerializedName("notifcation_data")
        private List<NotificationData> notificationData;

        public String getCntent() {
            return cntent;
        }

        public String getHeading() {
            return heading;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<NotificationData> getNotificationData() {
            return notificationData;
        }

        public String getNotificationType() {
            return notificationType;
        }

        public void setCntent(String cntent) {
            this.cntent = cntent;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setNotificationData(List<NotificationData> notificationData) {
            this.notificationData = notificationData;
        }

        public void setNotificationType(String notificationType) {
            this.notificationType = notificationType;
        }

        /**
         * One transaction entry of the detail. It carries totalPoints, membershipDate and
         * expirationDate, which NotificationDataRealmObj does not have.
         */
        public class NotificationData{

            @SerializedName("transaction_reference")
            private String tranRef;
            @SerializedName("transaction_description")
            private String tranDesc;
            @SerializedName("transaction_location")
            private String tranLocation;
            @SerializedName("transaction_date_from")
            private String dateFrom;
            @SerializedName("transaction_date_to")
            private String dateTo;
            @SerializedName("bu_name")
            private String buName;
            @SerializedName("bu_brand")
            private String buBrand;
            /**
             * Numeric keys parse to double. For example, {"transaction_amount": 150.5} gives
             * 150.5, a JSON integer such as 200 gives 200.0, and a missing key leaves 0.0.
             */
            @SerializedName("transaction_amount")
            private double tranAmount;
            /**
             * total_points and points_earned are read from separate keys; nothing in this class
             * links one value to the other.
             */
            @SerializedName("total_points")
            private double totalPoints;
            @SerializedName("points_earned")
            private double pointsEarned;
            @SerializedName("reward_type")
            private String rewardType;
            @SerializedName("reward_name")
            private String rewardName;
            /**
             * Membership and expiration dates arrive and stay as strings, with no format enforced
             * here.
             */
            @SerializedName("membership_date")
            private String membershipDate;
            @SerializedName("expiration_date")
            private String expirationDate;

            public String getBuBrand() {
                return buBrand;
            }

            public String getBuName() {
                return buName;
            }

            public String getDateFrom() {
                return dateFrom;
            }

            public String getDateTo() {
                return dateTo;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public String getMembershipDate() {
                return membershipDate;
            }

            public double getPointsEarned() {
                return pointsEarned;
            }

            public String getRewardName() {
                return rewardName;
            }

            public String getRewardType() {
                return rewardType;
            }

            public double getTotalPoints() {
                return totalPoints;
            }

            public double getTranAmount() {
                return tranAmount;
            }

            public String getTranDesc() {
                return tranDesc;
            }

            public String getTranLocation() {
                return tranLocation;
            }

            public String getTranRef() {
                return tranRef;
            }

            public void setBuBrand(String buBrand) {
                this.buBrand = buBrand;
            }

            public void setBuName(String buName) {
                this.buName = buName;
            }

            public void setDateFrom(String dateFrom) {
                this.dateFrom = dateFrom;
            }

            public void setDateTo(String dateTo) {
                this.dateTo = dateTo;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public void setMembershipDate(String membershipDate) {
                this.membershipDate = membershipDate;
            }

            public void setPointsEarned(double pointsEarned) {
                this.pointsEarned = pointsEarned;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public void setRewardType(String rewardType) {
                this.rewardType = rewardType;
            }

            public void setTotalPoints(double totalPoints) {
                this.totalPoints = totalPoints;
            }

            public void setTranAmount(double tranAmount) {
                this.tranAmount = tranAmount;
            }

            public void setTranDesc(String tranDesc) {
                this.tranDesc = tranDesc;
            }

            public void setTranLocation(String tranLocation) {
                this.tranLocation = tranLocation;
            }

            public void setTranRef(String tranRef) {
                this.tranRef = tranRef;
            }
        }
    }

}
