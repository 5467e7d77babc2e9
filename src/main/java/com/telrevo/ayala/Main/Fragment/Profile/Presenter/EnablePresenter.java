/*
 * Forwards a password check to a new ProfileModel on each call, passing along the view held since
 * construction.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Profile.Model.ProfileModel;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableRequest;
import com.telrevo.ayala.Main.Fragment.Profile.View.IEnableView;

public class EnablePresenter implements IEnablePresenter {

    private IEnableView iEnableView;


    public EnablePresenter(IEnableView iEnableView) {
        this.iEnableView = iEnableView;
    }

    @Override
    public void verifyPassword(Context context, RestInterface restInterface,String token, EnableRequest enableRequest) {
        ProfileModel loginModel = new ProfileModel(context, restInterface);
        loginModel.verifyPassword(iEnableView,token,enableRequest);
    }

}
