package com.telrevo.ayala.PointsExchange.View;

import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;

/**
 * Wallet fetch outcome: failure receives a message, success the linked accounts.
 */
public interface IMyWalletView {
    void onMyWalletFetchFailed(String message);
    void onMyWalletSuccess(WalletResponse response);
}
