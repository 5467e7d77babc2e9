package com.salesforce.android.knowledge.ui.internal.home;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * This {@link LinearLayoutManager} anchors the top of the target view to the top of the list
 * when scrollToPosition(int) is called.
 */
public class ScrollToTopLayoutManager extends LinearLayoutManager {
    /**
     * Same as {@link LinearLayoutManager} but always calls {@link #scrollToPositionWithOffset(int, int)}
     * with an offset of 0.
     *
     * @param position Index to anchor
     */
    @Override
    public void scrollToPosition(int position) {
        // Offset 0 pins the item's top edge to the list's top edge, rather than scrolling only
        // until the item is visible.
        scrollToPositionWithOffset(position, 0);
    }

    protected ScrollToTopLayoutManager() {
        super(null);
    }
}
