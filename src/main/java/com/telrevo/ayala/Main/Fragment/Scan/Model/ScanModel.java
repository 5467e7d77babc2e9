/*
 * Sends a redemption code to the REST service through getDealsID and reports the outcome to an
 * IScanView. The request runs on the io scheduler and its callbacks arrive on the Android main
 * thread. onNext stores the response in a field that onComplete then reads. A status of 200 passes
 * the parsed body to onScanSuccess. Any other status passes a message taken from the error body to
 * onScanFailed. A stream error passes the throwable's message to onScanFailed instead.
 */
package com.telrevo.ayala.Main.Fragment.Scan.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrResponse;
import com.telrevo.ayala.Main.Fragment.Scan.View.IScanView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public class ScanModel {
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by onNext and read by onComplete, so onComplete depends on onNext having run first.
     */
    private Response<QrResponse> qrResponse;
    private RestInterface restInterface;

    public ScanModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * Each call starts a new subscription, and its disposable is added to disposables.
     */
    public void loginUser(final IScanView iScanView, String redemptionCode) {
        disposables.add(restInterface.getDealsID(redemptionCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Response<QrResponse>>() {


            @Override
            public void onNext(Response<QrResponse> response) {
                Utils.logger("loginUser - On Next");
                qrResponse = response;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("loginUser - On Error");
                iScanView.onScanFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.logger("loginUser - On Complete");
                // Only exactly 200 counts as success, so a 201 or 204 takes the failure branch.
                if (qrResponse.raw().code() == 200) {
                    String responseCode = qrResponse.body().getMessage();
                    // The body is passed on without a null check.
                    iScanView.onScanSuccess(qrResponse.body());
                    Utils.logger("loginUser - Response Code :" + responseCode);
                } else {
                    try {
                        String responseCode = responseFailed(qrResponse);
                        iScanView.onScanFailed(responseCode);
                        Utils.logger("loginUser - Response Code :" + responseCode);
                    } catch (IOException e) {
                        Utils.logger("loginUser - Error Stacktrace");
                        e.printStackTrace();
                    }

                }

            }
        }));
    }

    // Reads the error body and returns its "message" field; an empty or non-JSON body gives the
    // status message instead, as the error dialog needs a text.
    String responseFailed(Response<QrResponse> e) throws IOException {
        Gson gson = new Gson();
        ErrorResponse error;
        try {
            error = gson.fromJson(e.errorBody().string(), ErrorResponse.class);
        } catch (JsonParseException ex) {
            return e.message();
        }
        return error == null ? e.message() : error.getMessage();
    }

    /**
     * Gson fills message by field name from a JSON object such as {"message": "..."} and ignores
     * any other keys.
     */
    class ErrorResponse {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
