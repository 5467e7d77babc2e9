/*
 * Passes a request for a deal's locations from the view layer to the model. Each call builds a new
 * DealsInfoWithGeoModel with the given context and REST client, and hands it the view so the model
 * can report the result back.
 */
package com.telrevo.ayala.Geofence.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Geofence.Model.DealsInfoWithGeoModel;
import com.telrevo.ayala.Geofence.View.IDealsInfoGeoView;

public class DealsInfoGeoPresenter implements IDealsInfoGeoPresenter {

    private IDealsInfoGeoView iDealsInfoGeoView;

    public DealsInfoGeoPresenter(IDealsInfoGeoView iDealsInfoGeoView) {
        this.iDealsInfoGeoView = iDealsInfoGeoView;
    }

    @Override
    public void fetchDealsLocation(Context context, RestInterface restInterface, int id) {
        // A new model is built on every call, so no model state carries over from one fetch to the
        // next.
        DealsInfoWithGeoModel iDealsInfoGeoModel = new DealsInfoWithGeoModel(context,restInterface);
        iDealsInfoGeoModel.getDealsLocationWithGeo(iDealsInfoGeoView,id);
    }
}
