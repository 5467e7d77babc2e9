package com.telrevo.ayala.PointsExchange.View;

import com.telrevo.ayala.PointsExchange.Object.Response.LinkBUAccountResponse;

/**
 * Link account outcome: failure receives a message, success the response body.
 */
public interface ILinkAccountView {
    void onLinkAccountFailed(String message);
    void onLinkAccountSuccess(LinkBUAccountResponse response);
}
