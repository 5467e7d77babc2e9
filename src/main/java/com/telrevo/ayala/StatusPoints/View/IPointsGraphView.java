package com.telrevo.ayala.StatusPoints.View;

import com.telrevo.ayala.StatusPoints.Object.PointsGraph;

/**
 * Points graph outcome: failure receives a message, success the response body.
 */
public interface IPointsGraphView {
    void onPointsGraphFailed(String message);
    void onPointsGraphSuccess(PointsGraph pointsGraph);
}
