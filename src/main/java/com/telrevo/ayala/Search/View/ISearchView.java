/*
 * Callbacks through which SearchModel reports either the deals response or a failure message.
 */
package com.telrevo.ayala.Search.View;

import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;

public interface ISearchView {
    void fetchDealsSuccessful(DealsDistanceResponse dealsDistanceResponse);
    void fetchDealsFailed(String message);
}
