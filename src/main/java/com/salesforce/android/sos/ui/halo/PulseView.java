/*
 * Draws a circle that grows from minRadius toward maxRadius while fading out, repeating every
 * second while the view is visible. The animator drives animationValue from 0 to 1 through
 * setAnimationValue, which requests a redraw on each step; setVisibility starts or cancels it, and
 * detaching cancels it. Nothing is drawn while the parent HaloAgentView reports busy, and onDraw
 * casts the parent, so this view has to sit inside a HaloAgentView.
 */
package com.salesforce.android.sos.ui.halo;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import com.support.android.sos.R;

public class PulseView extends View {
    private final ObjectAnimator pulseAnimator;
    private float animationValue;
    private int minRadius;
    private int maxRadius;
    private int radiusRange;
    private RectF bounds = new RectF();
    private Paint paint;
    private int color;

    public PulseView(Context context) {
        super(context);
        setWillNotDraw(false);
        color = context.getResources().getColor(R.color.salesforce_brand_secondary);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        // The property animation finds setAnimationValue by its name, so renaming that method
        // stops the pulse.
        pulseAnimator = ObjectAnimator.ofFloat(this, "animationValue", 0, 1.0f).setDuration(1000);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Cached difference that onDraw reads; it is recomputed whenever the radii are set.
     */
    private void updateRadiusRange() {
        radiusRange = Math.round(maxRadius - minRadius);
    }

    void setRadii(int min, int max) {
        minRadius = min;
        maxRadius = max;
        updateRadiusRange();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pulseAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final HaloAgentView parent = (HaloAgentView) getParent();

        if (parent == null || parent.isBusy()) {
            return;
        }

        // The circle fades out as it grows.
        final int alpha = Math.round(255 * (1.0f - animationValue)) << 24;
        paint.setColor(alpha | (color & 0x00ffffff));
        final int diameter = Math.round(minRadius + radiusRange * animationValue);
        final int indent = Math.round(((float) getWidth() - diameter) / 2);
        bounds.left = bounds.top = indent;
        bounds.right = bounds.bottom = indent + diameter;
        canvas.drawOval(bounds, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRadiusRange();
    }

    public void setAnimationValue(float animationValue) {
        this.animationValue = animationValue;
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE && !pulseAnimator.isRunning()) {
            pulseAnimator.start();
        } else if (visibility != View.VISIBLE && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
    }
}
