/*
 * Starts the home login data load. Each fetchLoginData call builds a fresh HomeFragModel, so no
 * response fields carry over between calls. It begins the chain at fetchFavorites, and the results
 * reach the view given to the constructor.
 */
package com.telrevo.ayala.Main.Fragment.Home.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Home.Model.HomeFragModel;
import com.telrevo.ayala.Main.Fragment.Home.View.IHomeFragView;

public class HomeFragPresenter implements IHomeFragPresenter {
    private IHomeFragView iHomeFragView;

    public HomeFragPresenter(IHomeFragView iHomeFragView) {
        this.iHomeFragView = iHomeFragView;
    }

    @Override
    public void fetchLoginData(Context context, RestInterface restInterface, String deviceId) {
        HomeFragModel homeFragModel = new HomeFragModel(context, restInterface);
        homeFragModel.fetchFavorites(iHomeFragView, deviceId);
    }
}
