/*
 * Loads a user's redeem history and then their event list over two chained REST calls, and reports
 * the result to an IMyRedeemView. fetchRedeems runs first; on HTTP 200 it calls fetchEvents on the
 * same instance, which hands both bodies to the view. The view therefore gets one success callback
 * only when both calls return 200. Each request runs on the io scheduler, with callbacks on the
 * Android main thread. Non-200 replies become a message parsed from the error body, and transport
 * errors pass on the exception message.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.View.IMyRedeemView;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class MyRedeemModel {
    private Context context;
    /**
     * Kept from fetchRedeems's onNext so that fetchEvents's completion can pass this body to the
     * view alongside the events body; fetchEvents therefore relies on fetchRedeems having run
     * first on this instance.
     */
    private Response<MyRedeemResponse> redeemResponse;
    private Response<MyEventsResponse>eventsResponse;
    /**
     * Collects each request's observer so that the whole set can be disposed together.
     */
    private CompositeDisposable disposables= new CompositeDisposable();
    private RestInterface restInterface;

    public MyRedeemModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }
    /**
     * Gson target for error bodies; only a top-level message key is read and any other keys are
     * ignored.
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
    public void fetchEvents(final IMyRedeemView iMyRedeemView, String token){
        DisposableObserver<Response<MyEventsResponse>> observer = new DisposableObserver<Response<MyEventsResponse>>() {
                    @Override
                    public void onNext(Response<MyEventsResponse> eResponse) {
                        eventsResponse = eResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyRedeemView.onMyRedeemFetchFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        String message=null;
                        // Only exactly 200 counts as success, so any other status, including other
                        // 2xx codes, takes the error-body path. With the Response wrapper, HTTP
                        // error statuses arrive through onNext rather than onError.
                        if (eventsResponse.raw().code() == 200) {
                            message = eventsResponse.body().getMessage();
                            iMyRedeemView.onMyRedeemFetchSuccessul(redeemResponse.body(),eventsResponse.body());
                        } else {
                            try {
                                message = responseEventsFailed(eventsResponse);
                                iMyRedeemView.onMyRedeemFetchFailed(message);

                            } catch (IOException e) {
                                e.printStackTrace();
                                iMyRedeemView.onMyRedeemFetchFailed(e.getMessage());
                            }
                        }
                    }
                };
        restInterface.FETCH_EVENTS_LIST(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
    public void fetchRedeems(final IMyRedeemView iMyRedeemView, final String token) {
        DisposableObserver<Response<MyRedeemResponse>> observer = new DisposableObserver<Response<MyRedeemResponse>>() {
                    @Override
                    public void onNext(Response<MyRedeemResponse> rResponse) {
                        redeemResponse = rResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        iMyRedeemView.onMyRedeemFetchFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        String message=null;
                        // On 200 the redeem body stays in redeemResponse and the events request
                        // starts; the view is not told anything until that second call completes.
                        if (redeemResponse.raw().code() == 200) {

                            fetchEvents(iMyRedeemView,token);
                        } else {
                            try {
                                // If reading the error body fails, the catch below reports the
                                // exception's message instead.
                                message = responseFailed(redeemResponse);
                                iMyRedeemView.onMyRedeemFetchFailed(message);
                                Utils.logger("loginUser - Response Code :" + message);

                            } catch (IOException e) {
                                Utils.logger("loginUser - Error Stacktrace");
                                e.printStackTrace();
                                iMyRedeemView.onMyRedeemFetchFailed(e.getMessage());
                            }
                        }
                    }
                };
        restInterface.FETCH_REDEEMS_LIST(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);

    }
    /**
     * Reads the error body as JSON with a single message field. If the JSON has no message key,
     * the returned message is null; an empty or non-JSON body gives the HTTP status message.
     */
    String responseFailed(Response<MyRedeemResponse> rResponse) throws IOException {
        MyRedeemModel.ErrorResponse errorResponse;
        try {
            // string() consumes the whole error body, which can be read only once; an IOException
            // from reading it propagates to the caller.
            errorResponse = new Gson().fromJson(rResponse.errorBody().string(), MyRedeemModel.ErrorResponse.class);
        } catch (JsonParseException e) {
            errorResponse = null;
        }
        return errorResponse != null ? errorResponse.getMessage() : rResponse.message();
    }
    /**
     * Same parsing as responseFailed, for the events response type: a JSON body without a message
     * key yields null, and an empty or unparsable body yields the HTTP status message.
     */
    String responseEventsFailed(Response<MyEventsResponse> rResponse) throws IOException {
        MyRedeemModel.ErrorResponse errorResponse;
        try {
            errorResponse = new Gson().fromJson(rResponse.errorBody().string(), MyRedeemModel.ErrorResponse.class);
        } catch (JsonParseException e) {
            errorResponse = null;
        }
        return errorResponse != null ? errorResponse.getMessage() : rResponse.message();
    }
}
