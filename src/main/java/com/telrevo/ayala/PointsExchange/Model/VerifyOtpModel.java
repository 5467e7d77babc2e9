/*
 * Submits a one-time password for verification under a bu and reports to an IVerifyOtpView.
 * verifyOtp runs otpVerification on the io scheduler and observes on the main thread, storing the
 * Response from onNext and evaluating it in onComplete. Status 200 alone calls onVerifyOtpSucess
 * with the body. Any other status calls onVerifyOtpFailed with the message from
 * responseResendFailed, and both call errors and failed error-body reads also end in
 * onVerifyOtpFailed.
 */
package com.telrevo.ayala.PointsExchange.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPVerificationRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPVerificationResponse;
import com.telrevo.ayala.PointsExchange.View.IVerifyOtpView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class VerifyOtpModel {

    private static final String TAG = "VERIFYOTP_MODEL";

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the Response between onNext and onComplete; every verifyOtp call on this instance
     * writes this same field.
     */
    private Response<OTPVerificationResponse> response;
    private RestInterface restInterface;
    private Context context;

    public VerifyOtpModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void verifyOtp(final IVerifyOtpView verifyOtpView, String bu, OTPVerificationRequest otpVerificationRequest) {
        disposables.add(restInterface.otpVerification(bu, otpVerificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<OTPVerificationResponse>>() {
                    @Override
                    public void onNext(Response<OTPVerificationResponse> otpVerificationResponseApiResponse) {
                        response = otpVerificationResponseApiResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        verifyOtpView.onVerifyOtpFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Exact 200 check; a 201 reply, for instance, is treated as a failure
                            // and its error body is parsed.
                            if (response.raw().code() == 200) {
                                response.body().getMessage();
                                verifyOtpView.onVerifyOtpSucess(response.body());
                            } else {
                                String err = responseResendFailed(response);
                                verifyOtpView.onVerifyOtpFailed(err);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // After printing the trace the view is still told, so this branch also
                            // ends in a failure callback.
                            verifyOtpView.onVerifyOtpFailed(e.getMessage());
                        }
                    }
                }));
    }

    class ErrorResponse {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The error body can be read once. An empty or non-JSON body gives "". JSON without a
     * message field gives null.
     */
    String responseResendFailed(Response<OTPVerificationResponse> response) throws IOException {
        String errorBody = null;
        errorBody = response.errorBody().string();
        ErrorResponse errorResponse = null;
        Gson gson = new Gson();
        try {
            errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
        } catch (JsonParseException e) {
            // Resetting to null makes a malformed body fall through to the "" return below.
            errorResponse = null;
        }
        if (errorResponse != null) {
            return errorResponse.getMessage();
        }
        return "";
    }
}
