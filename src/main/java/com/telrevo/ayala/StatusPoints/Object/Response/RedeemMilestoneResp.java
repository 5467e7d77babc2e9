package com.telrevo.ayala.StatusPoints.Object.Response;

import c.b.c.x.c_2;

public class RedeemMilestoneResp {
    @c_2("message")
    public String message;
    @c_2("redeem_milestone_data")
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
     * Holds the redemption result. Either value may be null when it is not set.
     */
    public static class RedeemMilestoneData {
        @c_2("link_out_url")
        private String linkOutUrl;
        @c_2("redemption_code")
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
