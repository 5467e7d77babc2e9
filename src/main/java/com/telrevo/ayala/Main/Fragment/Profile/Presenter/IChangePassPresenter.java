/*
 * Contract for starting a password change; the token is not a parameter, so implementations obtain
 * it themselves.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassRequest;

public interface IChangePassPresenter {

    void changePassword(Context context, RestInterface restInterface,ChangePassRequest changePassRequest);

}
