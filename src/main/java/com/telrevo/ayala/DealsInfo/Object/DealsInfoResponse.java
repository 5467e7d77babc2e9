/*
 * Result of the deals-info request: a message text plus the DealsInfoData payload, which
 * DealsInfoModel passes whole to IDealsInfoView.fetchDealsInfoSuccessful.
 */
package com.telrevo.ayala.DealsInfo.Object;

public class DealsInfoResponse {

    private String message;
    private DealsInfoData data;

    public DealsInfoData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DealsInfoData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
