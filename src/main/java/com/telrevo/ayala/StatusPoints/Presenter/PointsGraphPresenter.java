/*
 * Connects a points-graph view to PointsGraphModel. The view is held from construction, and each
 * fetch creates a new model that delivers its result to that view.
 */
package com.telrevo.ayala.StatusPoints.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.StatusPoints.Model.PointsGraphModel;
import com.telrevo.ayala.StatusPoints.View.IPointsGraphView;

public class PointsGraphPresenter implements IPointsGraphPrenter {
    IPointsGraphView iPointsGraphView;

    public PointsGraphPresenter(IPointsGraphView iPointsGraphView) {
        this.iPointsGraphView = iPointsGraphView;
    }

    @Override
    public void onFetchPointsGraph(Context context, RestInterface restInterface, String token) {
        // A fresh model is made for every request, with the context and REST interface supplied by
        // the caller.
        new PointsGraphModel(context, restInterface).fetchPointsGraph(iPointsGraphView, token);
    }
}
