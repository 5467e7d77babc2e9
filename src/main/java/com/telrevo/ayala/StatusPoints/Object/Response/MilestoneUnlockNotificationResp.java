/*
 * Holds a milestone-unlock notification: a top-level image URL and message, plus a nested block
 * with heading, content, a type string and a list of unlocked milestones. Each milestone entry
 * pairs a description with a points total. Unlike the other notification responses, the entry type
 * is defined right here as a further nested class. References stay null until set.
 */
package com.telrevo.ayala.StatusPoints.Object.Response;

import java.util.List;

public class MilestoneUnlockNotificationResp {
    public MilestoneUnlockData data;
    public String imageUrl;
    public String message;

    public MilestoneUnlockData getData() {
        return data;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setData(MilestoneUnlockData data) {
        this.data = data;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class MilestoneUnlockData {
        private String content;
        private String heading;
        /**
         * Stored by reference with no copy; null until setMilestoneUnlockDetails is called.
         */
        private List<MilestoneUnlockDetails> milestoneUnlockDetails;
        private String notifType;

        public String getContent() {
            return content;
        }

        public String getHeading() {
            return heading;
        }

        public List<MilestoneUnlockDetails> getMilestoneUnlockDetails() {
            return milestoneUnlockDetails;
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

        public void setMilestoneUnlockDetails(List<MilestoneUnlockDetails> milestoneUnlockDetails) {
            this.milestoneUnlockDetails = milestoneUnlockDetails;
        }

        public void setNotifType(String notifType) {
            this.notifType = notifType;
        }

        /**
         * One unlocked milestone. It is nested two levels deep, so outside code names it as
         * MilestoneUnlockNotificationResp.MilestoneUnlockData.MilestoneUnlockDetails.
         */
        public static class MilestoneUnlockDetails {
            private String milestoneDesc;
            /**
             * A primitive double, so it reads 0.0 when never set, and a real zero cannot be told
             * apart from a missing value.
             */
            private double totalPoints;

            public String getMilestoneDesc() {
                return milestoneDesc;
            }

            public double getTotalPoints() {
                return totalPoints;
            }

            public void setMilestoneDesc(String milestoneDesc) {
                this.milestoneDesc = milestoneDesc;
            }

            public void setTotalPoints(double totalPoints) {
                this.totalPoints = totalPoints;
            }
        }
    }
}
