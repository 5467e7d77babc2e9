/*
 * Feeds a ViewPager one page per layout resource in pageLayouts, inflating each page when the
 * pager asks for it and removing it when the pager discards it.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class PageAdapter extends PagerAdapter {
    /**
     * Layout resource IDs, one per page, assigned by injection after construction; getCount and
     * instantiateItem fail until it is set.
     */
    Integer[] pageLayouts;

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so the view is attached only once, by the addView that follows.
        View layout = inflater.inflate(this.pageLayouts[position].intValue(), null);
        container.addView(layout);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity.
        return layout;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pageLayouts.length;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }
}
