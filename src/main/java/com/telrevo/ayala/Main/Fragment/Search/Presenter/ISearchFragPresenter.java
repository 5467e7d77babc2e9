/*
 * Search-screen presenter contract: sort deals by distance from the device, or check connectivity.
 */
package com.telrevo.ayala.Main.Fragment.Search.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

import java.util.ArrayList;

public interface ISearchFragPresenter {

    void onSortByDistance(Context context, RestInterface restInterface, ArrayList<Integer> dealIds);
    void checkInternet(Activity activity);
}
