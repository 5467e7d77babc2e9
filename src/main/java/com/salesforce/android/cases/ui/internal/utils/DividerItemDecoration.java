package com.salesforce.android.cases.ui.internal.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} that draws a divider between items.
 * It allows for insets on both sides, to be used for things like the right and left
 * padding of the children.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    private int insetLeft;
    private int insetRight;

    /**
     * divider must be non-null, and its intrinsic height sets both the gap and the drawn height.
     * Insets are pixels trimmed from the padded left and right edges.
     */
    public DividerItemDecoration(Drawable divider, int insetLeft, int insetRight) {
        this.divider = divider;
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
    }

    /**
     * Draws a divider below every child of the RecyclerView except the last one.
     *
     * @param canvas the canvas to draw the dividers on
     * @param parent the RecyclerView
     */
    private void drawDividers(final Canvas canvas, final RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stops before the last visible child, so no divider trails the list. With one child
        // nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            // For example, with width 1080, padding 16 on each side and insets 72 and 0, the
            // divider spans x 88 to 1064.
            divider.setBounds(left + insetLeft, top, right - insetRight, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawDividers(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The first adapter item gets no top gap. Every other item is pushed down by the divider
        // height, which is where the divider of the item above is drawn.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        outRect.top = divider.getIntrinsicHeight();
    }
}
