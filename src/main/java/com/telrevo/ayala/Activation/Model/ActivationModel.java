/*
 * Runs the account activation network calls (checking account details, setting the password
 * through activateAccount, and resending a verification token) and reports each result to a view
 * callback. Each call is an RxJava stream from RestInterface, subscribed on the io scheduler and
 * observed on the Android main thread. onNext stores the Retrofit Response in a field, and
 * onComplete reads that field, checks for HTTP 200, and either hands over the body or parses the
 * error body into a message. Every subscription goes into one CompositeDisposable that cancelCalls
 * clears, and the getInternetStatus overloads probe the API host on a plain thread.
 */
package com.telrevo.ayala.Activation.Model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.ActivationResponse;
import com.telrevo.ayala.Activation.Object.NominateResponse;
import com.telrevo.ayala.Activation.Object.ResendRequest;
import com.telrevo.ayala.Activation.Object.ResendResponse;
import com.telrevo.ayala.Activation.View.IActivationView;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public class ActivationModel {

    /**
     * Static, so a cancel from any instance drops the verification answer still on its way; the
     * next verifyInformation call clears it.
     */
    private static boolean isApiCancel = false;
    private Context context;
    private RestInterface restInterface;
    /**
     * Read by verifyInformation for the country code, mobile and birthdate; only the
     * ActivationRequest constructor sets it, so verifyInformation needs an instance built that
     * way.
     */
    private ActivationRequest activationRequest;
    private ResendRequest resendRequest;
    /**
     * Each holds the Response from its call's onNext until that call's onComplete reads it; a
     * second call of the same kind on this instance overwrites the value.
     */
    private Response<ActivationResponse> activationResponse;
    private Response<NominateResponse> nominateResponse;
    private Response<ResendResponse> resendResponse;
    /**
     * Each subscription made by this instance is added here so cancelCalls can dispose the calls
     * still running; clear() leaves the composite usable for later calls.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Enough for cancelCalls and getInternetStatus, which need no RestInterface or request.
     */
    public ActivationModel() {
    }

    public ActivationModel(Context context, RestInterface restInterface, ActivationRequest request) {
        this.context = context;
        this.restInterface = restInterface;
        this.activationRequest = request;
    }

    public ActivationModel(Context context, RestInterface restInterface, ResendRequest request) {
        this.context = context;
        this.restInterface = restInterface;
        this.resendRequest = request;
    }

    /**
     * Sends the stored request's country code, mobile and birthdate to checkAccountValidity, then
     * reports onInfoValid with the body on HTTP 200 or onInfoInvalid with a message otherwise.
     */
    public void verifyInformation(final IActivationView.VerificationView verificationView) {
        // A new check starts afresh after an earlier one was cancelled
        isApiCancel = false;

        disposables.add(restInterface.checkAccountValidity(
                activationRequest.getCountryCode(),
                activationRequest.getMobile(),
                activationRequest.getBirthdate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ActivationResponse>>() {
                    // Retrofit emits one Response and then completes, so onNext has already set
                    // activationResponse; non-2xx answers arrive here as well, not in onError.
                    @Override
                    public void onComplete() {
                        // Skip when the API calls were cancelled
                        if (isApiCancel)
                            return;
                        // Only exactly 200 counts as valid; a 201 or a 404, for example, both take
                        // the error-body path.
                        if (activationResponse.raw().code() == 200) {
                            activationResponse.body().getMessage();
                            verificationView.onInfoValid(activationResponse.body());
                        } else {

                            try {
                                // responseFailed turns any failure inside it into an empty string,
                                // so onInfoInvalid still gets called when the error body is not
                                // JSON.
                                String err = responseFailed(activationResponse);

                                verificationView.onInfoInvalid(err);
                            } catch (IOException err) {
                                err.printStackTrace();
                                verificationView.onInfoInvalid(activationResponse.message());

                            }
                        }
                    }

                    // Reached for transport failures such as no network or a timeout; the message
                    // may be null.
                    @Override
                    public void onError(Throwable e) {
                        verificationView.onInfoInvalid(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ActivationResponse> loginApiResponse) {
                        // Kept in a field because onComplete receives no argument.
                        activationResponse = loginApiResponse;
                    }
                }));
    }

    /**
     * Posts the given request, not the stored one, and does not check isApiCancel, so only
     * cancelCalls on this same instance stops it.
     */
    public void activateAccount(ActivationRequest request,
                                final IActivationView.NominateView nominateView) {
        disposables.add(restInterface.activateAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<NominateResponse>>() {
                    @Override
                    public void onComplete() {
                        // HTTP 200 goes to nominateSuccessful with the body; any other status goes
                        // through the error-body parse.
                        if (nominateResponse.raw().code() == 200) {
                            nominateView.nominateSuccessful(nominateResponse.body());
                        } else {

                            try {
                                // Gson reports malformed JSON as a JsonParseException subclass,
                                // which the second catch turns into the HTTP status message; on an
                                // IOException while reading the body only the stack trace is
                                // printed.
                                String err = responseNominateFailed(nominateResponse);

                                nominateView.nominateFailed(err);
                            } catch (IOException err) {
                                err.printStackTrace();

                            } catch (JsonParseException err) {
                                nominateView.nominateFailed(nominateResponse.message());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Throwable with a null message is not logged.
                        if (e.getMessage() != null) {
                            Log.d("NOMINATE", "err: " + e.getMessage());
                        }
                        nominateView.nominateFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<NominateResponse> loginApiResponse) {
                        // A non-null response is logged by its status message and stored for
                        // onComplete.
                        if (loginApiResponse != null) {
                            Log.d("NOMINATE", "resp: " + loginApiResponse.message());

                            nominateResponse = loginApiResponse;
                        }
                    }
                }));
    }

    /**
     * Sets the static flag so a pending verifyInformation result from any instance is dropped,
     * then disposes every subscription held by this instance only.
     */
    public void cancelCalls() {
        Utils.logger("Cancelling API calls");
        isApiCancel = true;
        disposables.clear();
    }

    /**
     * On a new thread, opens a GET connection to the host named by the ayala.baseUrl system
     * property and calls noConnectionAvailable with true when connect succeeds and false on any
     * exception. The callback therefore runs off the main thread, and any reachable host counts,
     * since no response code is read.
     */
    public void getInternetStatus(final Activity context, final IActivationView.NominateView iNominateView) {
        (new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(System.getProperty("ayala.baseUrl", "https://api-host.example"));
                    URLConnection connection;

                    connection = url.openConnection();
                    ((HttpURLConnection) connection).setRequestMethod("GET");
                    connection.connect();
                    ((HttpURLConnection) connection).disconnect();
                    iNominateView.noConnectionAvailable(true);
                } catch (UnknownHostException err) {
                    // A DNS failure and every other exception below give the same false result.
                    iNominateView.noConnectionAvailable(false);

                } catch (Exception err) {
                    iNominateView.noConnectionAvailable(false);

                }
            }
        })).start();
    }

    /**
     * Same probe as the NominateView overload, reporting to the verification view.
     */
    public void getInternetStatus(final Activity context, final IActivationView.VerificationView iVerificationView) {
        (new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(System.getProperty("ayala.baseUrl", "https://api-host.example"));
                    URLConnection connection;

                    connection = url.openConnection();
                    ((HttpURLConnection) connection).setRequestMethod("GET");
                    connection.connect();
                    ((HttpURLConnection) connection).disconnect();
                    iVerificationView.noConnectionAvailable(true);
                } catch (UnknownHostException err) {
                    iVerificationView.noConnectionAvailable(false);

                } catch (Exception err) {
                    iVerificationView.noConnectionAvailable(false);
                }
            }
        })).start();
    }

    /**
     * Reads the error body as a string, which consumes it so it can be read only once, and maps
     * its JSON message field; a body of {"message":"Invalid token"} yields Invalid token. A null
     * parse result gives an empty string, while IOException and Gson parse errors reach the
     * caller.
     */
    String responseNominateFailed(final Response<NominateResponse> loginApiResponse) throws IOException {
        Gson GSON = new Gson();
        ErrorResponse res = GSON.fromJson(loginApiResponse.errorBody().string(), ErrorResponse.class);
        if (res != null) {
            return res.getMessage();
        } else {
            return "";
        }
    }

    /**
     * Same parse as responseNominateFailed, but every exception, including one from a null error
     * body, is swallowed, so the caller gets an empty string instead.
     */
    String responseFailed(final Response<ActivationResponse> loginApiResponse) throws IOException {
        try {
            Gson GSON = new Gson();
            ErrorResponse res = GSON.fromJson(loginApiResponse.errorBody().string(), ErrorResponse.class);
            if (res != null) {
                return res.getMessage();
            }
        } catch (Exception err) {
        }
        return "";
    }

    /**
     * Same parse for the resend response; a Gson parse error reaches the JsonParseException catch
     * in resendVerification.
     */
    String responseResendFailed(final Response<ResendResponse> stringApiResponse) throws IOException {
        Gson GSON = new Gson();
        ErrorResponse res = GSON.fromJson(stringApiResponse.errorBody().string(), ErrorResponse.class);
        if (res != null) {
            return res.getMessage();
        } else {
            return "";
        }
    }

    /**
     * Gson target for error bodies; only a JSON key named message is read, and other keys are
     * ignored.
     */
    class ErrorResponse {

        private String message;

        public ErrorResponse() {

        }


        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Builds a fresh ResendRequest from the token, so the request stored by the constructor is not
     * used here; results go to resendSuccessful on HTTP 200 or to resendFailed with the parsed
     * message.
     */
    public void resendVerification(String resentToken, final IActivationView.ResendView iResendVew) {
        ResendRequest resendRequest = new ResendRequest();
        resendRequest.setResendToken(resentToken);
        disposables.add(restInterface.resendVerification(resendRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ResendResponse>>() {
                    @Override
                    public void onComplete() {
                        // Only exactly 200 counts as success, as in the other two calls.
                        if (resendResponse.raw().code() == 200) {
                            resendResponse.body().getMessage();
                            iResendVew.resendSuccessful(resendResponse.body());
                        } else {

                            try {
                                String err = responseResendFailed(resendResponse);

                                iResendVew.resendFailed(err);
                            } catch (IOException err) {
                                err.printStackTrace();
                            } catch (JsonParseException err) {
                                iResendVew.resendFailed(resendResponse.message());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures such as no network; the message may be null.
                        iResendVew.resendFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ResendResponse> stringApiResponse) {
                        resendResponse = stringApiResponse;
                    }
                }));
    }

    /**
     * Same probe as the other overloads, reporting to the resend view.
     */
    public void getInternetStatus(final Activity context, final IActivationView.ResendView iResendView) {
        (new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(System.getProperty("ayala.baseUrl", "https://api-host.example"));
                    URLConnection connection;
                    connection = url.openConnection();
                    ((HttpURLConnection) connection).setRequestMethod("GET");
                    connection.connect();
                    ((HttpURLConnection) connection).disconnect();
                    iResendView.noConnectionAvailable(true);
                } catch (UnknownHostException err) {
                    iResendView.noConnectionAvailable(false);

                } catch (Exception err) {
                    iResendView.noConnectionAvailable(false);

                }
            }
        })).start();
    }


}
