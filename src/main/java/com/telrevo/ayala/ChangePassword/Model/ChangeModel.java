package com.telrevo.ayala.ChangePassword.Model;

import android.content.Context;

import org.json.JSONObject;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordResponse;
import com.telrevo.ayala.ChangePassword.View.IChangeView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * Model for the change-password request. Each instance owns its own disposable container and the
 * last response it received.
 */
public class ChangeModel {
    private CompositeDisposable disposables = null;
    private Context context;
    private RestInterface restInterface;
    private ChangePasswordResponse changeResponse;

    public ChangeModel(Context context, RestInterface restInterface) {
        this.disposables = new CompositeDisposable();
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * Reports exactly one outcome to the view. Completion passes the last value seen by onNext. A
     * refused request passes the server's message code; another error passes the throwable's
     * message, which may be null.
     */
    public void changePassword(IChangeView iChangeView, ChangePasswordRequest changePasswordRequest) {
        DisposableObserver<ChangePasswordResponse> observer = new DisposableObserver<ChangePasswordResponse>() {
            @Override
            public void onNext(ChangePasswordResponse changePasswordResponse) {
                Utils.logger("loginUser - On Next");
                // This is kept until onComplete. If the stream completes without a value, the view
                // gets null, because each presenter call builds a new model.
                changeResponse = changePasswordResponse;
            }

            @Override
            public void onError(Throwable e) {
                Utils.logger("loginUser - On Error");
                String message = e.getMessage();
                // A refused request carries the server's message code in its error body.
                if (e instanceof HttpException) {
                    try {
                        message = new JSONObject(((HttpException) e).response().errorBody().string()).getString("message");
                    } catch (Exception ignored) {
                    }
                }
                iChangeView.onChangePasswordFailed(message);
            }

            @Override
            public void onComplete() {

                Utils.logger("loginUser - On Complete");
                iChangeView.onChangePasswordSuccessful(changeResponse);
            }
        };
        // request runs on a background scheduler, results arrive on the main thread
        restInterface.changeNewPassword(changePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Keeps the subscription in this model's container.
        disposables.add((Disposable) observer);
    }

    /**
     * Drops the request still on its way, so its answer reaches no view that is gone.
     */
    public void cancelCalls() {
        disposables.clear();
    }
}
