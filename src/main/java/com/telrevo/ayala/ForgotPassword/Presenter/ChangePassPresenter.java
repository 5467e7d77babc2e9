/*
 * Connects the forgot-password view to the model and builds a fresh ChangePassModel for every
 * call. Nothing is therefore shared between the connectivity check and the send, and results go
 * straight from the model to the stored view.
 */
package com.telrevo.ayala.ForgotPassword.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.ForgotPassword.Model.ChangePassModel;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.View.IChangePassView;

public class ChangePassPresenter implements IChangePassPresenter {

    private IChangePassView iChangePassView;

    public ChangePassPresenter(IChangePassView iChangePassView)
    {
        this.iChangePassView= iChangePassView;
    }


    @Override
    public void checkInternetConnection(Activity activity) {
        // The no-argument model is enough here, because the probe needs neither a context nor a
        // REST interface.
        new ChangePassModel().getInternetStatus(activity, iChangePassView);

    }

    @Override
    public void sendEmail(Context context, RestInterface restInterface, ChangeRequest changeRequest) {
        new ChangePassModel(context, restInterface).forgotPassword(changeRequest, iChangePassView);

    }
}
