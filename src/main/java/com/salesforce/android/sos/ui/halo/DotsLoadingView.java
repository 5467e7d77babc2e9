/*
 * Three circular dots sit in a centered horizontal row and pulse by scaling. The dots and their
 * animators are created when the view is attached and removed when it is detached, and in between
 * setVisibility starts or cancels the shared animation set. Each dot draws itself with the same
 * shared paint, and no animators are created when the system animator duration scale is zero.
 */
package com.salesforce.android.sos.ui.halo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import common.logging.Logger;
import common.logging.LoggerFactory;
import com.support.android.sos.R;

/**
 * Displays three pulsing dots.
 */
class DotsLoadingView extends LinearLayout {
    private static final Logger logger = LoggerFactory.getLogger(DotsLoadingView.class);

    private final Paint dotPaint;
    /**
     * Replaced on every attach; the constructor's empty set lets setVisibility run before the
     * first attach.
     */
    private AnimatorSet dotAnimations;

    public DotsLoadingView(Context context) {
        super(context);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        dotAnimations = new AnimatorSet();

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.salesforce_contrast_tertiary));
    }

    /**
     * Scales the dot from its current scale to half size over 500 ms, reversing forever; dot i
     * waits i * 200 ms first, so the three dots start 0, 200 and 400 ms apart.
     */
    private static Animator createDotAnimator(View dot, int startDelayIndex) {
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(dot, PropertyValuesHolder.ofFloat("scaleX", 0.5F),
            PropertyValuesHolder.ofFloat("scaleY", 0.5F)
        ).setDuration(500);

        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setStartDelay(startDelayIndex * 200);

        return animator;
    }

    // Add three dots to layout
    private void addDots() {
        // A new set per attach leaves out the animators of dots removed at the previous detach.
        dotAnimations = new AnimatorSet();
        for (int i = 0; i < 3; i++) {
            final DotView dot = new DotView(getContext(), dotPaint);

            addView(dot);

            // With animation off the dots are still added and the set stays empty, so starting it
            // does nothing.
            if (animationsEnabled()) {
                final Animator dotAnimation = createDotAnimator(dot, i);
                dotAnimations.play(dotAnimation);
            }
        }
    }

    /**
     * Reads the animator duration scale from System settings on API 16 and from Global settings on
     * API 17 and above; a scale of zero disables animation, while older versions and a missing
     * setting count as enabled, the latter after logging a warning.
     */
    private boolean animationsEnabled() {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
                return Settings.System.getFloat(getContext().getContentResolver(), Settings.System.ANIMATOR_DURATION_SCALE) != 0;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return Settings.Global.getFloat(getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE) != 0;
            }

            return true;
        } catch (Settings.SettingNotFoundException exception) {
            logger.warn("Cannot verify animation settings.  Will animate normally");
            return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // onMeasure expects exactly three children, and they exist only between this call and the
        // detach.
        addDots();
        dotAnimations.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The animators are cancelled before the dots they target are removed.
        dotAnimations.cancel();
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot is made a square a quarter of the available width; for a width of 200 px every
        // dot is 50 x 50, and the rest of the width is left as space around the centered row.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        final int dotGuideline = 2;
        final int dotWidth = width / (dotGuideline * 2);

        for (int i = 0; i < 3; i++) {
            final View dot = getChildAt(i);
            final LayoutParams layoutParams = (LayoutParams) dot.getLayoutParams();

            layoutParams.width = dotWidth;
            layoutParams.height = dotWidth;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Starts the set only when it is not started and cancels it only when it is, so repeating
        // the same visibility changes nothing.
        if (visibility == View.VISIBLE && !dotAnimations.isStarted()) {
            dotAnimations.start();
        } else if (visibility != View.VISIBLE && dotAnimations.isStarted()) {
            dotAnimations.cancel();
        }
    }

    @SuppressLint("ViewConstructor")
    static class DotView extends View {
        private final Paint paint;

        public DotView(Context context, Paint paint) {
            super(context);

            this.paint = paint;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Centre and radius use integer division of the canvas width, so a 50 px dot gets
            // radius 16 at (25, 25); the height is not read, since the dots are sized square.
            final int dotGuideline = 3;
            final float x = canvas.getWidth() / 2;
            final float y = canvas.getWidth() / 2;
            final float radius = canvas.getWidth() / dotGuideline;

            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
