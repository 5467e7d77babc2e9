/*
 * Contract for starting the login data load for a device id with a given context and REST
 * interface.
 */
package com.telrevo.ayala.Main.Fragment.Home.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IHomeFragPresenter {
    void fetchLoginData(Context context, RestInterface restInterface, String deviceId);
}
