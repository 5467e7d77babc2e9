/*
 * Holds the events-list reply as Gson maps it: a message string and a list of Data entries. Each
 * entry carries a deal id, name, title, image string, event date, reservation time and status. The
 * model reads message and passes the whole object to the view on HTTP 200.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Object;

import java.util.List;

public class MyEventsResponse {


    /**
     * Left null when the reply has no data key, since Gson only sets fields that are present in
     * the JSON.
     */
    private List<Data> data;
    private String message;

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
    public class Data {
        /**
         * Stays 0 when the entry has no dealId.
         */
        private int dealId;
        /**
         * Dates and times are kept as the raw strings from the reply; no parsing happens here.
         */
        private String dealEventDate;
        private String dealImage;
        private String dealName;
        private String dealTitle;
        private String reservedAt;
        private String status;

        public String getDealEventDate() {
            return dealEventDate;
        }

        public int getDealId() {
            return dealId;
        }

        public String getDealImage() {
            return dealImage;
        }

        public String getDealName() {
            return dealName;
        }

        public String getDealTitle() {
            return dealTitle;
        }

        public String getReservedAt() {
            return reservedAt;
        }

        public String getStatus() {
            return status;
        }


        public void setDealEventDate(String dealEventDate) {
            this.dealEventDate = dealEventDate;
        }

        public void setDealId(int dealId) {
            this.dealId = dealId;
        }

        public void setDealImage(String dealImage) {
            this.dealImage = dealImage;
        }

        public void setDealName(String dealName) {
            this.dealName = dealName;
        }

        public void setDealTitle(String dealTitle) {
            this.dealTitle = dealTitle;
        }

        public void setReservedAt(String reservedAt) {
            this.reservedAt = reservedAt;
        }

        public void setStatus(String status) {
            this.status = status;
        }


    }
}
