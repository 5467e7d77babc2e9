/*
 * Loads the splash screen's data as a chain of requests (messages, then categories, listings,
 * settings and deals), and may end with a deep-link login. Each step starts only after the one
 * before it got HTTP 200 and saved its body to Realm. A step picks its request parameter from
 * whether that data is already stored locally. Each observer keeps its Response in a field in
 * onNext and reads it back in onComplete. Every subscription joins one CompositeDisposable, which
 * cancelCalls clears. A separate raw-thread request reports whether the backend can be reached.
 */
package com.telrevo.ayala.Splash.Model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Object.CheckLocalData;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Splash.Object.CategoriesResponse;
import com.telrevo.ayala.Splash.Object.DealsResponse;
import com.telrevo.ayala.Splash.Object.DeepLinkRequest;
import com.telrevo.ayala.Splash.Object.DeepLinkResponse;
import com.telrevo.ayala.Splash.Object.ListingsResponse;
import com.telrevo.ayala.Splash.Object.MessagesResponse;
import com.telrevo.ayala.Splash.Object.SettingsResponse;
import com.telrevo.ayala.Splash.View.ISplashView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import retrofit2.Response;

public class SplashModel {

    /**
     * Holds the observer of every request started here, so cancelCalls can dispose whichever one
     * is still running.
     */
    private CompositeDisposable disposables;
    private Context context;
    private RestInterface restInterface;
    private CheckLocalData checkLocalData;

    /**
     * Each field is written by onNext of its step and read in onComplete of that same step. A
     * Retrofit call Observable emits once and then completes, so the field holds this run's answer
     * by the time onComplete runs.
     */
    private DeepLinkResponse deepLinkResponse;
    private Response<CategoriesResponse> categoriesResponse;
    private Response<ListingsResponse> listingsResponse;
    private Response<DealsResponse> dealsResponse;
    private Response<SettingsResponse> settingsResponse;
    private Response<MessagesResponse> messagesResponse;

    /**
     * Only the disposable container is set here. The fetch methods rely on context, restInterface
     * and checkLocalData, which only the other constructor sets.
     */
    public SplashModel() {
        disposables = new CompositeDisposable();
    }

    public SplashModel(Context context, RestInterface restInterface, CheckLocalData checkLocalData) {
        this.context = context;
        this.restInterface = restInterface;
        this.checkLocalData = checkLocalData;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The five helpers read the error body once and let Gson map it onto ErrorResponse. For
     * example, {"message":"Not found"} yields "Not found". A body without a message field yields
     * null. A read failure throws IOException, and malformed JSON throws the unchecked
     * JsonSyntaxException; callers catch both.
     */
    private String categoriesFailed(Response<CategoriesResponse> data) throws IOException {
        return new Gson().fromJson(data.errorBody().string(), ErrorResponse.class).getMessage();
    }

    private String dealsFailed(Response<DealsResponse> data) throws IOException {
        return new Gson().fromJson(data.errorBody().string(), ErrorResponse.class).getMessage();
    }

    private String listingsFailed(Response<ListingsResponse> data) throws IOException {
        return new Gson().fromJson(data.errorBody().string(), ErrorResponse.class).getMessage();
    }

    private String messagesFailed(Response<MessagesResponse> data) throws IOException {
        return new Gson().fromJson(data.errorBody().string(), ErrorResponse.class).getMessage();
    }

    private String settingsFailed(Response<SettingsResponse> data) throws IOException {
        return new Gson().fromJson(data.errorBody().string(), ErrorResponse.class).getMessage();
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
     * An empty version asks for the full set when nothing is stored. Otherwise the version is the
     * current date from Utils, as in listings, settings and messages.
     */
    Observable<Response<CategoriesResponse>> categories() {
        String version = checkLocalData.isCategoriesEmpty() ? "" : Utils.returnCurrentDate();
        return restInterface.FETCH_CATEGORIES_DATA(version);
    }

    Observable<Response<ListingsResponse>> listings() {
        String version = checkLocalData.isListingsEmpty() ? "" : Utils.returnCurrentDate();
        return restInterface.FETCH_LISTINGS_DATA(version);
    }

    /**
     * Picks one of three requests, always with type "full". With no stored deals it sends an empty
     * date. With stored deals and a logged-in user it calls the login endpoint and sends the saved
     * login token in the date slot. With stored deals and no login it sends the current date.
     */
    Observable<Response<DealsResponse>> deals() {

        String type = "full";
        String date = "";

        if (checkLocalData.isDealsEmpty()) {
            return restInterface.FETCH_DEALS_DATA(type, date);
        } else {
            if (SharedPreference.isLoggedIn(context)) {
                String version = SharedPreference.getLoginToken(context);
                return restInterface.FETCH_LOGIN_DEALS_DATA(type, version);
            } else {
                date = Utils.returnCurrentDate();
                return restInterface.FETCH_DEALS_DATA(type, date);
            }
        }
    }

    Observable<Response<SettingsResponse>> settings() {
        String version = checkLocalData.isSettingsEmpty() ? "" : Utils.returnCurrentDate();
        return restInterface.FETCH_SETTINGS_DATA(version);
    }

    Observable<Response<MessagesResponse>> messages() {
        String version = checkLocalData.isMessagesEmpty() ? "" : Utils.returnCurrentDate();
        return restInterface.FETCH_MESSAGES_DATA(version);
    }

    /**
     * The check runs on a new plain thread, so noConnectionAvailable is called off the main
     * thread. The activity argument is not read.
     */
    public void getInternetStatus(Activity activity, ISplashView iSplashView) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // making HTTP Request
                    try {
                        // The host comes from the system property "ayala.baseUrl", with a built-in
                        // default when the property is unset.
                        HttpURLConnection urlc = (HttpURLConnection) (new URL(System.getProperty("ayala.baseUrl", "https://backend.example"))).openConnection();
                        urlc.setRequestMethod("GET");
                        urlc.connect();
                        urlc.disconnect();
                        // True is passed once a connection opens. The HTTP status is never read,
                        // so a server error still counts as reachable.
                        iSplashView.noConnectionAvailable(true);
                    } catch (UnknownHostException exception) {
                        iSplashView.noConnectionAvailable(false);
                    }
                } catch (Exception e1) {
                    iSplashView.noConnectionAvailable(false);
                }
            }
        }).start();
    }

    /**
     * Entry point of the chain. Calling it runs messages, categories, listings, settings and deals
     * in that order, each step started from the previous step's onComplete.
     */
    public void getDefaultMessages(final ISplashView iSplashView) {

        DisposableObserver<Response<MessagesResponse>> disposableObserver = new DisposableObserver<Response<MessagesResponse>>() {

            @Override
            public void onNext(Response<MessagesResponse> apiResponse) {
                Utils.logger("getDefaultMessages - On Next");

                messagesResponse = apiResponse;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getDefaultMessages - On Error");
                iSplashView.onFetchingDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.logger("getDefaultMessages - On Complete");
                // Only exactly 200 counts as success. A 204, for instance, goes to the failure
                // branch.
                if (messagesResponse.raw().code() == 200) {
                    // The data is stored before the next step starts, so later steps and screens
                    // read it from Realm through the shared Utils.realm.
                    RealmUtils.addMessageToRealm(Utils.realm, messagesResponse.body());
                    getCategories(iSplashView);
                } else {
                    try {

                        // A 503 passes the raw payload text to the view instead of parsing it
                        // into ErrorResponse.
                        if (messagesResponse.raw().code() == 503) {
                            iSplashView.onFetchingDataFailed(messagesResponse.errorBody().string());
                        } else {
                            iSplashView.onFetchingDataFailed(messagesFailed(messagesResponse));
                        }

                    } catch (IOException e) {
                        // If the error payload cannot be read, the view gets no failure callback
                        // and the chain stops silently. This holds for every step. A payload that
                        // is not JSON reaches the view as a failure.
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        iSplashView.onFetchingDataFailed(e.getMessage());
                    }
                }
            }
        };
        // The request runs on the io scheduler. Results are observed on the main thread, so view
        // callbacks and Realm writes happen there.
        messages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        // Adding the observer lets cancelCalls stop this step, and with it every later step,
        // because they are started only from this onComplete.
        disposables.add(disposableObserver);
    }

    public void getCategories(final ISplashView iSplashView) {

        DisposableObserver<Response<CategoriesResponse>> disposableObserver = new DisposableObserver<Response<CategoriesResponse>>() {

            @Override
            public void onNext(Response<CategoriesResponse> apiResponse) {
                Utils.logger("getCategories - On Next");

                categoriesResponse = apiResponse;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getCategories - On Error");
                iSplashView.onFetchingDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.logger("getCategories - On Complete");
                // Same 200-only test as the messages step. A body is written to Realm only on this
                // branch.
                if (categoriesResponse.raw().code() == 200) {
                    RealmUtils.addCategoriesToRealm(Utils.realm, categoriesResponse.body());
                    // The listings step starts only after the categories are stored.
                    getListings(iSplashView);
                } else {
                    try {

                        iSplashView.onFetchingDataFailed(categoriesFailed(categoriesResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        iSplashView.onFetchingDataFailed(e.getMessage());
                    }
                }
            }
        };
        categories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        disposables.add(disposableObserver);
    }


    public void getListings(final ISplashView iSplashView) {

        DisposableObserver<Response<ListingsResponse>> disposableObserver = new DisposableObserver<Response<ListingsResponse>>() {

            @Override
            public void onNext(Response<ListingsResponse> apiListingsResponse) {
                Utils.logger("getListings - On Next");

                listingsResponse = apiListingsResponse;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getListings - On Error");
                iSplashView.onFetchingDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.logger("getListings - On Complete");
                // Listings follow the same 200-or-fail rule. On failure the chain stops here and
                // settings are not requested.
                if (listingsResponse.raw().code() == 200) {
                    RealmUtils.addListingsToRealm(Utils.realm, listingsResponse.body());
                    // Settings come before deals, so deals are fetched after settings are stored.
                    getSettings(iSplashView);
                } else {
                    try {

                        iSplashView.onFetchingDataFailed(listingsFailed(listingsResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        iSplashView.onFetchingDataFailed(e.getMessage());
                    }
                }
            }
        };
        listings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        disposables.add(disposableObserver);
    }

    public void getDeals(final ISplashView iSplashView) {

        DisposableObserver<Response<DealsResponse>> disposableObserver = new DisposableObserver<Response<DealsResponse>>() {

            @Override
            public void onNext(Response<DealsResponse> apiResponse) {
                Utils.logger("getDeals - On Next");

                // dealsResponse keeps the answer for onComplete, like the other steps' fields.
                dealsResponse = apiResponse;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getDeals - On Error");
                iSplashView.onFetchingDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.logger("getDeals - On Complete");
                if (dealsResponse.raw().code() == 200) {
                    // The deals write gets false and the context, unlike the other Realm writes.
                    RealmUtils.addDealsToRealm(Utils.realm, dealsResponse.body(), false, context);

                    // A stored deep-link token adds the login step. onFetchingDataSuccessful then
                    // fires from that step's onComplete rather than here. Without a token the
                    // chain ends now.
                    if (checkLocalData.getDeepLinkToken() != null) {
                        loginDeeplinkUser(iSplashView);
                    } else {
                        iSplashView.onFetchingDataSuccessful();
                    }

                } else {
                    try {

                        iSplashView.onFetchingDataFailed(dealsFailed(dealsResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        iSplashView.onFetchingDataFailed(e.getMessage());
                    }
                }
            }
        };
        deals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        disposables.add(disposableObserver);
    }

    public void getSettings(final ISplashView iSplashView) {

        DisposableObserver<Response<SettingsResponse>> disposableObserver = new DisposableObserver<Response<SettingsResponse>>() {

            @Override
            public void onNext(Response<SettingsResponse> apiResponse) {
                Utils.logger("getSettings - On Next");

                settingsResponse = apiResponse;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("getSettings - On Error");
                iSplashView.onFetchingDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.logger("getSettings - On Complete");
                // A non-200 settings answer stops the chain before deals, so the deep-link login
                // cannot run either.
                if (settingsResponse.raw().code() == 200) {
                    RealmUtils.addSettingsToRealm(Utils.realm, settingsResponse.body());
                    getDeals(iSplashView);
                } else {
                    try {

                        iSplashView.onFetchingDataFailed(settingsFailed(settingsResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        iSplashView.onFetchingDataFailed(e.getMessage());
                    }
                }
            }
        };
        settings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        disposables.add(disposableObserver);
    }

    /**
     * Sends the stored deep-link verification code together with BaseActivity.globalUUID as the
     * device id.
     */
    public void loginDeeplinkUser(final ISplashView iSplashView) {
        DeepLinkRequest deepLinkRequest = new DeepLinkRequest();
        deepLinkRequest.setVerificationCode(checkLocalData.getDeepLinkToken());
        deepLinkRequest.setDeviceId(BaseActivity.globalUUID);

        // This observer gets the parsed body, not a Response wrapper. An HTTP error status reaches
        // onError instead of onNext, so no status check is needed in onComplete.
        DisposableObserver<DeepLinkResponse> disposableObserver = new DisposableObserver<DeepLinkResponse>() {
            @Override
            public void onNext(DeepLinkResponse apiResponse) {
                deepLinkResponse = apiResponse;
            }

            @Override
            public void onError(Throwable e) {
                iSplashView.onFetchingDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // The saved token is Utils.gGlobalUUID followed directly by the server token. For
                // example, "u1" and "t9" are stored as "u1t9". deals() later reads this value as
                // the login token.
                SharedPreference.addLoginToken(context, Utils.gGlobalUUID + deepLinkResponse.getData().getToken());

                iSplashView.onFetchingDataSuccessful();
            }
        };

        restInterface.loginToken(deepLinkRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        // Added like the other steps, so cancelCalls can stop the login as well.
        disposables.add(disposableObserver);
    }

    /**
     * Drops the request still on its way, so neither its answer nor the next step of the chain
     * reaches a splash screen that is gone.
     */
    public void cancelCalls() {
        // clear() disposes the current observers but leaves the container usable, so a later
        // getDefaultMessages call can start and track a new chain.
        disposables.clear();
    }
}
