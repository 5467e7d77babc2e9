/*
 * Declares the two steps the screen requests in order: check connectivity first, then send the
 * reset-email request.
 */
package com.telrevo.ayala.ForgotPassword.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;

public interface IChangePassPresenter {
    public void checkInternetConnection(Activity activity);

    public void sendEmail(Context context, RestInterface restInterface, ChangeRequest changeRequest);
}
