package com.telrevo.ayala.PointsExchange.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Model.ResendOtpModel;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPResendRequest;
import com.telrevo.ayala.PointsExchange.View.IResendOtpView;

/**
 * Holds only the view. Each resend builds a new ResendOtpModel, and the result is reported to
 * that view.
 */
public class ResendOtpPresenter {
    private IResendOtpView iResendOtpView;

    public ResendOtpPresenter(IResendOtpView iResendOtpView) {
        this.iResendOtpView = iResendOtpView;
    }

    public void resendOtp(Context context, RestInterface restInterface, String token, OTPResendRequest otpResendRequest) {
        new ResendOtpModel(context, restInterface).resendOtp(iResendOtpView, token, otpResendRequest);
    }
}
