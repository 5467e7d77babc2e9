/*
 * Holds a bonus-award notification: an image URL and message at the top level, plus a nested block
 * with heading, content, a type string and the list of awarded rewards. The outer fields are
 * public and also have getters, while the nested block keeps its fields private behind accessors.
 * Nothing is checked or defaulted, so every reference stays null until set.
 */
package com.telrevo.ayala.StatusPoints.Object.Response;

import com.telrevo.ayala.StatusPoints.Object.RewardDetails;

import java.util.List;

public class BonusAwardNotificationResp {
    public String imageUrl;
    public String message;
    public BonusAwardNotifData data;

    public BonusAwardNotifData getData() {
        return data;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }


    public void setData(BonusAwardNotifData data) {
        this.data = data;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an outer response instance.
     */
    public static class BonusAwardNotifData {
        private String content;
        private String heading;
        private String notifType;
        /**
         * The setter stores the given list reference as is, so the caller and this object share
         * the same list, which may be null.
         */
        private List<RewardDetails> rewards;

        public String getContent() {
            return content;
        }

        public String getHeading() {
            return heading;
        }

        public String getNotifType() {
            return notifType;
        }

        public List<RewardDetails> getRewards() {
            return rewards;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setNotifType(String notifType) {
            this.notifType = notifType;
        }

        public void setRewards(List<RewardDetails> rewards) {
            this.rewards = rewards;
        }
    }
}
