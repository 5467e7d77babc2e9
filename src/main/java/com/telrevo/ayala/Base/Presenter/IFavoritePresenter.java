/*
 * Contract for presenters that send a like for the deal with the given id.
 */
package com.telrevo.ayala.Base.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IFavoritePresenter {
    void onLike(Context context, RestInterface restInterface, Integer id);
}
