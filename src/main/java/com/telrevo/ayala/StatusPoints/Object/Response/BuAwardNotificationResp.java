/*
 * Holds an award notification: an image URL and message at the top level, plus a nested block with
 * heading, content, a type string and a list of notification details. It has the same
 * outer-plus-inner shape as the other notification responses, but its fields are named
 * differently. No values are checked, and every reference starts null.
 */
package com.telrevo.ayala.StatusPoints.Object.Response;

import com.telrevo.ayala.StatusPoints.Object.NotificationDetails;

import java.util.List;

public class BuAwardNotificationResp {
    /**
     * Spelled imageURL, unlike the imageUrl fields in the other response classes, so any mapping
     * that goes by field name must use this exact casing.
     */
    public String imageURL;
    public String message;
    /**
     * Named notificationData here, where the sibling responses call their nested block data.
     */
    public NotificationData notificationData;

    public String getImageURL() {
        return imageURL;
    }

    public String getMessage() {
        return message;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationData(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    public static class NotificationData {
        private String content;
        private String heading;
        /**
         * Stored by reference with no copy, so edits the caller makes to the list show up here.
         */
        private List<NotificationDetails> notifData;
        private String notifType;

        public String getContent() {
            return content;
        }

        public String getHeading() {
            return heading;
        }

        public List<NotificationDetails> getNotifData() {
            return notifData;
        }

        public String getNotifType() {
            return notifType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setNotifData(List<NotificationDetails> notifData) {
            this.notifData = notifData;
        }

        public void setNotifType(String notifType) {
            this.notifType = notifType;
        }
    }
}
