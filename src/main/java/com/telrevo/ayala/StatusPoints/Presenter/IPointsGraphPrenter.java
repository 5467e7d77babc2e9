/*
 * Contract for fetching the points graph for a token; the result goes to the implementation's
 * view.
 */
package com.telrevo.ayala.StatusPoints.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IPointsGraphPrenter {
    void onFetchPointsGraph(Context context, RestInterface restInterface, String token);
}
