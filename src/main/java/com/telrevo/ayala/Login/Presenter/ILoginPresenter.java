/*
 * Contract the log-in screen uses to start a log-in, cancel a running one and check that the
 * backend is reachable.
 */
package com.telrevo.ayala.Login.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Login.Object.LoginObject;

public interface ILoginPresenter {
    void onLogin(LoginObject loginObject, RestInterface restInterface,Context context);
    void cancelCall();
    void checkInternetConnection(Activity activity);
}
