/*
 * Sends a "like" for a deal to the server and reports the result to an IFavoriteView. likeDeal
 * wraps the deal id in a FavoriteRequest, subscribes an RxJava observer to likeDeals with the
 * stored login token, and tracks the observer in a CompositeDisposable. The observer saves the
 * Response in onNext. In onComplete, HTTP 200 passes the id and the body's favorite flag to
 * onLikeSuccessful, and other codes turn the error body into a message for onLikeFailed. Transport
 * errors reach onLikeFailed from onError.
 */
package com.telrevo.ayala.Base.Model;

import android.content.Context;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.Object.FavoriteObject;
import com.telrevo.ayala.Base.Object.FavoriteRequest;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Base.View.IFavoriteView;
import com.telrevo.ayala.Database.SharedPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class FavoriteModel {

    private Context context;
    private RestInterface restInterface;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by onNext and read by onComplete. A later call on the same instance overwrites it.
     */
    private Response<FavoriteObject> favoriteObject;

    public FavoriteModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * The request goes out on the io pool and the result comes back on the main thread. The token
     * is read from SharedPreference at call time.
     */
    public void likeDeal(IFavoriteView iFavoriteView, Integer id) {

        // Carries only the deal id. The token goes as a separate argument.
        FavoriteRequest favoriteRequest = new FavoriteRequest();
        favoriteRequest.setDealId(id);

        DisposableObserver<Response<FavoriteObject>> observer =
                        new DisposableObserver<Response<FavoriteObject>>() {

                            @Override
                            public void onNext(Response<FavoriteObject> response) {
                                Utils.logger("loginUser - On Next");
                                favoriteObject = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Utils.logger("loginUser - On Error");
                                // Falls back to toString() when getMessage() is null, so the view
                                // gets text.
                                iFavoriteView.onLikeFailed(e.getMessage() != null ? e.getMessage() : e.toString());
                            }

                            @Override
                            public void onComplete() {
                                Utils.logger("loginUser - On Complete");

                                // Only status 200 counts as success. Any other code, 2xx included,
                                // takes the error branch.
                                if (favoriteObject.raw().code()==200)

                                {
                                    String responseCode = favoriteObject.body().getMessage();
                                    // id comes from likeDeal's argument captured by the observer,
                                    // not from the response. The flag is isFavorite as the body
                                    // returns it.
                                    iFavoriteView.onLikeSuccessful(id,favoriteObject.body().isFavorite());
                                    Utils.logger("loginUser - Response Code :" + responseCode);
                                } else

                                {
                                    try

                                    {
                                        // Can be null when the error JSON has no message field.
                                        // The view receives it as is.
                                        String errorMessage = responseFailed(favoriteObject);
                                        iFavoriteView.onLikeFailed(errorMessage);
                                        Utils.logger("loginUser - Response Code :" + errorMessage);

                                    } catch(IOException e)

                                    {
                                        // If reading the error body throws, only a stack trace is
                                        // printed and the view hears nothing.
                                        Utils.logger("loginUser - Error Stacktrace");
                                        e.printStackTrace();
                                    }
                                }
                            }
                        };

        restInterface.likeDeals(favoriteRequest, SharedPreference.getLoginToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // subscribeWith returns the observer itself, which is the Disposable added here.
        disposables.add(observer);
    }

    /**
     * Reads the error body as a string and maps it with Gson.
     */
    String responseFailed(Response<FavoriteObject> response) throws IOException {
        Gson gson = new Gson();
        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        // Gson returns null for an empty body, and the HTTP status message is then used instead.
        return errorResponse != null ? errorResponse.getMessage() : response.message();
    }

    /**
     * Holds only the message field of the error JSON. Other fields are skipped by Gson.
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
