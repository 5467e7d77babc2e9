/*
 * Maps a selected menu item to the fragment to show, reusing a fragment already registered under
 * that item's tag or creating a new one. selectObject first logs the click through Utils with a
 * label for the item. It then stores the activity's support FragmentManager in Utils.gFrag. It
 * returns a FragmentObject that bundles the fragment, the manager and the tag. The activity must
 * be a FragmentActivity, because it is cast to one to reach its manager.
 */
package com.telrevo.ayala.Main.Model;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Main.Fragment.Home.HomeFragment;
import com.telrevo.ayala.Main.Fragment.MyActivities.MyActivitiesFragment;
import com.telrevo.ayala.Main.Fragment.Profile.ProfileFragment;
import com.telrevo.ayala.Main.Fragment.Scan.ScanFragment;
import com.telrevo.ayala.Main.Fragment.Search.SearchFragment;
import com.telrevo.ayala.Main.Object.FragmentObject;
import com.telrevo.ayala.R;

public class MainModel {

    private MenuItem menuItem;
    private Activity activity;

    public MainModel(MenuItem menuItem, Activity activity){
        this.menuItem = menuItem;
        this.activity = activity;

    }

    /**
     * Returns null when the item id matches none of the five cases.
     */
    public FragmentObject selectObject() {
        FragmentObject picked = null;
        FragmentManager frag = ((FragmentActivity)activity).getSupportFragmentManager();
        // Overwrites the static Utils.gFrag on every call with this activity's manager.
        Utils.gFrag = ((FragmentActivity)activity).getSupportFragmentManager();
        switch (menuItem.getItemId()) {
            case R.id.home:
                Utils.mixPanelActivityClicked("Home");
                // findFragmentByTag finds a fragment only if it was added under this same tag, so
                // the tag passed on here must match.
                HomeFragment homeFragment = (HomeFragment) frag.findFragmentByTag("HomeFragment");
                if (homeFragment == null) {
                    // No fragment has this tag yet, for example on the first selection, so a new
                    // instance is made.
                    homeFragment = new HomeFragment();
                }

                picked = new FragmentObject(homeFragment, frag, "HomeFragment");
                break;
            case R.id.search:
                Utils.mixPanelActivityClicked("Search");
                SearchFragment searchFragment = (SearchFragment) frag.findFragmentByTag("SearchFragment");
                if (searchFragment == null) {
                    searchFragment = new SearchFragment();
                }

                picked = new FragmentObject(searchFragment, frag, "SearchFragment");
                break;
            case R.id.qr:
                Utils.mixPanelActivityClicked("QR Code");
                ScanFragment scanFragment = (ScanFragment) frag.findFragmentByTag("ScanFragment");
                if (scanFragment == null) {
                    scanFragment = new ScanFragment();
                }

                picked = new FragmentObject(scanFragment, frag, "ScanFragment");
                break;
            case R.id.bookmarks:
                Utils.mixPanelActivityClicked("My Activities");
                // The tag is "BookmarkFragment" rather than the class name, and the same string is
                // used for both lookup and FragmentObject, so reuse still works.
                MyActivitiesFragment bookmarksFragment = (MyActivitiesFragment) frag.findFragmentByTag("BookmarkFragment");
                if (bookmarksFragment == null) {
                    bookmarksFragment = new MyActivitiesFragment();
                }

                picked = new FragmentObject(bookmarksFragment, frag, "BookmarkFragment");
                break;
            case R.id.profile:
                Utils.mixPanelActivityClicked("My Account");
                ProfileFragment profileFragment = (ProfileFragment) frag.findFragmentByTag("ProfileFragment");
                if (profileFragment == null) {
                    profileFragment = new ProfileFragment();
                }

                picked = new FragmentObject(profileFragment, frag, "ProfileFragment");
                break;
        }
        return picked;
    }

}
