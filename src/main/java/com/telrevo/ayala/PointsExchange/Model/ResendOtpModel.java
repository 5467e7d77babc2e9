/*
 * Asks the server to resend a one-time password for a bu and reports to an IResendOtpView.
 * resendOtp runs otpResend on the io scheduler with results on the main thread; onNext keeps the
 * Response and onComplete uses it. A 2xx status goes to onResendOtpSuccess with the body. Other
 * statuses go to onResendOtpFailed with the message parsed by responseResendFailed, and errors
 * from the call go there with the throwable's message.
 */
package com.telrevo.ayala.PointsExchange.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Object.Request.OTPResendRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.OTPResendResponse;
import com.telrevo.ayala.PointsExchange.View.IResendOtpView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class ResendOtpModel {

    private static final String TAG = "RESENDOTP_MODEL";

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by onNext and read by onComplete; shared by every resendOtp call on this instance.
     */
    private Response<OTPResendResponse> response;
    private RestInterface restInterface;
    private Context context;

    public ResendOtpModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void resendOtp(final IResendOtpView resendOtpView, String bu, OTPResendRequest otpResendRequest) {
        disposables.add(restInterface.otpResend(bu, otpResendRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<OTPResendResponse>>() {
                    @Override
                    public void onNext(Response<OTPResendResponse> otpResendResponseApiResponse) {
                        response = otpResendResponseApiResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fires when the call fails before any Response exists, so the stored
                        // field is not consulted.
                        resendOtpView.onResendOtpFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Any 2xx code counts as success. Any other code takes the error-body
                            // path.
                            if (response.isSuccessful()) {
                                response.body().getMessage();
                                resendOtpView.onResendOtpSuccess(response.body());
                            } else {
                                String err = responseResendFailed(response);
                                resendOtpView.onResendOtpFailed(err);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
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
     * Reads the one-shot error body as text and lets Gson map it onto ErrorResponse. For example,
     * {"message":"Too many requests"} yields that text, empty or non-JSON text yields "", and JSON
     * lacking a message field yields null.
     */
    String responseResendFailed(Response<OTPResendResponse> response) throws IOException {
        String errorBody = null;
        errorBody = response.errorBody().string();
        ErrorResponse errorResponse = null;
        Gson gson = new Gson();
        try {
            errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (errorResponse != null) {
            return errorResponse.getMessage();
        }
        return "";
    }
}
