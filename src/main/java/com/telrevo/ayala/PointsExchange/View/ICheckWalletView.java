package com.telrevo.ayala.PointsExchange.View;

import com.telrevo.ayala.PointsExchange.Object.Response.CheckEmptyResponse;

/**
 * Check-wallet outcome: failure receives a message, success the response body.
 */
public interface ICheckWalletView {
    void onCheckWalletFailed(String message);
    void onCheckWalletSuccess(CheckEmptyResponse response);
}
