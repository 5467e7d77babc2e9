/*
 * Loads the home screen's login data through three chained REST calls: favorites, then account
 * info, then deals. Each step starts only from the previous step's onComplete after a 200 answer.
 * Every call runs on the io scheduler and reports on the main thread. onNext parks the Response in
 * a field and onComplete reads it, so those fields are the state the steps share; getLoginDeals
 * also reads the account stored by the earlier step. Results go to shared preferences and Realm
 * along the way, and a failing step ends the chain through fetchLoginDataFailed, except when
 * reading its error body throws.
 */
package com.telrevo.ayala.Main.Fragment.Home.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Home.Object.FavoritesResponse;
import com.telrevo.ayala.Main.Fragment.Home.View.IHomeFragView;
import com.telrevo.ayala.Splash.Object.DealsResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public class HomeFragModel {

    private RestInterface restInterface;
    private Context context;

    /**
     * Collects the subscription of each request started by this model.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each field is set in its observer's onNext and read in onComplete. A Retrofit Response
     * observable emits one item and then completes, so onComplete sees that item. accountResponse
     * is read again later by getLoginDeals, so that method depends on fetchAccountInfo having run
     * first on the same model.
     */
    private Response<AccountResponse> accountResponse;
    private Response<DealsResponse> dealsResponse;
    private Response<FavoritesResponse> favoritesResponse;

    public HomeFragModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * Second step, started by fetchFavorites. On a 200 it saves the account body through
     * SharedPreference and starts getLoginDeals. Otherwise it reads the message from the JSON
     * error body and passes it to fetchLoginDataFailed.
     */
    public void fetchAccountInfo(final IHomeFragView iHomeFragView, final String deviceId) {
        disposables.add(restInterface.getAccountInfo(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<AccountResponse>>() {

                    @Override
                    public void onComplete() {
                        Utils.logger("loginUser - On Complete");
                        // Only 200 counts as success; any other code, such as 401, takes the
                        // error-body path.
                        if (accountResponse.raw().code() == 200) {
                            String code = accountResponse.body().getMessage();
                            SharedPreference.saveAccount(context, accountResponse.body());
                            // The account is kept in accountResponse for the deals step, whose
                            // onComplete hands accountResponse.body() to the view.
                            getLoginDeals(iHomeFragView);

                            Utils.logger("loginUser - Response Code :" + code);
                        } else {
                            try {
                                String message = responseFailed(accountResponse);
                                iHomeFragView.fetchLoginDataFailed(message);
                                Utils.logger("loginUser - Response Code :" + message);
                            } catch (IOException e) {
                                Utils.logger("loginUser - Error Stacktrace");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("loginUser - On Error");
                        iHomeFragView.fetchLoginDataFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<AccountResponse> accountResponse) {
                        Utils.logger("loginUser - On Next");
                        HomeFragModel.this.accountResponse = accountResponse;
                    }
                }));
    }

    /**
     * First step, called by HomeFragPresenter. On a 200 it starts fetchAccountInfo and stores the
     * favorites list as JSON; otherwise it reports the failure to the view.
     */
    public void fetchFavorites(final IHomeFragView iHomeFragView, final String deviceId) {
        disposables.add(restInterface.getFavorites(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<FavoritesResponse>>() {

                    @Override
                    public void onComplete() {
                        if (favoritesResponse.raw().code() == 200) {
                            Utils.logger("loginUser - Response Code :" + favoritesResponse.body().getMessage());

                            // The account call starts here, but its callbacks are delivered on the
                            // main thread after this onComplete returns, so the favorites JSON
                            // below is already stored by then.
                            fetchAccountInfo(iHomeFragView, deviceId);

                            Gson gson = new Gson();
                            // Only the data list is kept, as JSON such as [12,40], under
                            // Utils.KEY_FAVORITES in the Utils.KEY_SHARED_PREF preferences file;
                            // apply updates memory at once and writes to disk in the background.
                            String json = gson.toJson(favoritesResponse.body().getData());
                            SharedPreferences sharedPref = context.getSharedPreferences(Utils.KEY_SHARED_PREF, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();

                            editor.putString(Utils.KEY_FAVORITES, json);
                            editor.apply();
                        } else {
                            try {
                                // A 503 is reported with an empty message, and its error body is
                                // not parsed.
                                if (favoritesResponse.raw().code() == 503) {
                                    iHomeFragView.fetchLoginDataFailed("");
                                } else {
                                    String message = responseFavoritesFailed(favoritesResponse);
                                    iHomeFragView.fetchLoginDataFailed(message);
                                    Utils.logger("loginUser - Response Code :" + message);
                                }
                            } catch (IOException e) {
                                Utils.logger("loginUser - Error Stacktrace");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("loginUser - On Error");
                        iHomeFragView.fetchLoginDataFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<FavoritesResponse> favoritesResponse) {
                        HomeFragModel.this.favoritesResponse = favoritesResponse;
                    }
                }));
    }

    /**
     * Last step. Only its onComplete calls fetchLoginDataSuccessful, passing the account from the
     * previous step. onError and non-200 answers go to fetchLoginDataFailed.
     */
    public void getLoginDeals(final IHomeFragView iHomeFragView) {

        // Asks for the "full" deals set with the stored login token, not the device id used by the
        // earlier steps.
        disposables.add(restInterface.FETCH_LOGIN_DEALS_DATA("full", SharedPreference.getLoginToken(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<DealsResponse>>() {

                    @Override
                    public void onComplete() {
                        // Any code but 200 reports dealsResponse.message(), the HTTP status text,
                        // rather than a parsed error body.
                        if (dealsResponse.raw().code() != 200) {
                            Utils.logger("getDeals - Response Code :" + dealsResponse.raw().code());
                            iHomeFragView.fetchLoginDataFailed(dealsResponse.message());
                            return;
                        }
                        // Deals are written to Realm before the view hears of success, and
                        // favorites are marked only after that callback.
                        RealmUtils.addDealsToRealm(Utils.realm, dealsResponse.body(), true, context);
                        iHomeFragView.fetchLoginDataSuccessful(accountResponse.body());
                        // returnFavoriteIds is read twice here; marking runs only when it holds at
                        // least one id.
                        if (SharedPreference.returnFavoriteIds(context).size() != 0) {
                            RealmUtils.setDealsFavorites(SharedPreference.returnFavoriteIds(context));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.logger("getDeals - On Error");
                        iHomeFragView.fetchLoginDataFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<DealsResponse> dealsResponse) {
                        Utils.logger("getDeals - On Next");
                        HomeFragModel.this.dealsResponse = dealsResponse;
                    }
                }));
    }

    /**
     * Parses a JSON error body such as {"message":"..."} into ErrorResponse and returns its
     * message. string() consumes the body, so it can be read only once per response, and a body
     * without a message field yields null.
     */
    String responseFailed(Response<AccountResponse> loginResponse) throws IOException {
        Gson customResponseGson = new Gson();
        return customResponseGson.fromJson(loginResponse.errorBody().string(), ErrorResponse.class).getMessage();
    }

    /**
     * Same parsing as responseFailed, for a failed favorites reply.
     */
    String responseFavoritesFailed(Response<FavoritesResponse> loginResponse) throws IOException {
        Gson customResponseGson = new Gson();
        return customResponseGson.fromJson(loginResponse.errorBody().string(), ErrorResponse.class).getMessage();
    }

    /**
     * Gson target for error bodies; only the message field is mapped.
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
