/*
 * Presenter contract for startup: check connectivity from an activity, fetch data through a REST
 * interface and local-data check, and cancel pending calls.
 */
package com.telrevo.ayala.Splash.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.Object.CheckLocalData;
import com.telrevo.ayala.Base.RestInterface;

public interface ISplashPresenter {
    void checkInternetConnection(Activity bActivity);
    void fetchData(Context bContext, RestInterface bRestInterface, CheckLocalData localData);
    void cancelCall();
}
