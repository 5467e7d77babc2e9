/*
 * Fetches the user's points data from the REST service on an I/O thread and hands the outcome to
 * an IPointsDataView on the main thread. onNext stores the response in pointsDataResp and, when it
 * has a body, writes its achievements, milestones, rewards, bonus rewards, locations and
 * redemptions into the Realm held by Utils.realm. onComplete then reads the same field to choose
 * between the view's success and failure callbacks. For a non-200 response, the failure text is
 * parsed from the JSON error body with Gson.
 */
package com.telrevo.ayala.StatusPoints.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.StatusPoints.Object.PointsData;
import com.telrevo.ayala.StatusPoints.View.IPointsDataView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class PointsDataModel {
    private static final String TAG = "POINTSDATA_MODEL";

    /**
     * Holds every observer created by fetchPointsData; disposing it cancels them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private Context context;
    private RestInterface restInterface;
    /**
     * Written by onNext and read by onComplete; a later call overwrites it.
     */
    private Response<PointsData> pointsDataResp;

    public PointsDataModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void fetchPointsData(final IPointsDataView pointsDataView, final String token,
                                final boolean refresh) {
        DisposableObserver<Response<PointsData>> observer = new DisposableObserver<Response<PointsData>>() {
            @Override
            public void onNext(Response<PointsData> respApiResp) {
                // Stored before the null check because Retrofit gives a null body for non-2xx
                // responses, and onComplete still needs this response's status code and error
                // body.
                pointsDataResp = respApiResp;
                if (respApiResp.body() == null) {
                    return;
                }

                RealmUtils.addAchievementsToRealm(Utils.realm, respApiResp.body().getPointsData());
                RealmUtils.addMilestoneInfoToRealm(Utils.realm, respApiResp.body().getPointsData());
                RealmUtils.addRewardInfoToRealm(Utils.realm, respApiResp.body().getPointsData());
                RealmUtils.addBonusRewardInfoToRealm(Utils.realm, respApiResp.body().getPointsData());
                RealmUtils.addLocationsToRealm(Utils.realm, respApiResp.body().getPointsData().getMilestoneInfo());
                RealmUtils.addBonusLocationsToRealm(Utils.realm, respApiResp.body().getPointsData().getBonusReward());

                // Redemptions are deleted before both redemption lists are added, so this block
                // replaces the stored redemptions instead of appending to them.
                RealmUtils.deleteRedemptions(Utils.realm);
                RealmUtils.addRedemptionsToRealm(Utils.realm, respApiResp.body().getPointsData().getMilestoneInfo());
                RealmUtils.addBonusRedemptionsToRealm(Utils.realm, respApiResp.body().getPointsData().getBonusReward());
            }

            @Override
            public void onError(Throwable e) {
                // Transport or conversion failures arrive here and skip onNext and onComplete.
                pointsDataView.onPointsDataFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Success only when pointsDataResp.raw().code() is 200; any other value is turned into
                // a message by responseGetPointsDataFailed.
                if (pointsDataResp.raw().code() == 200) {
                    pointsDataResp.body().getMessage();
                    pointsDataView.onPointsDataSucess(pointsDataResp.body());
                } else {
                    try {
                        String message = responseGetPointsDataFailed(pointsDataResp);
                        pointsDataView.onPointsDataFailed(message);
                    } catch (IOException e) { e.printStackTrace(); }
                    catch (JsonSyntaxException e) { pointsDataView.onPointsDataFailed(e.getMessage()); }
                }
            }
        };
        // The request runs on Schedulers.io(), while every callback, including the Realm writes in
        // onNext, runs on the Android main thread.
        restInterface.POINTS_DATA(token, refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Keeps the observer so it can be disposed together with earlier requests.
        disposables.add(observer);
    }

    /**
     * Parses errorBody().string() as an ErrorResponse with Gson and returns its message; IOException comes from
     * reading errorBody().string().
     */
    String responseGetPointsDataFailed(Response<PointsData> pointsDataApiResp) throws IOException{
        // A body that is not valid JSON makes Gson throw JsonSyntaxException, which onComplete
        // reports to the view.
        return new Gson().fromJson(
                pointsDataApiResp.errorBody().string(), ErrorResponse.class).getMessage();
    }

    /**
     * Gson target for the error body; only a top-level message field is read.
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
