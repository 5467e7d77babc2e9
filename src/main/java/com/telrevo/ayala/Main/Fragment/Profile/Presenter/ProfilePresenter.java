/*
 * Starts a logout by building a new ProfileModel for each call and passing it the stored view and
 * the caller's token. The result arrives on that view through onLogoutSuccess or onLogoutFailed.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Profile.Model.ProfileModel;
import com.telrevo.ayala.Main.Fragment.Profile.View.IProfileView;

public class ProfilePresenter implements IProfilePresenter {

    private IProfileView iProfileView;


    public ProfilePresenter(IProfileView iProfileView) {
        this.iProfileView = iProfileView;
    }

    @Override
    public void logout(Context context, RestInterface restInterface,String token) {
        ProfileModel loginModel = new ProfileModel(context, restInterface);
        loginModel.logoutUser(iProfileView,token);
    }

}
