/*
 * Contract for asking for points data; the flag tells the implementation whether an update is
 * required.
 */
package com.telrevo.ayala.StatusPoints.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IPointsDataPresenter {
    void onFetchPointsData(Context context, RestInterface restInterface, String token, boolean requiresUpdate);
}
