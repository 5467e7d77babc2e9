/*
 * Connects a points-data view to PointsDataModel. The view is taken once in the constructor, and
 * each fetch builds a new model that reports back to that view.
 */
package com.telrevo.ayala.StatusPoints.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.StatusPoints.Model.PointsDataModel;
import com.telrevo.ayala.StatusPoints.View.IPointsDataView;

public class PointsDataPresenter implements IPointsDataPresenter {
    IPointsDataView iPointsDataView;

    public PointsDataPresenter(IPointsDataView iPointsDataView) {
        this.iPointsDataView = iPointsDataView;
    }

    @Override
    public void onFetchPointsData(Context context, RestInterface restInterface, String token, boolean requiresUpdate) {
        // A new model is built on every call, so no model state carries over between fetches.
        new PointsDataModel(context, restInterface).fetchPointsData(iPointsDataView, token, requiresUpdate);
    }
}
