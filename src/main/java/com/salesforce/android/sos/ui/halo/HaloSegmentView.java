/*
 * Draws one pie-slice segment of a round halo and animates a circular ripple from the touch point
 * when the segment is toggled. setArcAngles sets the slice's start and sweep, and onSizeChanged
 * turns these into end points, an icon position and a clip path. onDraw then paints the slice, the
 * clipped ripple and the icon from that geometry. startRipple flips the checked flag and runs a
 * 250 ms animator whose frames redraw the view, so the new state's look spreads outward from the
 * finger.
 */
package com.salesforce.android.sos.ui.halo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import com.salesforce.android.sos.ui.TintUtils;
import com.salesforce.android.sos.R;
import app.geometry.CoordinateF;
import app.geometry.SizeF;
import app.lifecycle.Listener;

public abstract class HaloSegmentView extends FrameLayout implements Listener {

    private final int iconTint;
    private final int altIconTint;

    private final int iconId;
    private final int altIconId;

    private Drawable icon;

    private Paint primaryPaint;
    private Paint secondaryPaint;

    /**
     * Outer ends of the slice's two straight edges. They stay null until onSizeChanged runs, and
     * startRipple measures the ripple radius against them.
     */
    private CoordinateF[] endPoints = new CoordinateF[2];
    private CoordinateF centerPoint;
    private CoordinateF touchPoint;

    private Path clipPath = new Path();
    private Path ripplePath = new Path();

    private ValueAnimator rippleAnimator;

    private float startAngle;
    private float sweepAngle;
    private boolean checked;

    private RectF baseRect;

    /**
     * When false, onDraw skips the icon but still draws the slice and the ripple.
     */
    private boolean showIcons = true;

    public HaloSegmentView(final Context context,
                           int iconResId,
                           int iconTintResId,
                           int altIconTintResId) {
        // With a single icon resource, both states use the same drawable and only the tint
        // differs.
        this(context, iconResId, iconResId, iconTintResId, altIconTintResId);
    }

    public HaloSegmentView(final Context context,
                           int iconResId,
                           int altIconResId,
                           int iconTintResId,
                           int altIconTintResId) {
        super(context);
        // A software layer is used because onDraw clips to a non-rectangular path, which
        // hardware-accelerated canvases did not support before API 18.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        iconId = iconResId;
        iconTint = iconTintResId;
        altIconTint = altIconTintResId;
        altIconId = altIconResId;

        // This first icon is replaced on every draw, because onDraw reloads it for the current
        // state.
        this.icon = TintUtils.loadTintedDrawable(context, iconId, iconTint);
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.primaryPaint.setColor(ContextCompat.getColor(context, R.color.salesforce_contrast_primary));
        this.primaryPaint.setAlpha(0xCC);

        this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryPaint.setColor(ContextCompat.getColor(context, R.color.salesforce_feedback_primary));
        this.secondaryPaint.setAlpha(0xCC);

        setWillNotDraw(false);

    }

    @Override
    public void onUpdate() {

    }

    void startRipple(float cx, float cy) {
        // The flag is toggled before the ripple starts, so onDraw can tell the old look from the
        // new one while the ripple runs.
        checked = !checked;

        touchPoint = CoordinateF.of(cx, cy);
        // The radius grows until the circle reaches the farther end point. A tap 40 px from one
        // end and 150 px from the other gives a 150 px ripple.
        float outerRadius = (float) Math.max(touchPoint.distanceTo(endPoints[0]), touchPoint.distanceTo(endPoints[1]));

        // A tap during a running ripple cancels it and restarts from radius 0 at the new point.
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }

        rippleAnimator = ValueAnimator.ofFloat(0f, outerRadius);
        rippleAnimator.setDuration(250);
        rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });

        rippleAnimator.start();
        invalidate();

    }

    /**
     * Must be called before the first layout, because only onSizeChanged turns the angles into
     * geometry. Later changes take effect on the next size change.
     */
    protected void setArcAngles(float start, float sweep) {
        startAngle = start;
        sweepAngle = sweep;
    }

    boolean isChecked() {
        return checked;
    }

    RectF getBaseRect() {
        return baseRect;
    }

    CoordinateF[] getEndPoints() {
        return endPoints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean isAnimating = rippleAnimator != null && rippleAnimator.isRunning();
        // While the ripple runs the arc keeps the previous state's look and the ripple paints the new one
        Paint paint, altPaint;
        // For example, going from unchecked to checked: during the ripple checked and isAnimating
        // are both true, so the XOR is false. The slice keeps primaryPaint while the ripple
        // spreads secondaryPaint, and once the ripple stops the whole slice uses secondaryPaint.
        if (checked ^ isAnimating) {
            icon = TintUtils.loadTintedDrawable(getContext(), iconId, altIconTint);
            paint = secondaryPaint;
            altPaint = primaryPaint;
        } else {
            icon = TintUtils.loadTintedDrawable(getContext(), altIconId, iconTint);
            paint = primaryPaint;
            altPaint = secondaryPaint;
        }

        // useCenter set to true fills a wedge down to the center rather than drawing only the arc
        // edge.
        canvas.drawArc(baseRect, startAngle, sweepAngle, true, paint);

        ripplePath.reset();

        if (isAnimating && touchPoint != null) {
            // The ripple circle is clipped to the slice wedge, so it never paints past the
            // segment's straight edges or rim.
            ripplePath.addCircle(touchPoint.getX(), touchPoint.getY(), (float) rippleAnimator.getAnimatedValue(), Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawPath(ripplePath, altPaint);
            canvas.restore();
        }

        if (icon != null && showIcons) {
            // Centers the icon on centerPoint using integer halves of its intrinsic size. A 25 px
            // icon gets 12 px on each side, so its bounds are 24 px wide.
            icon.setBounds(
                    (int) (centerPoint.getX() - icon.getIntrinsicWidth() / 2),
                    (int) (centerPoint.getY() - icon.getIntrinsicHeight() / 2),
                    (int) (centerPoint.getX() + icon.getIntrinsicWidth() / 2),
                    (int) (centerPoint.getY() + icon.getIntrinsicHeight() / 2));
            icon.draw(canvas);
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        baseRect = new RectF(0,0, w, h);
        // The radius comes from the width alone; the height shapes baseRect but not the end
        // points.
        float radius = baseRect.width() / 2;
        SizeF center = SizeF.of(baseRect.centerX(), baseRect.centerY());

        endPoints[0] = CoordinateF.fromPolar(startAngle, radius).offsetBy(center);
        endPoints[1] = CoordinateF.fromPolar(startAngle + sweepAngle, radius).offsetBy(center);

        // The icon center sits on the middle angle at 81% of the radius. A 200 px wide view places
        // it 81 px from the center.
        centerPoint = CoordinateF.fromPolar(startAngle + (sweepAngle / 2), radius * 0.81f).offsetBy(center);

        // Resetting first keeps resizes from stacking old paths. The outer arc, a line to the
        // center and a line back to the first end point close a wedge matching the drawn slice.
        clipPath.reset();
        clipPath.addArc(baseRect, startAngle, sweepAngle);
        clipPath.lineTo(baseRect.centerX(), baseRect.centerY());
        clipPath.lineTo(endPoints[0].getX(), endPoints[0].getY());
    }

    /**
     * Sets the flag without a ripple or an invalidate, so the new look appears on the next draw.
     */
    void setChecked(boolean checked) {
        this.checked = checked;
    }

    void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }
}
