/*
 * Forwards requests from the view to a SplashModel, which reports results back through the
 * ISplashView given at construction. Each check or fetch builds a fresh model into one shared
 * field, so cancelCall reaches only the most recently created model.
 */
package com.telrevo.ayala.Splash.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.Object.CheckLocalData;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Splash.Model.SplashModel;
import com.telrevo.ayala.Splash.View.ISplashView;

public class SplashPresenter implements ISplashPresenter{

    private ISplashView iSplashView;
    private SplashModel splashModel;

    public SplashPresenter(ISplashView bView) {
        this.iSplashView = bView;
    }

    @Override
    public void checkInternetConnection(Activity myActivity) {
        splashModel = new SplashModel();
        splashModel.getInternetStatus(myActivity, iSplashView);
    }

    @Override
    public void fetchData(Context context, RestInterface bRestInterface, CheckLocalData bCheckLocal) {
        splashModel = new SplashModel(context, bRestInterface, bCheckLocal);
        splashModel.getDefaultMessages(iSplashView);
    }

    @Override
    public void cancelCall() {
        // Covers the case where neither checkInternetConnection nor fetchData has run yet.
        if (splashModel != null) {
            splashModel.cancelCalls();
        }
    }
}
