package com.telrevo.ayala.ChangePassword.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.ChangePassword.Object.ChangePasswordRequest;

/**
 * Entry point the view uses to submit a password change, and to drop it when the view is destroyed.
 */
public interface IChangePresenter {
    void onSendNewPassword(Context context, RestInterface restInterface, ChangePasswordRequest changePasswordRequest);

    void cancelCall();
}
