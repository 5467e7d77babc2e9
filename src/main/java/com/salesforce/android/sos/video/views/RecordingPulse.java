/*
 * Draws a filled circle half the view's width across, plus a ring of the same colour that grows to
 * the full width while fading out, repeating every second. An ObjectAnimator drives
 * setAnimationValue from 0 to 1, and each call triggers a redraw in which onDraw maps the value to
 * the ring's size and opacity. onSizeChanged sets the diameters and the base circle's bounds, then
 * restarts the animation. Attaching starts the animation only once those sizes exist, and
 * detaching stops it.
 */
package com.salesforce.android.sos.video.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.salesforce.android.sos.R;

public class RecordingPulse extends View {
    /**
     * Animates the property named "animationValue", which ObjectAnimator resolves by reflection to
     * setAnimationValue; renaming that setter stops the pulse.
     */
    private final ObjectAnimator pulseAnimator;
    private int minDiameter;
    private int maxDiameter;
    private int diameterRange;
    private RectF drawRect = new RectF();
    private float animationValue;

    private Paint basePaint;
    private Paint pulsePaint;
    private RectF pulseBounds;
    private int pulseColor;

    public RecordingPulse(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pulseColor = context.getResources().getColor(R.color.salesforce_feedback_primary);

        pulsePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pulsePaint.setColor(pulseColor);

        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(pulseColor);

        pulseAnimator = ObjectAnimator.ofFloat(this, "animationValue", 0.0f, 1.0f)
                .setDuration(1_000);
        // With the default restart mode each cycle jumps back to 0, so after reaching full width
        // the ring snaps back to the small, opaque size.
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    private void updateDiameterRange() {
        // Width of the band the ring grows through; since minDiameter is half of maxDiameter, a
        // 200 px wide view gives 100.
        diameterRange = Math.round(maxDiameter - minDiameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(pulseBounds, basePaint);

        // color with opacity based on progress
        int alpha = Math.round((1.0f - animationValue) * 255) << 24;
        // Keeps the RGB of pulseColor and replaces only its alpha byte: at progress 0.5 the alpha
        // is round(127.5) = 128, about half transparent, and at 1 it is 0, fully clear.
        alpha = alpha | (pulseColor & 0x00FFFFFF);
        pulsePaint.setColor(alpha);

        // pulse from [base to max] diameter
        int pulseSize = Math.round(minDiameter + (diameterRange * animationValue));
        // Horizontal and vertical padding centre the ring on the view, matching the base circle.
        // Example: width 200 at progress 0.5 gives pulseSize 150 and padding 25.
        int padding = Math.round((getWidth() - pulseSize) / 2.0f);
        int topPadding = Math.round((getHeight() - pulseSize) / 2.0f);
        drawRect.left = padding;
        drawRect.top = topPadding;
        drawRect.right = padding + pulseSize;
        drawRect.bottom = topPadding + pulseSize;

        canvas.drawOval(drawRect, pulsePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Both diameters come from the width alone; height is used only to centre the circles
        // vertically.
        minDiameter = w / 2;
        maxDiameter = w;
        updateDiameterRange();

        pulseBounds = new RectF(getWidth() / 2 - minDiameter / 2,
                getHeight() / 2 - minDiameter / 2,
                getWidth() / 2 + minDiameter / 2,
                getHeight() / 2 + minDiameter / 2);

        // Cancelling and starting again restarts the cycle from 0, so the next frames use the new
        // sizes.
        if (pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        pulseAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // pulseBounds stays null until the first size change, so the animator is started here only
        // once sizes are known; before that, onSizeChanged starts it.
        if (pulseBounds != null && !pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator from invalidating a view that is no longer in a window.
        pulseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    public void setAnimationValue(float value) {
        animationValue = value;
        invalidate();
    }
}
