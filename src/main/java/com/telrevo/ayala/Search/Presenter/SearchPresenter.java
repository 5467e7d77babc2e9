/*
 * Forwards each distance request to a new SearchModel, which reports results directly to the
 * ISearchView held here.
 */
package com.telrevo.ayala.Search.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Search.Model.SearchModel;
import com.telrevo.ayala.Search.View.ISearchView;

import java.util.ArrayList;

public class SearchPresenter implements ISearchPresenter {
    private ISearchView iSearchView;
    public SearchPresenter(ISearchView iSearchView){
        this.iSearchView = iSearchView;
    }

    @Override
    public void onSortByDistance(Context context, RestInterface restInterface, ArrayList<Integer> deals) {
        // A fresh model per call has its own handler, so a later call does not cancel timeouts or
        // listeners started by an earlier one.
        SearchModel searchModel = new SearchModel(context, restInterface, iSearchView);
        searchModel.getLocation(deals);
    }
}
