/*
 * A text view that drops to half opacity while pressed and fades back when the touch ends.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

/**
 * A TextView that fades while it is pressed.
 */
public class ShowMoreButtonView extends SalesforceTextView {
    public ShowMoreButtonView(Context context) {
        super(context);
    }

    public ShowMoreButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMoreButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down fades to 0.5 alpha over 100 ms, and up or cancel restores full alpha. Other
        // actions, such as moves, leave the alpha unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animate().alpha(0.5f).setDuration(100).start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            animate().alpha(1f).setDuration(100).start();
        }
        // Returns the superclass result, so the fade never consumes the event and normal click
        // handling still runs.
        return super.onTouchEvent(event);
    }
}
