/*
 * Contract for handling a home navigation item chosen in an activity.
 */
package com.telrevo.ayala.Main.Presenter;

import android.app.Activity;
import android.view.MenuItem;

public interface IMainPresenter {
    public void onHomeNavigationSelect(MenuItem item, Activity activity, String e);
}
