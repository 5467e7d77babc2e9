/*
 * Contract for starting a distance-based deal lookup for the given deal ids.
 */
package com.telrevo.ayala.Search.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

import java.util.ArrayList;

public interface ISearchPresenter {
    void onSortByDistance(Context context, RestInterface restInterface, ArrayList<Integer> deals);
}
