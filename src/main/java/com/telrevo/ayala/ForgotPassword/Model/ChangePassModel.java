/*
 * Does the forgot-password network work for the presenter: a reachability probe on a new thread,
 * and an RxJava call to the REST interface whose outcome goes to the view. The reactive call keeps
 * the last emitted response in a field and judges it only in onComplete. HTTP 200 counts as
 * success, and any other code counts as an error whose message is parsed from the JSON error body.
 * Connectivity checks work with the no-argument constructor, but forgotPassword needs an instance
 * built with a RestInterface.
 */
package com.telrevo.ayala.ForgotPassword.Model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;
import com.telrevo.ayala.ForgotPassword.View.IChangePassView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class ChangePassModel {

    private RestInterface restInterface;
    private Context context;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * onNext sets this and onComplete reads it. It holds the whole Retrofit Response, so both the
     * status code and the error body stay available.
     */
    private Response<ChangeResponse> changeResponse;


    /**
     * Leaves restInterface and context null, so the instance only suits getInternetStatus.
     */
    public ChangePassModel()
    {

    }

    public ChangePassModel(Context context, RestInterface restInterface)
    {
        this.context= context;
        this.restInterface= restInterface;
    }

    public void forgotPassword(ChangeRequest changeRequest, final IChangePassView iChangePassView)
    {
        DisposableObserver<Response<ChangeResponse>> observer = new DisposableObserver<Response<ChangeResponse>>()
                {
                    @Override
                    public void onComplete() {
                        Utils.logger("loginUser - On Complete");
                        // Only 200 counts as success. Any other code, for example 201 or 404,
                        // takes the error-body path.
                        if (changeResponse.raw().code()==200)
                        {
                            String resCode= changeResponse.message();
                            iChangePassView.sendEmailSuccessful(changeResponse.body());
                            Utils.logger("loginUser - Response Code :"+ resCode);

                        }else
                        {
                            try
                            {
                                String httpErrorStr = responseFailed(changeResponse);
                                iChangePassView.sendEmailFailed(httpErrorStr);
                                Utils.logger("loginUser - Response Code :"+httpErrorStr);
                            }
                            catch (Exception e)
                            {
                                Utils.logger("loginUser - Error Stacktrace");
                                // If reading or parsing the error fails, the view gets the exception message,
                                // which may be null.
                                iChangePassView.sendEmailFailed(e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("loginUser - On Error");
                        // Failures that produce no HTTP response end up here instead of in onNext,
                        // and their message goes straight to the view.
                        iChangePassView.sendEmailFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(Response<ChangeResponse> ChangeResponse) {
                        Utils.logger("loginUser - On Next");
                        changeResponse= ChangeResponse;

                    }
                };
        // The request runs on the IO scheduler and the callbacks run on the Android main thread,
        // so the view may update its widgets directly.
        restInterface.forgotPassword(changeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add((Disposable) observer);

    }
    public void getInternetStatus(final Activity activity, final IChangePassView iChangePassView) {
        // The connection blocks and may not run on the Android main thread, so it gets its own
        // thread. As a result, the view callback arrives on this background thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The target comes from a system property, with a built-in fallback when the
                    // property is unset.
                    URL url = new URL(System.getProperty("ayala.baseUrl", "https://connectivity-check.example"));
                    HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                    urlc.setRequestMethod("GET");
                    // Success means only that a connection opened. No response code is read, so
                    // any HTTP status counts as reachable.
                    urlc.connect();
                    urlc.disconnect();
                    iChangePassView.noConnectionAvailable(true);

                } catch (UnknownHostException uhe)
                {
                    iChangePassView.noConnectionAvailable(false);
                }
                catch (Exception ex) {
                    // Any other failure, such as a refused connection or a timeout, is also
                    // reported as no connection.
                    iChangePassView.noConnectionAvailable(false);

                }
            }

        }).start();
    }
    String responseFailed(Response<ChangeResponse> changeResponse) throws IOException
    {
        // For an empty body Gson returns null, so the getMessage call below throws and the catch
        // in onComplete reports that exception's message instead.
        String errorStr= changeResponse.errorBody().string();
        ErrorResponse errorResponse= new Gson().fromJson(errorStr, ErrorResponse.class);
        return errorResponse.getMessage();
    }
    /**
     * Maps a JSON error object. Only its message key is read, and a body without that key yields
     * null.
     */
    class ErrorResponse
    {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
