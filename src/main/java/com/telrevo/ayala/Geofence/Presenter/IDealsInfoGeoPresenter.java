/*
 * Contract for starting a location fetch for one deal id.
 */
package com.telrevo.ayala.Geofence.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IDealsInfoGeoPresenter {
    void fetchDealsLocation(Context context, RestInterface restInterface, int id);
}
