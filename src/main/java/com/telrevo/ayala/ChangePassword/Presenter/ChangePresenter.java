/*
 * Passes a password change from the view to a new ChangeModel, which reports its outcome straight
 * back to the same view, and cancelCall drops any request still pending.
 */
package com.telrevo.ayala.ChangePassword.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.ChangePassword.Model.ChangeModel;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;
import com.telrevo.ayala.ChangePassword.View.IChangeView;

public class ChangePresenter implements IChangePresenter {
    private IChangeView iChangeView;
    private ChangeModel changeModel;

    public ChangePresenter(IChangeView iChangeView) {
        this.iChangeView = iChangeView;
    }

    @Override
    public void onSendNewPassword(Context context, RestInterface restInterface, ChangePasswordRequest changePasswordRequest) {
        // Each call replaces changeModel, so cancelCall reaches only the request started by the
        // latest call.
        changeModel = new ChangeModel(context, restInterface);
        changeModel.changePassword(iChangeView, changePasswordRequest);
    }

    @Override
    public void cancelCall() {
        // Guards the case where the view is torn down before any password was sent.
        if (changeModel != null) {
            changeModel.cancelCalls();
        }
    }
}
