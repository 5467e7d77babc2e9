/*
 * Loads the linked accounts for a given source and hands the wallet data to an IMyWalletView.
 * fetchWallet runs FETCH_LINK_ACCOUNTS_BU on the io scheduler and observes on the main thread,
 * storing the Response in a field during onNext and reading it in onComplete. Only status 200
 * yields onMyWalletSuccess. Other statuses have their JSON error body reduced to a message by
 * responseWalletFailed, and call errors pass the throwable's message to onMyWalletFetchFailed.
 */
package com.telrevo.ayala.PointsExchange.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class MyWalletModel {
    private static final String TAG = "MYWALLET_MODEL";

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the latest Response between onNext and onComplete; every fetchWallet on this instance
     * writes this same field.
     */
    private Response<WalletResponse> myWalletResponse;
    private RestInterface restInterface;
    private Context context;

    public MyWalletModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void fetchWallet(IMyWalletView myWalletView, String source) {
        disposables.add(restInterface.FETCH_LINK_ACCOUNTS_BU(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<WalletResponse>>() {
                    @Override
                    public void onNext(Response<WalletResponse> walletResponseApiResponse) {
                        myWalletResponse = walletResponseApiResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        myWalletView.onMyWalletFetchFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // This is an exact match on 200, so other 2xx codes such as 204 are
                            // reported as failures.
                            if (myWalletResponse.raw().code() == 200) {
                                myWalletResponse.body().getMessage();
                                myWalletView.onMyWalletSuccess(myWalletResponse.body());
                            } else {
                                String err = responseWalletFailed(myWalletResponse);
                                myWalletView.onMyWalletFetchFailed(err);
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
     * Reads the error body once as text and maps it onto ErrorResponse. Empty or non-JSON text
     * gives "", JSON without a message field gives null, and {"message":"Session expired"} gives
     * "Session expired".
     */
    String responseWalletFailed(Response<WalletResponse> response) throws IOException {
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
