/*
 * Sends an inquiry request through the REST interface on an IO thread and reports the result to an
 * IInquiryView on the Android main thread. sendInquiry subscribes to the call, and onNext keeps
 * the emitted HTTP response in a field. onComplete then checks the raw status code and passes
 * either the body or an error message to the view. responseFailed turns an error body into text,
 * preferring a JSON "message" field parsed through the nested ErrorResponse and falling back to
 * the HTTP status message. All subscriptions go into one CompositeDisposable held by the model.
 */
package com.telrevo.ayala.Inquiry.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Inquiry.Object.InquiryRequest;
import com.telrevo.ayala.Inquiry.Object.InquiryResponse;
import com.telrevo.ayala.Inquiry.View.IInquiryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class InquiryModel {

    /**
     * Set by onNext so that onComplete can read it after the stream ends; it belongs to this model
     * instance, not to a single call.
     */
    private Response<InquiryResponse> inquiryResponse;
    private CompositeDisposable disposables = new CompositeDisposable();
    private Context context;
    private RestInterface restInterface;

    public InquiryModel(Context context,RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }


    /**
     * Reads the error body once as a string. If Gson fails to parse it, or returns null as it does
     * for an empty body, the HTTP status message is returned instead. An IOException from reading
     * the body reaches the caller.
     */
    String responseFailed(Response<InquiryResponse> apiResponse) throws IOException {
        String errorResponse = apiResponse.errorBody().string();
        Gson myGson = new Gson();
        ErrorResponse errorResponse1;
        try {
            errorResponse1 = myGson.fromJson(errorResponse, ErrorResponse.class);
        } catch (JsonParseException e) {
            errorResponse1 = null;
        }
        return errorResponse1 != null ? errorResponse1.getMessage() : apiResponse.message();
    }

    public void sendInquiry(final IInquiryView inquiryView, String token, InquiryRequest inquiryRequest){

        disposables.add(restInterface.sendInquiry(token,inquiryRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<InquiryResponse>>() {


                    @Override
                    public void onNext(Response<InquiryResponse> value) {
                        inquiryResponse = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        inquiryView.onInquiryFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes, goes through responseFailed.
                        if(inquiryResponse.raw().code() == 200){
                            InquiryResponse inquiryResponse1 = inquiryResponse.body();
                            String msg = inquiryResponse1.getMessage();
                            inquiryView.onInquirySuccessful(inquiryResponse1);
                        }else {
                            try {
                                String msg = responseFailed(inquiryResponse);
                                inquiryView.onInquiryFailed(msg);
                            } catch (IOException e) {
                                // A failure to read the error body is still reported to the view,
                                // so the screen never waits without an answer.
                                e.printStackTrace();
                                inquiryView.onInquiryFailed(e.getMessage());
                            }
                        }

                    }
                }));

    }

    /**
     * Mirrors the JSON error shape so Gson can fill message by field name.
     */
    class ErrorResponse{

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }


}
