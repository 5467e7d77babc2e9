/*
 * A vertical list layout that limits its measured height to a set number of rows. When the list is
 * measured, the row height is read from the first child, including its margins, multiplied by the
 * row limit, and padding is added. The smaller of that cap and the normal height is used. With no
 * limit set, or before any child exists, it behaves like a plain LinearLayoutManager.
 */
package com.telrevo.ayala.StatusPoints.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MaxCountLayoutManager extends LinearLayoutManager {
    /**
     * -1 means no limit; getMaxHeight treats any value of zero or less the same way.
     */
    private int maxCount = -1;

    public MaxCountLayoutManager(Context context) {
        super(context);
    }

    public MaxCountLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MaxCountLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    // Height of maxCount rows, sized like the first child, plus vertical padding; 0 if no limit applies.
    private int getMaxHeight() {
        // With no children yet there is no row height to measure, so no cap applies on the first
        // layout pass.
        if (getChildCount() == 0 || this.maxCount <= 0) {
            return 0;
        }
        View firstChild = getChildAt(0);
        // The cast needs the child's params to be MarginLayoutParams, which
        // RecyclerView.LayoutParams extends.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstChild.getLayoutParams();
        // Assumes every row is as tall as the first child. Example: maxCount 3, child height 100,
        // margins 8 and 8, padding 10 and 10 gives 3*(100+16)+20 = 368.
        return this.maxCount * (firstChild.getHeight() + (layoutParams.topMargin + layoutParams.bottomMargin)) + getPaddingBottom() + getPaddingTop();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        int maxHeight = getMaxHeight();
        // The cap only ever shrinks the height. If the content is already shorter than maxHeight,
        // the smaller heightSize is kept, so short lists are not stretched.
        if (maxHeight <= 0 || maxHeight >= heightSize) {
            super.setMeasuredDimension(widthSize, heightSize);
        } else {
            super.setMeasuredDimension(widthSize, maxHeight);
        }
    }
}
