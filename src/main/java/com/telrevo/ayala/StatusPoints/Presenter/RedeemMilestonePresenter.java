/*
 * Connects a redemption view to RedeemMilestoneModel. The view is set once in the constructor, and
 * each redemption builds a new model and hands it the view, token and request, so the result
 * reaches the view through the model.
 */
package com.telrevo.ayala.StatusPoints.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.StatusPoints.Model.RedeemMilestoneModel;
import com.telrevo.ayala.StatusPoints.Object.Request.RedeemMilestoneReq;
import com.telrevo.ayala.StatusPoints.View.IRedeemMilestoneView;

public class RedeemMilestonePresenter implements IRedeemMilestonePresenter {
    IRedeemMilestoneView iRedeemMilestoneView;

    public RedeemMilestonePresenter(IRedeemMilestoneView iRedeemMilestoneView) {
        this.iRedeemMilestoneView = iRedeemMilestoneView;
    }

    @Override
    public void onRedeemMilestone(Context context, RestInterface restInterface, String token, RedeemMilestoneReq redeemMilestoneReq) {
        // The request object is passed on unchanged; any checks on its milestone or reward id are
        // left to the model.
        new RedeemMilestoneModel(context, restInterface).redeemMilestone(iRedeemMilestoneView, token, redeemMilestoneReq);
    }
}
