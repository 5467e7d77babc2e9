package com.telrevo.ayala.ChangePassword.Model;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordResponse;
import com.telrevo.ayala.ChangePassword.View.IChangeView;

import f.b.s.a_2;
import f.b.y.b_2;

/**
 * Model for the change-password request. Each instance owns its own disposable container and the
 * last response it received.
 */
public class ChangeModel {
    private a_2 disposables = null;
    private Context context;
    private RestInterface restInterface;
    private ChangePasswordResponse changeResponse;

    public ChangeModel(Context context, RestInterface restInterface) {
        this.disposables = new a_2();
        this.context = context;
        this.restInterface = restInterface;
    }

    /**
     * Reports exactly one outcome to the view. Completion passes the last value seen by onNext. An
     * error passes the throwable's message, which may be null.
     */
    public void changePassword(IChangeView iChangeView, ChangePasswordRequest changePasswordRequest) {
        f.b.w.a_2<ChangePasswordResponse> observer = new f.b.w.a_2<ChangePasswordResponse>() {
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
                iChangeView.onChangePasswordFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

                Utils.logger("loginUser - On Complete");
                iChangeView.onChangePasswordSuccessful(changeResponse);
            }
        };
        // request runs on a background scheduler, results arrive on the main thread
        restInterface.changeNewPassword(changePasswordRequest)
                .b(b_2.a())
                .a(f.b.r.b.a_2.a())
                .c(observer);
        // Keeps the subscription in this model's container.
        disposables.c((f.b.s.b_2) observer);
    }
}
