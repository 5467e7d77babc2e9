package com.telrevo.ayala.PointsExchange.ViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for an InfinitePagerAdapter. Items given to setCurrentItem and returned by
 * getCurrentItem are real indexes; the pager itself sits far from the ends of the virtual range so
 * that it can scroll either way.
 */
public class InfiniteViewPager extends ViewPager {

    /**
     * Real index of the current item, kept up to date on every page change. Static, so it can be
     * read without a reference to the pager.
     */
    private static int current = 0;

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Added first, so the index is updated before any listener added later reads it.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                current = getCurrentItem();
            }

            @Override
            public void onPageSelected(int position) {
                current = getCurrentItem();
            }
        });
    }

    public static int getCurrent() {
        return current;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Starts in the middle of the virtual range.
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        item = getOffsetAmount() + (item % getRealCount());
        super.setCurrentItem(item, smoothScroll);
        current = getCurrentItem();
    }

    @Override
    public int getCurrentItem() {
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }
        return super.getCurrentItem() % getRealCount();
    }

    private int getRealCount() {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            return ((InfinitePagerAdapter) getAdapter()).getRealCount();
        }
        return getAdapter().getCount();
    }

    /**
     * A plain adapter gets no offset. For an infinite one the offset is a multiple of the real
     * count, so it maps to real index 0.
     */
    private int getOffsetAmount() {
        if (getAdapter() instanceof InfinitePagerAdapter) {
            return getRealCount() * 100;
        }
        return 0;
    }
}
