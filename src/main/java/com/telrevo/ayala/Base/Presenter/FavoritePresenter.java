/*
 * Forwards a like for a deal id to a new FavoriteModel on each call. The IFavoriteView given at
 * construction receives the outcome.
 */
package com.telrevo.ayala.Base.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.Model.FavoriteModel;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.View.IFavoriteView;

public class FavoritePresenter implements IFavoritePresenter {

    private IFavoriteView iFavoriteView;

    public FavoritePresenter(IFavoriteView iFavoriteView) {
        this.iFavoriteView = iFavoriteView;
    }

    @Override
    public void onLike(Context context, RestInterface restInterface, Integer id) {
        FavoriteModel likeModel = new FavoriteModel(context, restInterface);
        likeModel.likeDeal(iFavoriteView, id);
    }
}
