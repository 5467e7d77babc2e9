/*
 * Contract for sending a milestone redemption request, built from a milestone id and reward id,
 * along with a token.
 */
package com.telrevo.ayala.StatusPoints.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.StatusPoints.Object.Request.RedeemMilestoneReq;

public interface IRedeemMilestonePresenter {
    void onRedeemMilestone(Context context, RestInterface restInterface, String token, RedeemMilestoneReq redeemMilestoneReq);
}
