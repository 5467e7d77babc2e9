/*
 * ToggleButton drawn by a FabDelegate whose normal and selected looks map to the unchecked and
 * checked states, each with its own colours and icon taken from styled attributes. Every touch
 * event records its position. When the checked state changes, the view starts the delegate's
 * select or deselect animation from that point. The view registers itself as the only platform
 * checked-change listener and passes each change on to the listeners added through
 * setOnCheckedChangeListener, in the order they were added.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import app.geometry.Coordinate;

import java.util.ArrayList;
import java.util.List;

public class SosFloatingActionToggleButton extends ToggleButton implements CompoundButton.OnCheckedChangeListener {
    private final int uncheckedBackgroundColor;
    private final int checkedBackgroundColor;
    private final int uncheckedIconColor;
    private final int checkedIconColor;
    private final Drawable uncheckedDrawable;
    private final Drawable checkedDrawable;
    private final FabDelegate fabDelegate;

    /**
     * Stays (0,0) until the first touch, so a change made with setChecked before any touch uses
     * (0,0) as the animation origin.
     */
    private Coordinate lastTouchPoint = Coordinate.of(0, 0);
    /**
     * Listeners other than this view, called after the animation has started.
     */
    List<OnCheckedChangeListener> checkedChangeListeners;

    public SosFloatingActionToggleButton(Context context) {
        this(context, null);
    }

    public SosFloatingActionToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // register this view with the superclass; other listeners are kept in our own list
        setOnCheckedChangeListener(this);
        // Assigned after the registration call above, which takes the instanceof branch and never
        // reads this list.
        checkedChangeListeners = new ArrayList<>();

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SosFloatingActionToggleButton, 0, 0);
        try {
            uncheckedBackgroundColor = getColorAttr(a, R.styleable.SosFloatingActionToggleButton_sos_background_unchecked, R.color.sos_fab_unselected_background);
            checkedBackgroundColor = getColorAttr(a, R.styleable.SosFloatingActionToggleButton_sos_background_checked, R.color.salesforce_contrast_primary);
            uncheckedIconColor = getColorAttr(a, R.styleable.SosFloatingActionToggleButton_sos_src_color_unchecked, R.color.sos_fab_unselected_icon);
            checkedIconColor = getColorAttr(a, R.styleable.SosFloatingActionToggleButton_sos_src_color_checked, R.color.salesforce_brand_contrast);

            // Either drawable is null when its attribute is missing, since no fallback is applied.
            uncheckedDrawable = a.getDrawable(R.styleable.SosFloatingActionToggleButton_sos_src_unchecked);
            checkedDrawable = a.getDrawable(R.styleable.SosFloatingActionToggleButton_sos_src_checked);
        } finally {
            a.recycle();
        }

        FabDelegate.Builder delegateBuilder = FabDelegate.builder(this);
        delegateBuilder.backgroundColor(uncheckedBackgroundColor);
        delegateBuilder.selectedBackgroundColor(checkedBackgroundColor);
        delegateBuilder.icon(uncheckedDrawable);
        delegateBuilder.iconColor(uncheckedIconColor);
        // A separate checked-state icon is supplied here, unlike the plain button's builder.
        delegateBuilder.selectedIcon(checkedDrawable);
        delegateBuilder.selectedIconColor(checkedIconColor);
        fabDelegate = delegateBuilder.build();
    }

    /**
     * Returns the color for an attr, falling back to provided default color resource id
     */
    private int getColorAttr(TypedArray a, int attr, int defaultResource) {
        return a.getColor(attr, ContextCompat.getColor(getContext(), defaultResource));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        (checked ? fabDelegate.createSelectAnimator(lastTouchPoint) : fabDelegate.createDeselectAnimator(lastTouchPoint)).start();
        // Listeners are called in the order they were added; adding the same listener twice calls
        // it twice, because the list keeps duplicates.
        for (OnCheckedChangeListener listener : checkedChangeListeners) {
            listener.onCheckedChanged(compoundButton, checked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fabDelegate.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fabDelegate.setSize(w, h);
        // Forces a redraw so the delegate repaints at the new size straight away.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded for every action, not only touch-down; the toggle happens on the click after
        // the finger lifts, so the animation origin is normally the lift-off point.
        lastTouchPoint = Coordinate.of((int) event.getX(), (int) event.getY());
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // only this view is registered with the superclass; other listeners are
        //   notified from onCheckedChanged after the animation starts
        if (listener instanceof SosFloatingActionToggleButton) {
            super.setOnCheckedChangeListener(listener);
            return;
        }
        if (listener == null) {
            // Passing null removes every added listener, while this view stays registered with the
            // superclass, so animations keep running.
            checkedChangeListeners.clear();
            return;
        }
        checkedChangeListeners.add(listener);
    }

}
