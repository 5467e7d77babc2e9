package com.telrevo.ayala.PointsExchange.View;

import com.telrevo.ayala.PointsExchange.Object.Response.OTPResendResponse;

/**
 * OTP resend outcome: failure receives a message, success the response body.
 */
public interface IResendOtpView {
    void onResendOtpFailed(String message);
    void onResendOtpSuccess(OTPResendResponse response);
}
