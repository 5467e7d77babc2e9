/*
 * Contract for presenters that start an auth-token check with a context and REST client.
 */
package com.telrevo.ayala.Base.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IAuthPresenter {
    void checkAuthToken(Context context, RestInterface restInterface, String token);
}
