/*
 * Wraps an optional click listener so each click flashes the clicked view's background in a
 * translucent brand color that fades to transparent, then passes the click on. Instances come only
 * from create, which reads the color from the context once.
 */
package com.salesforce.android.knowledge.ui.highlight;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;

/**
 * A custom {@link View.OnClickListener} that highlights the background of the given view when clicked.<br/>
 */
public class HighlightClickListener implements View.OnClickListener {

    private final int duration = 300;
    private final int startColor;
    private final int endColor = Color.TRANSPARENT;

    private final View.OnClickListener listener;

    private ValueAnimator animator;

    private HighlightClickListener(Context context, View.OnClickListener listener) {
        int color = ContextCompat.getColor(context, R.color.salesforce_brand_secondary);
        // An alpha of 63 out of 255 makes the flash about a quarter opaque while keeping the brand
        // color's red, green and blue.
        this.startColor = Color.argb(63, Color.red(color), Color.green(color), Color.blue(color));
        this.listener = listener;
    }

    public static HighlightClickListener create(Context context, View.OnClickListener listener) {
        return new HighlightClickListener(context, listener);
    }

    @Override
    public final void onClick(final View view) {
        // A click while a flash is still running cancels it, so only one animator writes the
        // background at a time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame replaces the background with a plain color, so once the fade ends the
                // view is transparent, whatever background it had before.
                view.setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        animator.start();

        // Let's also fire the click listener after the above
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
