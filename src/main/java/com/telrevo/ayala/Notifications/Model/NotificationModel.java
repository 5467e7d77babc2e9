/*
 * Fetches notifications over the REST interface and reports each result to a view callback. Each
 * public method builds a DisposableObserver, subscribes it to a Retrofit call that runs on the IO
 * scheduler and delivers on the Android main thread, and adds it to the shared
 * CompositeDisposable. onNext only stores the Response in a field, and onComplete then reads that
 * field. In onComplete, HTTP 200 counts as success; any other status has its error body parsed
 * with Gson into a message. The list path also writes a successful result into Realm, after the
 * view has been told.
 */
package com.telrevo.ayala.Notifications.Model;

import android.content.Context;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationResponse;
import com.telrevo.ayala.Notifications.View.INotificationInfoView;
import com.telrevo.ayala.Notifications.View.INotificationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class NotificationModel {

    /**
     * These fields carry a response from onNext to onComplete. Both info methods write the same
     * field, so overlapping info calls share it.
     */
    private Response<NotificationResponse> notificationResponse;
    private Response<NotificationInfoResponse> notificationInfoResponse;
    /**
     * Collects every observer this model subscribes, so they can be disposed together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RestInterface restInterface;
    private Context context;

    public NotificationModel(Context context, RestInterface restInterface){
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * Fetches the detail of one notification by id. Success or a failure message goes to the given
     * view, on the main thread.
     */
    public void getNotificationInfo(INotificationInfoView notificationInfoView, String authKey, int notifId){
        DisposableObserver<Response<NotificationInfoResponse>> observer =
                new DisposableObserver<Response<NotificationInfoResponse>>() {
                    @Override
                    public void onNext(Response<NotificationInfoResponse> _notificationInfoResponse) {
                        notificationInfoResponse = _notificationInfoResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for transport failures such as no network. HTTP error statuses
                        // still arrive through onNext as a Response and are handled in onComplete.
                        notificationInfoView.onNotificationInfoFetchFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only a status of exactly 200 counts as success. A 201 or 204 takes the
                        // else branch and is parsed as an error body.
                        if (notificationInfoResponse.raw().code() == 200) {
                            final NotificationInfoResponse responseData =
                                    notificationInfoResponse.body();

                            String _message = responseData.getMessage();
                            notificationInfoView.onNotificationInfoFetchSuccessful(notificationInfoResponse.body());
                        } else {
                            // If the error body cannot be read or parsed, the view gets the
                            // exception's own message instead.
                            try {
                                String errorMessage = responseInfoFailed(notificationInfoResponse);
                                notificationInfoView.onNotificationInfoFetchFailed(errorMessage);
                            } catch (Exception e2) {
                                notificationInfoView.onNotificationInfoFetchFailed(e2.getMessage());
                            }
                        }
                    }
                };
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back onto it, so the view can touch the UI.
        restInterface.FETCH_NOTIFICATIONS_INFO(authKey,notifId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Makes the same request as getNotificationInfo but takes no view. It logs the bu_name of the
     * first notification data entry and reports nothing to a caller.
     */
    public void getNotificationInfo2(String authKey, int notifId){
        DisposableObserver<Response<NotificationInfoResponse>> observer =
                new DisposableObserver<Response<NotificationInfoResponse>>() {
                    @Override
                    public void onNext(Response<NotificationInfoResponse> _notificationInfoResponse) {
                        notificationInfoResponse = _notificationInfoResponse;
                        // Assumes a body, data and a non-empty notification data list. A null or
                        // empty step throws inside onNext.
                        Utils.logger("NOTIFMODEL",notificationInfoResponse.body().getData().getNotificationData().get(0).getBuName());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (notificationInfoResponse.raw().code() == 200) {
                            final NotificationInfoResponse responseData =
                                    notificationInfoResponse.body();

                            String _message = responseData.getMessage();
                        } else {
                            try {
                                responseInfoFailed(notificationInfoResponse);
                            } catch (Exception ignore) {

                            }
                        }
                    }
                };
        restInterface.FETCH_NOTIFICATIONS_INFO(authKey,notifId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }


    /**
     * Fetches the notification list for the auth key. A 200 body goes to the view first and is
     * then stored in Realm.
     */
    public void getNotificationList(INotificationView notificationView, String authKey){
        DisposableObserver<Response<NotificationResponse>> observer =
                new DisposableObserver<Response<NotificationResponse>>() {
                    @Override
                    public void onNext(Response<NotificationResponse> _notificationResponse) {
                        notificationResponse = _notificationResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        notificationView.onNotificationFetchFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (notificationResponse.raw().code() == 200) {
                            final NotificationResponse responseData =
                                    notificationResponse.body();

                            String _message = responseData.getMessage();
                            notificationView.onNotificationFetchSuccessful(notificationResponse.body());
                            // Runs after the view callback, on the main thread, through the shared
                            // Utils.realm instance.
                            RealmUtils.addNotificationsToRealm(Utils.realm, notificationResponse.body());
                        } else {
                            try {
                                String errorMessage = responseFailed(notificationResponse);
                                notificationView.onNotificationFetchFailed(errorMessage);
                            } catch (Exception e2) {
                                notificationView.onNotificationFetchFailed(e2.getMessage());
                            }
                        }
                    }
                };
        restInterface.FETCH_NOTIFICATIONS(authKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Reads the error body as a string and maps JSON such as {"message":"Invalid token"} to
     * "Invalid token". A body with no message key yields null. A read failure propagates as
     * IOException to the caller's catch.
     */
    String responseFailed(Response<NotificationResponse> _notificationResponse) throws IOException {
        Gson _gson = new Gson();
        ErrorResponse _errorResponse = _gson.fromJson(_notificationResponse.errorBody().string(), ErrorResponse.class);
        return _errorResponse.getMessage();
    }

    /**
     * Uses the same parsing as responseFailed, for the detail response type.
     */
    String responseInfoFailed(Response<NotificationInfoResponse> _notificationResponse) throws IOException {
        Gson _gson = new Gson();
        ErrorResponse _errorResponse = _gson.fromJson(_notificationResponse.errorBody().string(), ErrorResponse.class);
        return _errorResponse.getMessage();
    }

    /**
     * Gson target for error bodies; only the message key is mapped.
     */
    class ErrorResponse {
        private String message;
        public String getMessage() { return message; }
        public void setMessage(String value) { this.message = value; }
    }
}
