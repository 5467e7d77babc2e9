package com.telrevo.ayala.PointsExchange.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Model.VerifyOtpModel;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPVerificationRequest;
import com.telrevo.ayala.PointsExchange.View.IVerifyOtpView;

/**
 * Holds only the view. Each verification builds a new VerifyOtpModel, and the result is reported
 * to that view.
 */
public class VerifyOtpPresenter {
    private IVerifyOtpView iVerifyOtpView;

    public VerifyOtpPresenter(IVerifyOtpView iVerifyOtpView) {
        this.iVerifyOtpView = iVerifyOtpView;
    }

    public void verifyOtp(Context context, RestInterface restInterface, String token, OTPVerificationRequest otpVerificationRequest) {
        new VerifyOtpModel(context, restInterface).verifyOtp(iVerifyOtpView, token, otpVerificationRequest);
    }
}
