/*
 * Holds a notice about points that are about to expire: a top-level image URL and message, plus a
 * nested block with heading, content, a type string and a list of expiring-points entries. The
 * outer fields are public with matching getters; the nested block keeps its fields private. No
 * field is checked or defaulted, so each reads null until its setter runs.
 */
package com.telrevo.ayala.StatusPoints.Object.Response;

import com.telrevo.ayala.StatusPoints.Object.ExpiringPointsDetails;

import java.util.List;

public class ExpiringPointsResp {
    /**
     * Nested payload; null until setData is called, so readers must check it before reaching into
     * it.
     */
    public ExpiringPointsData data;
    public String imageUrl;
    public String message;

    public ExpiringPointsData getData() {
        return data;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ExpiringPointsData data) {
        this.data = data;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ExpiringPointsData {
        private String content;
        /**
         * The field name is singular but it holds a list of entries, and the setter keeps the
         * caller's list reference rather than a copy.
         */
        private List<ExpiringPointsDetails> expiringPointsDetail;
        private String heading;
        private String notifType;

        public String getContent() {
            return content;
        }

        public List<ExpiringPointsDetails> getExpiringPointsDetail() {
            return expiringPointsDetail;
        }

        public String getHeading() {
            return heading;
        }

        public String getNotifType() {
            return notifType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpiringPointsDetail(List<ExpiringPointsDetails> expiringPointsDetail) {
            this.expiringPointsDetail = expiringPointsDetail;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setNotifType(String notifType) {
            this.notifType = notifType;
        }
    }
}
