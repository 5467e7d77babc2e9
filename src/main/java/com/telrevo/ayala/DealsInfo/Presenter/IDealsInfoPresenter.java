/*
 * Contract for starting the deal-details fetch and the redeem call, with the Context and
 * RestInterface supplied on each call.
 */
package com.telrevo.ayala.DealsInfo.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;

public interface IDealsInfoPresenter {

    void fetchDealsInfo(Context context, RestInterface restInterface, int id);
    void redeemDeals(Context context, RestInterface restInterface, String getpin, QrRequest request, int id);
}
