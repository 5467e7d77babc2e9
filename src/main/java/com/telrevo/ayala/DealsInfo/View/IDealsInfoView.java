/*
 * Callbacks that DealsInfoModel invokes on the main thread: one success and one failure method for
 * each of fetching and redeeming, with each failure given a text message.
 */
package com.telrevo.ayala.DealsInfo.View;

import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;

public interface IDealsInfoView {

    void fetchDealsInfoSuccessful(DealsInfoResponse dealsInfoResponse);
    void fetchDealsInfoFailed(String errorMsg);

    void redeemCodeSuccessful(RedeemResponse redeemResponse);
    void redeemCodeFailed(String errorMsg);
}
