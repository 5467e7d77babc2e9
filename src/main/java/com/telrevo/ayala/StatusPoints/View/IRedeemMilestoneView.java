package com.telrevo.ayala.StatusPoints.View;

import com.telrevo.ayala.StatusPoints.Object.Response.RedeemMilestoneResp;

/**
 * Milestone redemption outcome: failure receives a message, success the response body.
 */
public interface IRedeemMilestoneView {
    void onRedeemMilestoneFailed(String message);
    void onRedeemMilestoneSucess(RedeemMilestoneResp redeemMilestoneResp);
}
