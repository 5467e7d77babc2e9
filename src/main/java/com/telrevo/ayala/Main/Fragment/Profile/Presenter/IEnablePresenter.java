/*
 * Contract for starting a password check, with the caller supplying both the login token and the
 * request body.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableRequest;

public interface IEnablePresenter {

    void verifyPassword(Context context, RestInterface restInterface,String token,EnableRequest enableRequest);

}
