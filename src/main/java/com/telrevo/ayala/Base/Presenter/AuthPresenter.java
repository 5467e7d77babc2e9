/*
 * Runs an auth check by creating a new AuthModel on each call and handing it the IAuthView given
 * at construction, which receives the result.
 */
package com.telrevo.ayala.Base.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.Model.AuthModel;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.View.IAuthView;

public class AuthPresenter implements IAuthPresenter {

    private IAuthView iAuthView;

    public AuthPresenter(IAuthView iAuthView) {
        this.iAuthView = iAuthView;
    }

    @Override
    public void checkAuthToken(Context context, RestInterface restInterface, String token) {
        AuthModel authModel = new AuthModel(context, restInterface);
        authModel.checkAuthValidity(iAuthView);
    }
}
