package com.telrevo.ayala.PointsExchange.View;

import com.telrevo.ayala.PointsExchange.Object.Response.OTPVerificationResponse;

/**
 * OTP verification outcome: failure receives a message, success the response body.
 */
public interface IVerifyOtpView {
    void onVerifyOtpFailed(String message);
    void onVerifyOtpSucess(OTPVerificationResponse response);
}
