/*
 * Forwards a change-password request to a new ProfileModel, paired with the view given at
 * construction and the login token read from shared preferences.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Profile.Model.ProfileModel;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassRequest;
import com.telrevo.ayala.Main.Fragment.Profile.View.IChangePassView;

public class ChangePassPresenter implements IChangePassPresenter {

    private IChangePassView iChangePassView;


    public ChangePassPresenter(IChangePassView iChangePassView) {
        this.iChangePassView = iChangePassView;
    }

    @Override
    public void changePassword(Context context, RestInterface restInterface,ChangePassRequest changePassRequest) {
        // A new model, with its own CompositeDisposable, is created on every call. The token is
        // read at call time, so it reflects the current login.
        ProfileModel loginModel = new ProfileModel(context, restInterface);
        loginModel.changePassword(iChangePassView,SharedPreference.getLoginToken(context),changePassRequest);
    }

}
