/*
 * Asks the server whether the stored login token is still valid and reports the outcome to an
 * IAuthView. checkAuthValidity builds an RxJava observer, subscribes it to CHECK_AUTH_VALIDITY and
 * keeps it in a CompositeDisposable. The observer saves the Response in a field during onNext and
 * decides in onComplete: HTTP 200 calls onAuthCheckSuccessful, while other codes go through
 * responseFailed to get a message from the error body for onAuthCheckFailed. A transport error
 * goes straight to onAuthCheckFailed from onError.
 */
package com.telrevo.ayala.Base.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.Object.AuthObject;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Base.View.IAuthView;
import com.telrevo.ayala.Database.SharedPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class AuthModel {
    private Context context;
    private RestInterface restInterface;

    /**
     * Gathers each observer subscribed by checkAuthValidity so they can be disposed as a group.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared between onNext and onComplete of a call, and overwritten by each later call on the
     * same instance.
     */
    private Response<AuthObject> authObject;

    public AuthModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * Sends the login token stored in SharedPreference, not one passed by the caller. The result
     * is delivered on the scheduler given by AndroidSchedulers.mainThread().
     */
    public void checkAuthValidity(IAuthView iAuthView) {

        DisposableObserver<Response<AuthObject>> observer =
                        new DisposableObserver<Response<AuthObject>>() {

                            @Override
                            public void onNext(Response<AuthObject> response) {
                                Utils.logger("loginUser - On Next");
                                // Only stores the response. The success or failure decision waits
                                // for onComplete.
                                authObject = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                Utils.logger("loginUser - On Error");
                                // getMessage() can be null. toString() then gives at least the
                                // exception class name, so the view gets text.
                                iAuthView.onAuthCheckFailed(e.getMessage() != null ? e.getMessage() : e.toString());
                            }

                            @Override
                            public void onComplete() {
                                Utils.logger("loginUser - On Complete");

                                // Compares the raw HTTP status with 200 exactly, so 201 or 204
                                // take the failure branch. This relies on onNext having set
                                // authObject before completion.
                                if (authObject.raw().code()==200)

                                {
                                    // Only logged, and only after the view has been told of
                                    // success.
                                    String responseCode = authObject.body().getMessage();
                                    iAuthView.onAuthCheckSuccessful();
                                    Utils.logger("loginUser - Response Code :" + responseCode);
                                } else

                                {
                                    try

                                    {
                                        // For a 401 with a JSON body that has no message field,
                                        // this is null and the view receives null.
                                        String errorMessage = responseFailed(authObject);
                                        iAuthView.onAuthCheckFailed(errorMessage);
                                        Utils.logger("loginUser - Response Code :" + errorMessage);

                                    } catch(IOException e)

                                    {
                                        // When reading the error body fails, only a stack trace is
                                        // printed and no view method is called on this path.
                                        Utils.logger("loginUser - Error Stacktrace");
                                        e.printStackTrace();
                                    }
                                }
                            }
                        };

        // subscribeOn runs the request on the io pool and observeOn moves all three callbacks to
        // the main thread, so they can call the view directly.
        restInterface.CHECK_AUTH_VALIDITY(SharedPreference.getLoginToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // subscribeWith returns the same observer, which is itself a Disposable.
        disposables.add(observer);
    }

    /**
     * Parses the error body as JSON into ErrorResponse and returns its message field. Throws
     * IOException when reading the body fails. Returns the HTTP status message if the body is
     * missing, empty or not valid JSON, and null if the body has no message field.
     */
    String responseFailed(Response<AuthObject> response) throws IOException {
        if (response.errorBody() == null) {
            return response.message();
        }
        Gson gson = new Gson();
        ErrorResponse errorResponse;
        try {
            errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        } catch (JsonParseException e) {
            return response.message();
        }
        return errorResponse == null ? response.message() : errorResponse.getMessage();
    }

    /**
     * Gson target for the error body. Only a top-level message field is read, and Gson skips other
     * fields.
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
