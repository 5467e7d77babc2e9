/*
 * Sends a link request for a bu account and reports the outcome to an ILinkAccountView.
 * linkBuAccount runs linkBUAccount on the io scheduler and observes on the main thread, keeping
 * the Response from onNext in a field and deciding in onComplete. A 2xx status passes the body to
 * onLinkAccountSuccess. Any other status, a failure to read the error body, or an error from the
 * call itself ends in onLinkAccountFailed with a message.
 */
package com.telrevo.ayala.PointsExchange.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.LinkBUAccountResponse;
import com.telrevo.ayala.PointsExchange.View.ILinkAccountView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class LinkAccountModel {

    private static final String TAG = "LAMODEL";

    private CompositeDisposable disposables = new CompositeDisposable();
    private RestInterface restInterface;
    /**
     * Set by onNext and read by onComplete of the same call; shared by all calls on this instance.
     */
    private Response<LinkBUAccountResponse> linkBUAccountResponseResponse;
    private Context context;

    public LinkAccountModel(Context context, RestInterface restInterface){
        this.context = context;
        this.restInterface = restInterface;
    }

    public void linkBuAccount(final ILinkAccountView linkAccountView, String bu, LinkAccountRequest linkAccountRequest) {
        disposables.add(restInterface.linkBUAccount(bu, linkAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<LinkBUAccountResponse>>() {
                    @Override
                    public void onNext(Response<LinkBUAccountResponse> linkBUAccountResponseResponse) {
                        // The qualified name is needed because the onNext parameter shadows the
                        // field of the same name.
                        LinkAccountModel.this.linkBUAccountResponseResponse = linkBUAccountResponseResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null, so the view can receive a null
                        // message.
                        linkAccountView.onLinkAccountFailed(e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Any 2xx code counts as success. Any other code goes to
                            // responseFailed for a message.
                            if (linkBUAccountResponseResponse.isSuccessful()) {
                                linkBUAccountResponseResponse.body().getMessage();
                                linkAccountView.onLinkAccountSuccess(linkBUAccountResponseResponse.body());
                            } else {
                                String err = responseFailed(linkBUAccountResponseResponse);
                                linkAccountView.onLinkAccountFailed(err);
                            }
                        } catch (IOException e) {
                            // Unlike the check-wallet, wallet and resend models, a failed
                            // error-body read here still notifies the view, with the IOException's
                            // message.
                            linkAccountView.onLinkAccountFailed(e.getMessage());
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
     * Reached only from the non-2xx branch, and reads the error body once as text. Empty text
     * gives "", non-JSON text throws a JsonParseException subtype and also gives "", and
     * {"message":"Invalid card number"} gives "Invalid card number".
     */
    String responseFailed(Response<LinkBUAccountResponse> response) throws IOException {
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
