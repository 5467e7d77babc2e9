package com.telrevo.ayala.StatusPoints.View;

import com.telrevo.ayala.StatusPoints.Object.PointsData;

/**
 * Points data outcome: failure receives a message, success the response body.
 */
public interface IPointsDataView {
    void onPointsDataFailed(String message);
    void onPointsDataSucess(PointsData pointsData);
}
