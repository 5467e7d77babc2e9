/*
 * Callback pair that receives either a deals-info response on success or an error message on
 * failure.
 */
package com.telrevo.ayala.Geofence.View;

import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;

public interface IDealsInfoGeoView {

    public void fetchDealsLocationWithGeoSuccess(DealsInfoResponse response);
    public void fetchDealsLocationWithGeoFailed(String errorMessage);
}
