/*
 * Contract for logging out with a caller-supplied token through the given REST interface.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IProfilePresenter {

    void logout(Context context, RestInterface restInterface, String token);

}
