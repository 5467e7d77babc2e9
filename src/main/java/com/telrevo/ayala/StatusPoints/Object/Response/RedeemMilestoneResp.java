/*
 * Holds the reply to a milestone redemption: a message and a nested block with a link-out URL and
 * a redemption code. Gson SerializedName annotations tie each field to its snake_case JSON key, so
 * renaming a field in Java does not change the key it is read from or written to.
 */
package com.telrevo.ayala.StatusPoints.Object.Response;

import com.google.gson.annotations.SerializedName;

public class RedeemMilestoneResp {
    @SerializedName("message")
    public String message;
    /**
     * Read from the JSON key redeem_milestone_data, not from the camel-case field name; it stays
     * null when that key is absent.
     */
    @SerializedName("redeem_milestone_data")
    public RedeemMilestoneData redeemMilestoneData;

    public String getMessage() {
        return message;
    }

    public RedeemMilestoneData getRedeemMilestoneData() {
        return redeemMilestoneData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedeemMilestoneData(RedeemMilestoneData redeemMilestoneData) {
        this.redeemMilestoneData = redeemMilestoneData;
    }

    /**
     * Both values are private and reached through accessors; either may be null if its key is
     * missing from the JSON.
     */
    public static class RedeemMilestoneData {
        @SerializedName("link_out_url")
        private String linkOutUrl;
        @SerializedName("redemption_code")
        private String redemptionCode;

        public String getLinkOutUrl() {
            return linkOutUrl;
        }

        public String getRedemptionCode() {
            return redemptionCode;
        }

        public void setLinkOutUrl(String linkOutUrl) {
            this.linkOutUrl = linkOutUrl;
        }

        public void setRedemptionCode(String redemptionCode) {
            this.redemptionCode = redemptionCode;
        }
    }
}
