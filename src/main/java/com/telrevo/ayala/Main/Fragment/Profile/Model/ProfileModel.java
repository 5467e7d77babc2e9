/*
 * Sends logout, change-password and password-check requests through a RestInterface and reports
 * each outcome to a view callback. Every request runs on the io scheduler and is observed on the
 * Android main thread. Each observer keeps the response emitted in onNext in a field and decides
 * only in onComplete: status 200 calls the view's success method with the body, and any other
 * status turns the error body into a message via errorMessage and calls the failure method. A
 * transport error skips onComplete and goes straight to the failure method with the throwable's
 * message.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Model;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassRequest;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableRequest;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Object.LogoutResponse;
import com.telrevo.ayala.Main.Fragment.Profile.View.IChangePassView;
import com.telrevo.ayala.Main.Fragment.Profile.View.IEnableView;
import com.telrevo.ayala.Main.Fragment.Profile.View.IProfileView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class ProfileModel {



    private Context mContext;
    private RestInterface restInterface;
    /**
     * Written by the logout observer's onNext and read by its onComplete, so the two callbacks
     * share the result through this field.
     */
    private Response<LogoutResponse> logoutResponse;
    private Response<ChangePassResponse> changePassResponse;
    private Response<EnableResponse> enableResponse;

    /**
     * Collects the subscription made by each of the three request methods on this instance.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    public ProfileModel(Context context, RestInterface restInterface) {
        this.mContext = context;
        this.restInterface = restInterface;
    }


    /**
     * The token goes to logoutURL as given. The view normally gets exactly one of onLogoutSuccess
     * or onLogoutFailed per call; the exception is when reading the error body throws IOException,
     * which produces only a log entry.
     */
    public void logoutUser(final IProfileView iProfileView,String token) {
        disposables.add(restInterface.logoutURL(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<LogoutResponse>>() {

                    @Override
                    public void onNext(Response<LogoutResponse> loginResponseApiResponse) {
                        logoutResponse = loginResponseApiResponse;

                    }

                    @Override
                    public void onError(Throwable e) {
                        iProfileView.onLogoutFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // raw().code() is the HTTP status, and only exactly 200 counts as success.
                        // A 201 or 204 goes to the failure path, where errorMessage falls back to
                        // the status message because such a response carries no error body.
                        if (logoutResponse.raw().code() == 200 ) {
                            String message = logoutResponse.message();
                            iProfileView.onLogoutSuccess(logoutResponse.body());
                            Utils.logger("loginUser - Response Code :" + message);
                        } else {
                            try {
                                String message = responseLogoutFailed(logoutResponse);
                                iProfileView.onLogoutFailed(message);
                                Utils.logger("loginUser - Response Code :" + message);
                            } catch (IOException e) {
                                Utils.logger("loginUser - Error Stacktrace");
                                e.printStackTrace();
                            }
                        }



                    }
                }));
    }

    /**
     * Follows the same flow as logoutUser, reporting to onChangePassSuccessful or
     * onChangePassFailed. The token and request object are passed to the REST call unchanged.
     */
    public void changePassword(final IChangePassView iChangePassView,String token,ChangePassRequest changePassRequest) {
        disposables.add(restInterface.changePassword(token,changePassRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ChangePassResponse>>() {

                    @Override
                    public void onNext(Response<ChangePassResponse> loginResponseApiResponse) {
                        changePassResponse = loginResponseApiResponse;

                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangePassView.onChangePassFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Same rule as logout: any status other than 200, including other 2xx
                        // codes, is reported as a failure.
                        if (changePassResponse.raw().code() == 200 ) {
                            String message = changePassResponse.message();
                            iChangePassView.onChangePassSuccessful(changePassResponse.body());
                            Utils.logger("loginUser - Response Code :" + message);
                        } else {
                            try {
                                String message = responseFailed(changePassResponse);
                                iChangePassView.onChangePassFailed(message);
                                Utils.logger("loginUser - Response Code :" + message);
                            } catch (IOException e) {
                                Utils.logger("loginUser - Error Stacktrace");
                                e.printStackTrace();
                            }
                        }

                    }
                }));
    }

    /**
     * Follows the same flow again for the password check, with results going to
     * onCheckPasswordSuccesful or onCheckFailed.
     */
    public void verifyPassword(final IEnableView iEnableView,String token,EnableRequest enableRequest) {
        disposables.add(restInterface.verifyPassword(token,enableRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<EnableResponse>>() {

                    @Override
                    public void onNext(Response<EnableResponse> loginResponseApiResponse) {
                        enableResponse = loginResponseApiResponse;

                    }

                    @Override
                    public void onError(Throwable e) {
                        iEnableView.onCheckFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only status 200 reaches the success callback; everything else goes
                        // through responseEnableFailed.
                        if (enableResponse.raw().code() == 200 ) {
                            String message = enableResponse.message();
                            iEnableView.onCheckPasswordSuccesful(enableResponse.body());
                            Utils.logger("loginUser - Response Code :" + message);
                        } else {
                            try {
                                String message = responseEnableFailed(enableResponse);
                                iEnableView.onCheckFailed(message);
                                Utils.logger("loginUser - Response Code :" + message);
                            } catch (IOException e) {
                                Utils.logger("loginUser - Error Stacktrace");
                                e.printStackTrace();
                            }
                        }

                    }
                }));
    }

    /**
     * Parses the error body as JSON with a message field. string() consumes the body, so it can be
     * read only once per response. With no error body (a 2xx other than 200), an empty one or one
     * that is not JSON, the status message is returned instead.
     */
    String errorMessage(Response<?> response) throws IOException {
        if (response.errorBody() != null) {
            try {
                // A JSON object without a message field still parses to a non-null ErrorResponse,
                // so null is returned instead of the status message. For example, a body of
                // {"message":"Wrong password"} yields that text.
                ErrorResponse error = new Gson().fromJson(response.errorBody().string(),ErrorResponse.class);
                if (error != null) {
                    return error.getMessage();
                }
            } catch (JsonParseException e) {
                // Only parse failures are caught here; an IOException from reading the body
                // propagates to the caller.
                Utils.logger("Error body is not JSON");
            }
        }
        return response.message();
    }

    /**
     * The three response*Failed helpers differ only in parameter type, and each delegates to
     * errorMessage.
     */
    String responseEnableFailed(Response<EnableResponse> enableResponse) throws IOException {
        return errorMessage(enableResponse);
    }

    String responseFailed(Response<ChangePassResponse> changePassResponse) throws IOException {
        return errorMessage(changePassResponse);
    }

    String responseLogoutFailed(Response<LogoutResponse> logoutResponse) throws IOException {
        return errorMessage(logoutResponse);
    }

    /**
     * Gson maps the error body onto this class; only the message field is read, and Gson ignores
     * any other fields.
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
