/*
 * Bundles a fragment with the FragmentManager that will show it and a string tag. MainPresenter
 * compares the tag with fixed fragment names to decide whether a login check comes before the
 * object reaches the view. The no-argument constructor leaves all three fields null until the
 * setters run.
 */
package com.telrevo.ayala.Main.Object;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentObject {
    private Fragment fragment;
    private String tag;
    private FragmentManager fragmentManager;

    public FragmentObject(){

    }

    public FragmentObject(Fragment fragment, FragmentManager fragmentManager, String tag){
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public String getTag() {
        return tag;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
