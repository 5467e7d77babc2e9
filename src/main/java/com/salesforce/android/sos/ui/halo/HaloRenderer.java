/*
 * Lays out the text labels of a round status view and blends between two arrangements, named play
 * and pause. setBounds computes the play rectangles and center from fixed offsets, and
 * updateGeometry computes the pause ones from sizeA, sizeB and sizeC. setState switches those
 * sizes and moves progress, and each progress change from the animator reruns interpolate, which
 * mixes the two arrangements, and invalidates the owning view. Nothing is blended until setBounds
 * has run, because interpolate returns early while bounds is null.
 */
package com.salesforce.android.sos.ui.halo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import com.support.android.sos.R;
import app.geometry.CoordinateF;

class HaloRenderer {
    private final StatusView view;
    private RectF bounds;

    private RectF playBounds = new RectF();
    private RectF playIconBounds = new RectF();
    private RectF pauseBounds = new RectF();
    private RectF pauseIconBounds = new RectF();

    private CoordinateF playCenter = CoordinateF.of(0,0);
    private CoordinateF pauseCenter = CoordinateF.of(0,0);
    private CoordinateF currentCenter = CoordinateF.of(0,0);

    /**
     * Last state applied by setState; it starts at 0, so an initial setState(0) returns at once.
     */
    private int state = 0;
    /**
     * Blend position: 0 or below shows only the play arrangement and 35 or above only the pause
     * arrangement; it starts at 12.
     */
    private float progress = 12;
    private float sizeA = 35;
    private float sizeB = 59.87f;
    private float sizeC = 215.32f;

    private ValueAnimator animator;

    private final HaloLabel glyph;
    private HaloLabel topGlyph;
    private HaloLabel bottomGlyph;

    public HaloRenderer(Context context, StatusView view) {
        this.view = view;
        glyph = new HaloLabel(new RectF(), ContextCompat.getColor(context,R.color.salesforce_contrast_inverted));
        topGlyph = new HaloLabel(new RectF(), ContextCompat.getColor(context,R.color.salesforce_contrast_inverted));
        bottomGlyph = new HaloLabel(new RectF(), ContextCompat.getColor(context,R.color.salesforce_brand_secondary_inverted));
    }

    /**
     * State 0 maps to the play rectangle; any other state, including 2, maps to the pause
     * rectangle.
     */
    RectF rectForState(int state) {
        return state == 0 ? playBounds : pauseBounds;
    }

    /**
     * Uses half the bounds height as the radius, so bounds must be set first; setBounds and
     * setState call it after changing its inputs.
     */
    void updateGeometry() {
        final float radius = bounds.height() / 2;
        final CoordinateF offsetA = CoordinateF.fromPolar(sizeA, radius);
        final float cx = radius - offsetA.getX();
        pauseCenter = CoordinateF.of(cx, bounds.top + (bounds.height() / 2) + offsetA.getY());

        final CoordinateF offsetB = CoordinateF.fromPolar(sizeC, radius);
        pauseBounds.top = radius + offsetB.getY();
        pauseBounds.left = radius + offsetB.getX();
        pauseBounds.bottom = pauseCenter.getY();
        pauseBounds.right = radius - offsetB.getX();

        final CoordinateF offsetC = CoordinateF.fromPolar(sizeB, radius);
        pauseIconBounds.top = pauseCenter.getY();
        pauseIconBounds.left = radius - offsetC.getX();
        pauseIconBounds.bottom = radius + offsetC.getY();
        pauseIconBounds.right = radius + offsetC.getX();
    }

    /**
     * Animates progress from its current value to the target over 300 ms; every frame goes through
     * setProgress, so the labels are reblended and the view redrawn, and the field then refers to
     * this animator instead of any earlier one.
     */
    void animateProgress(float progress) {
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Float) animation.getAnimatedValue());
            }
        });

        animator.start();
    }

    void setBounds(RectF bounds) {
        this.bounds = bounds;

        // The main text rectangle is 70.7% of the bounds on each axis, inset 14.6% from the edges;
        // for 200 x 200 bounds it runs from (29.2, 29.2) to (170.6, 170.6).
        RectF textBounds = new RectF(0, 0, bounds.width() * 0.707f, bounds.height() * 0.707f);
        textBounds.offset(bounds.width() * 0.146f, bounds.height() * 0.146f);
        glyph.setBounds(textBounds);

        final float radius = bounds.height() / 2;
        final CoordinateF offsetA = CoordinateF.fromPolar(12f, radius);
        final float cx = radius - offsetA.getX();
        playCenter = CoordinateF.of(cx, bounds.top + (bounds.height() / 2) + offsetA.getY());

        final CoordinateF offsetB = CoordinateF.fromPolar(221.07f, radius);
        playBounds.top = radius + offsetB.getY();
        playBounds.left = radius + offsetB.getX();
        playBounds.bottom = playCenter.getY();
        playBounds.right = radius - offsetB.getX();

        final CoordinateF offsetC = CoordinateF.fromPolar(29.55f, radius);
        playIconBounds.top = playCenter.getY();
        playIconBounds.left = radius - offsetC.getX();
        playIconBounds.bottom = radius + offsetC.getY();
        playIconBounds.right = radius + offsetC.getX();

        // Runs last so both arrangements match the new bounds before the next interpolate.
        updateGeometry();
    }

    void setText(String text, int color) {
        glyph.setText(text, color);
    }

    void setTexts(String t1, String t2, int color) {
        topGlyph.setText(t1, color);
        bottomGlyph.setText(t2, color);
    }

    // Blends the play and pause layouts according to the current progress.
    void interpolate() {
        if (bounds == null) return;

        // Progress maps linearly onto 0..1 over 0..35 and is clamped; progress 12 gives about
        // 0.343, so every edge and the center lie 34.3% of the way from the play position to the
        // pause position.
        float value = (progress - 0f) / (35f);
        if (value > 1) value = 1;
        if (value < 0) value = 0;
        final float alpha = 1 - value;
        topGlyph.setBounds(new RectF(
                (playBounds.left * alpha) + (pauseBounds.left * value),
                (playBounds.top * alpha) + (pauseBounds.top * value),
                (playBounds.right * alpha) + (pauseBounds.right * value),
                (playBounds.bottom * alpha) + (pauseBounds.bottom * value)
        ));
        bottomGlyph.setBounds(new RectF(
                (playIconBounds.left * alpha) + (pauseIconBounds.left * value),
                (playIconBounds.top * alpha) + (pauseIconBounds.top * value),
                (playIconBounds.right * alpha) + (pauseIconBounds.right * value),
                (playIconBounds.bottom * alpha) + (pauseIconBounds.bottom * value)
        ));
        currentCenter = CoordinateF.of(
                (playCenter.getX() * alpha) + (pauseCenter.getX() * value),
                (playCenter.getY() * alpha) + (pauseCenter.getY() * value)
        );
    }

    void setProgress(float progress) {
        this.progress = progress;
        interpolate();
        view.invalidate();
    }

    void setState(int state) {
        // Repeating the current state is ignored.
        if (this.state == state) return;

        // A running progress animation is cancelled first so it cannot overwrite the value set
        // below.
        if (animator != null && animator.isRunning()) animator.cancel();
        // States other than 2 use the larger sizes and a text scale of 7, and animate progress to
        // 12 for state 0 or to 35 otherwise.
        if (state != 2) {
            sizeA = 35f;
            sizeB = 59.87f;
            sizeC = 215.32f;
            bottomGlyph.setTextScale(7f);
            animateProgress(state == 0 ? 12f : 35f);
        } else {
            // State 2 uses the smaller sizes and a text scale of 10 and sets progress to 12
            // directly, with no animation and no redraw request from this method.
            sizeA = 0f;
            sizeB = 39.55f;
            sizeC = 201.07f;
            bottomGlyph.setTextScale(10f);
            progress = 12;
        }
        updateGeometry();
        interpolate();
        this.state = state;
    }

    void setBottomText(String text, int color) {
        bottomGlyph.setText(text, color);
    }

    HaloLabel getGlyph() {
        return glyph;
    }

    HaloLabel getBottomGlyph() {
        return bottomGlyph;
    }

    HaloLabel getTopGlyph() {
        return topGlyph;
    }

    float getProgress() {
        return progress;
    }

    CoordinateF getCurrentCenter() {
        return currentCenter;
    }

}
