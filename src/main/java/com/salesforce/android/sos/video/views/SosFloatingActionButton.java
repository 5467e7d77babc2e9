/*
 * Button that draws itself entirely through a FabDelegate configured from styled attributes:
 * background and icon colours for the normal and selected looks, plus one icon drawable. A colour
 * attribute that is absent falls back to a library colour resource. Size changes are passed on to
 * the delegate. Each touch-down plays the delegate's select animation and then its deselect
 * animation from the touch point, while normal Button touch handling continues.
 */
package com.salesforce.android.sos.video.views;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import app.geometry.Coordinate;

public class SosFloatingActionButton extends Button {
    private final int unselectedBackgroundColor;
    private final int selectedBackgroundColor;
    private final int unselectedIconColor;
    private final int selectedIconColor;
    private final Drawable sourceDrawable;
    private final FabDelegate fabDelegate;

    public SosFloatingActionButton(Context context) {
        this(context, null);
    }

    public SosFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is recycled in finally, so it is returned even if reading an attribute
        // throws; every value needed later is copied into a field first.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SosFloatingActionButton, 0, 0);
        try {
            unselectedBackgroundColor = getColorAttr(a, R.styleable.SosFloatingActionButton_sos_background_unselected, R.color.sos_fab_unselected_background);
            selectedBackgroundColor = getColorAttr(a, R.styleable.SosFloatingActionButton_sos_background_selected, R.color.salesforce_contrast_primary);
            unselectedIconColor = getColorAttr(a, R.styleable.SosFloatingActionButton_sos_src_color_unselected, R.color.sos_fab_unselected_icon);
            selectedIconColor = getColorAttr(a, R.styleable.SosFloatingActionButton_sos_src_color_selected, R.color.salesforce_brand_contrast);

            // No fallback is applied here: if sos_src is absent, the delegate receives null as its
            // icon.
            sourceDrawable = a.getDrawable(R.styleable.SosFloatingActionButton_sos_src);
        } finally {
            a.recycle();
        }

        // Unlike the toggle button's builder, no selectedIcon is given, so the two states differ
        // only in colour settings.
        FabDelegate.Builder delegateBuilder = FabDelegate.builder(this);
        delegateBuilder.backgroundColor(unselectedBackgroundColor);
        delegateBuilder.selectedBackgroundColor(selectedBackgroundColor);
        delegateBuilder.icon(sourceDrawable);
        delegateBuilder.iconColor(unselectedIconColor);
        delegateBuilder.selectedIconColor(selectedIconColor);
        fabDelegate = delegateBuilder.build();
    }

    /**
     * Returns the color for an attr, falling back to provided default color resource id
     */
    private int getColorAttr(TypedArray a, int attr, int defaultResource) {
        // getColor returns the attribute's colour when it is set and the resolved default resource
        // colour otherwise.
        return a.getColor(attr, ContextCompat.getColor(getContext(), defaultResource));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the text and compound drawables that TextView would draw
        // are skipped, and the delegate paints the content.
        fabDelegate.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the delegate's geometry in step with the view's pixel size.
        fabDelegate.setSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touch positions are view-relative floats truncated to ints; for example (12.7, 30.2)
            // becomes (12, 30).
            Coordinate center = Coordinate.of((int) event.getX(), (int) event.getY());
            AnimatorSet animatorSet = new AnimatorSet();
            // playSequentially starts the deselect animator only after the select animator ends,
            // so one press briefly shows the selected look and then returns to normal.
            animatorSet.playSequentially(fabDelegate.createSelectAnimator(center), fabDelegate.createDeselectAnimator(center));
            animatorSet.start();
        }
        // Every event is still handed to Button, so clicks and pressed state keep working; the
        // animation is visual only.
        return super.onTouchEvent(event);
    }

}
