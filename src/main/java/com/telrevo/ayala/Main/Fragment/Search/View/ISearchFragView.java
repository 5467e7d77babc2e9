/*
 * Callbacks the search model uses to report deal-fetch results and connectivity to the screen.
 */
package com.telrevo.ayala.Main.Fragment.Search.View;

import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;

public interface ISearchFragView {

    void fetchDealsSuccessful(DealsDistanceResponse dealsDistanceResponse);
    void fetchDealsFailed(String errorMessage);
    /**
     * Receives true once a test connection opens and false on any failure; it may be called off
     * the main thread.
     */
    void noConnectionAvailable(boolean isConnected);
}
