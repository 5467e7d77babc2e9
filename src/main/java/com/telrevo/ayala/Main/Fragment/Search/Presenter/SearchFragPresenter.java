/*
 * Sends each search-screen request to a new SearchFragModel bound to the same view, so no model
 * state carries over from one call to the next.
 */
package com.telrevo.ayala.Main.Fragment.Search.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Search.Model.SearchFragModel;
import com.telrevo.ayala.Main.Fragment.Search.View.ISearchFragView;

import java.util.ArrayList;

public class SearchFragPresenter implements ISearchFragPresenter {


    private ISearchFragView iSearchFragView;

    public SearchFragPresenter(ISearchFragView iSearchFragView){
        this.iSearchFragView = iSearchFragView;

    }

    @Override
    public void onSortByDistance(Context context, RestInterface restInterface, ArrayList<Integer> dealIds) {

        // Each call gets its own listener, timeout handler and subscriptions on the new model.
        new SearchFragModel(context, restInterface, iSearchFragView)
                .getLocation(dealIds);
    }

    @Override
    public void checkInternet(Activity activity) {
        // The model is built without context or service, and the view is passed with the call
        // instead.
        new SearchFragModel().getInternetStatus(activity, iSearchFragView);
    }
}
