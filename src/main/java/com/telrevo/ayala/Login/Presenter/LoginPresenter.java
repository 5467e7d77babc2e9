package com.telrevo.ayala.Login.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Login.Model.LoginModel;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.Login.View.ILoginView;

/**
 * Holds only the view. Each action creates a new LoginModel, so no model state persists between
 * calls.
 */
public class LoginPresenter implements ILoginPresenter {

    private ILoginView iLoginView;

    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    @Override
    public void onLogin(LoginObject loginObject, RestInterface restInterface, Context context) {
        LoginModel loginModel  = new LoginModel(loginObject,restInterface,context);
        loginModel.loginUser(iLoginView);
    }

    @Override
    public void cancelCall() {
        // A new model has no subscriptions, so this call only sets the static cancel flag, which
        // drops the answer of the log-in already running.
        LoginModel loginModel  = new LoginModel();
        loginModel.cancelCalls();
    }

    @Override
    public void checkInternetConnection(Activity activity) {
        LoginModel loginModel  = new LoginModel();
        loginModel.getInternetStatus(activity,iLoginView);
    }
}
