/*
 * Forwards the view's requests to a DealsInfoModel built from the given Context and RestInterface.
 * It passes along the stored IDealsInfoView, so that results come back through that view's
 * callbacks.
 */
package com.telrevo.ayala.DealsInfo.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.DealsInfo.Model.DealsInfoModel;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;

public class DealsInfoPresenter implements IDealsInfoPresenter{

    private IDealsInfoView iDealsInfoView;

    public DealsInfoPresenter(IDealsInfoView iDealsInfoView){
        this.iDealsInfoView = iDealsInfoView;
    }

    @Override
    public void fetchDealsInfo(Context context, RestInterface restInterface, int id) {
        // A new model is built on every call, so each request gets its own disposable set and its
        // own stored response.
        new DealsInfoModel(context, restInterface).getDealsInfo(iDealsInfoView, id);
    }

    @Override
    public void redeemDeals(Context context, RestInterface restInterface, String getpin, QrRequest qrRequest, int id) {
        // The presenter receives the pin, then the request, then the id, and reorders them into
        // the model's id, pin, request order.
        new DealsInfoModel(context, restInterface).redeemDeal(iDealsInfoView, id, getpin, qrRequest);
    }
}
