/*
 * Turns a home navigation selection into a view callback. MainModel maps the menu item and
 * activity to a FragmentObject, and that object's tag picks the path. Three tags need a stored
 * login, and without one the view gets onHomeNotLoggedIn instead of the fragment. Every other tag
 * goes straight to onHomeNavigationSelected.
 */
package com.telrevo.ayala.Main.Presenter;

import android.app.Activity;
import android.view.MenuItem;

import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Model.MainModel;
import com.telrevo.ayala.Main.Object.FragmentObject;
import com.telrevo.ayala.Main.View.IMainView;

public class MainPresenter implements IMainPresenter {

    private IMainView iMainView;

    public MainPresenter(IMainView iMainView){
        this.iMainView = iMainView;
    }

    @Override
    public void onHomeNavigationSelect(MenuItem item, Activity activity, String eventTag) {
        MainModel mainModel = new MainModel(item, activity);
        FragmentObject fragmentObject = mainModel.selectObject();

        String tag = fragmentObject.getTag();

        // Tags must match exactly and be non-null, since equals is called on the tag; for example
        // "ProfileFragment" while logged out ends in onHomeNotLoggedIn.
        if(tag.equals("ProfileFragment") || tag.equals("ScanFragment") || tag.equals("BookmarkFragment")){
            if(SharedPreference.isLoggedIn(activity)){
                iMainView.onHomeNavigationSelected(fragmentObject);
            }else{
                iMainView.onHomeNotLoggedIn();
            }
        }else{
            iMainView.onHomeNavigationSelected(fragmentObject);
        }


    }
}
