/*
 * Sends the log-in request through RxJava and Retrofit, runs a separate backend reachability
 * probe, and reports both results to an ILoginView. loginUser subscribes on an I/O thread and
 * observes on the main thread. onNext stores the Response, and onComplete then chooses success
 * (status 200) or failure, taking the failure text from responseFailed. cancelCalls sets the
 * shared cancel flag, which makes onComplete drop the result, and it disposes this instance's
 * subscriptions. getInternetStatus runs on its own thread and calls the view from that thread.
 */
package com.telrevo.ayala.Login.Model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.Login.Object.LoginResponse;
import com.telrevo.ayala.Login.View.ILoginView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public class LoginModel {

    /**
     * Holds the log-in subscription so cancelCalls can dispose it; once disposed, RxJava disposes
     * anything added later at once, so a cancelled instance cannot run another log-in.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by onNext and read by onComplete; both callbacks run on the main thread through
     * observeOn.
     */
    private Response<LoginResponse> loginResponse;
    private Context context;

    private LoginObject loginObject;
    private RestInterface restInterface;
    /**
     * Static, so a cancel from any instance drops the log-in answer still on its way; the next
     * loginUser call clears it.
     */
    private static boolean isApiCancel;

    /**
     * Leaves loginObject and restInterface null, so an instance built this way only suits
     * cancelCalls and getInternetStatus.
     */
    public LoginModel() {
    }

    public LoginModel(LoginObject loginObject, RestInterface restInterface, Context context) {
        this.loginObject = loginObject;
        this.restInterface = restInterface;
        this.context = context;
    }

    public void cancelCalls() {
        Utils.logger("Cancelling API calls");
        isApiCancel = true;
        this.disposables.dispose();
    }

    // Reports whether the backend can be reached, from a background thread
    public void getInternetStatus(final Activity activity,final ILoginView iLoginView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // The base URL comes from the ayala.baseUrl system property, with a fixed
                        // default; connect only opens the connection and reads no response, so any
                        // reachable server counts as connected whatever status it would return.
                        HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("ayala.baseUrl", "https://api.backend.example")).openConnection();
                        try {
                            conn.setRequestMethod("GET");
                            conn.connect();
                            // Called on this worker thread, not the main thread, so a view that
                            // touches widgets here has to post to the main thread.
                            iLoginView.noConnectionAvailable(true);
                        } finally {
                            // Runs whether connect succeeded or threw, so the connection is
                            // released before the outer handlers report.
                            conn.disconnect();
                        }
                    } catch (UnknownHostException e) {
                        iLoginView.noConnectionAvailable(false);
                    }
                } catch (Exception e) {
                    // Any other failure, such as a timeout, a malformed URL or a refused
                    // connection, also reports false.
                    iLoginView.noConnectionAvailable(false);
                }
            }
        }).start();
    }

    /**
     * Returns Retrofit's Observable for the call; no request is made until loginUser subscribes.
     */
    Observable<Response<LoginResponse>> login() {
        return restInterface.loginURL(loginObject);
    }


    public void loginUser(final ILoginView iLoginView) {
        // A new log-in starts afresh after an earlier one was cancelled
        isApiCancel = false;
        CompositeDisposable compositeDisposable = this.disposables;
        // Network work runs on an RxJava I/O thread, while the callbacks below run on the Android
        // main thread, where the view may update widgets.
        Observable<Response<LoginResponse>> observAt = login().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<Response<LoginResponse>> disposableObserver = new DisposableObserver<Response<LoginResponse>>() {
            @Override
            public void onComplete() {
                Utils.logger("loginUser - On Complete");
                // Skip when the API calls were cancelled
                if (isApiCancel) return;
                // Only exactly 200 counts as success; a 201, for example, goes to the failure
                // branch, where there is no error body, so the HTTP status message becomes the
                // failure text.
                if (loginResponse.raw().code() == 200) {
                    // The message is only logged; the view receives the whole body.
                    String responseCode = responseSuccess(loginResponse.body());
                    iLoginView.onLoginSuccessful(loginResponse.body());
                    Utils.logger("loginUser - Response Code :" + responseCode);
                } else {
                    try {
                        // The message is the "message" field of the JSON error body, else the
                        // HTTP status message.
                        String responseCode = responseFailed(loginResponse);
                        iLoginView.onLoginFailed(responseCode);
                        Utils.logger("loginUser - Response Code :" + responseCode);
                    } catch (IOException e) {
                        Utils.logger("loginUser - Error Stacktrace");
                        e.printStackTrace();
                        iLoginView.onLoginFailed(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("loginUser - On Error");
                // Network failures and upstream exceptions end here instead of in onComplete, so
                // loginResponse is not read on this path.
                iLoginView.onLoginFailed(e.getLocalizedMessage());
            }

            @Override
            public void onNext(Response<LoginResponse> response) {
                Utils.logger("loginUser - On Next");
                // Kept for onComplete, which evaluates the result
                loginResponse = response;
            }
        };
        // subscribeWith starts the request; adding the observer to the composite lets cancelCalls
        // dispose it, which stops any further callbacks.
        observAt.subscribeWith(disposableObserver);
        compositeDisposable.add(disposableObserver);
    }

    /**
     * Reading errorBody().string() consumes the body, so this can run only once per response. An
     * error body of {"message":"Invalid password"} gives Invalid password; JSON without a message
     * field gives an object whose message is null, so null is returned.
     */
    String responseFailed(Response<LoginResponse> response) throws IOException {
        Gson gson = new Gson();
        ErrorResponse errorResponse = null;
        if (response.errorBody() != null) {
            try {
                errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
            } catch (JsonParseException e) {
                errorResponse = null;
            }
        }
        // A missing, empty or non-JSON body gives the HTTP status message instead.
        return errorResponse != null ? errorResponse.getMessage() : response.message();
    }

    /**
     * Reads only the message field of a successful body, which loginUser logs.
     */
    String responseSuccess(LoginResponse loginResponse) {
        return loginResponse.getMessage();
    }

    /**
     * Gson fills this from the error JSON by matching the message field name and ignores any other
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
