/*
 * A view builds one delegate through Builder, passes its size to setSize and its drawing to draw,
 * and plays the animators it returns. Animation frames write selection and origin and invalidate
 * the view, and draw reads them. setSize must run before draw, since the clip and radius come from
 * width and height.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.geometry.Coordinate;

/**
 * Draws a round floating action button for its view: a background circle with the icon centred
 * on it. Selecting spreads the selected background colour from a point until it fills the
 * circle, and the icon turns to the selected icon and colour; deselecting shrinks it back.
 */
public class FabDelegate {
    private static final long ANIMATION_DURATION_MS = 200;

    private final View view;
    private final int backgroundColor;
    private final int selectedBackgroundColor;
    private final Drawable icon;
    private final int iconColor;
    private final Drawable selectedIcon;
    private final int selectedIconColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    private int width;
    private int height;
    /** How far the selected colour has spread: 0 not at all, 1 over the whole button. */
    private float selection;
    private Coordinate origin = Coordinate.of(0, 0);

    private FabDelegate(Builder builder) {
        this.view = builder.view;
        this.backgroundColor = builder.backgroundColor;
        this.selectedBackgroundColor = builder.selectedBackgroundColor;
        // Mutated so the colour filter set in draw stays on this copy and does not tint other
        // users of the same resource.
        this.icon = builder.icon == null ? null : builder.icon.mutate();
        this.iconColor = builder.iconColor;
        // Without a selected icon the plain icon is reused, so only its colour changes.
        this.selectedIcon = builder.selectedIcon == null ? this.icon : builder.selectedIcon.mutate();
        this.selectedIconColor = builder.selectedIconColor;
    }

    public static Builder builder(View view) {
        return new Builder(view);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        clip.reset();
        // Inscribed in the smaller side: 120 by 80 gives centre (60, 40) and radius 40, the same
        // radius draw uses for the background.
        clip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
    }

    public void draw(Canvas canvas) {
        float radius = Math.min(width, height) / 2f;
        paint.setColor(backgroundColor);
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);

        if (selection > 0f) {
            canvas.save();
            canvas.clipPath(clip);
            paint.setColor(selectedBackgroundColor);
            // At selection 1 the radius is the diagonal, e.g. hypot(120, 80) ≈ 144.2, which
            // reaches every corner from any origin inside the view, so the clip fills completely.
            canvas.drawCircle(origin.getX(), origin.getY(), selection * (float) Math.hypot(width, height), paint);
            canvas.restore();
        }

        // Icon and colour switch at the halfway point of the spread, not at its ends.
        Drawable current = selection >= 0.5f ? selectedIcon : icon;
        if (current != null) {
            // SRC_IN paints the flat colour over the icon while keeping the icon's alpha shape.
            current.setColorFilter(selection >= 0.5f ? selectedIconColor : iconColor, PorterDuff.Mode.SRC_IN);
            // Centred at intrinsic size: a 56 px button and a 24 px icon give left 16.
            int left = (width - current.getIntrinsicWidth()) / 2;
            int top = (height - current.getIntrinsicHeight()) / 2;
            current.setBounds(left, top, left + current.getIntrinsicWidth(), top + current.getIntrinsicHeight());
            current.draw(canvas);
        }
    }

    public Animator createSelectAnimator(Coordinate center) {
        return createAnimator(center, 1f);
    }

    public Animator createDeselectAnimator(Coordinate center) {
        return createAnimator(center, 0f);
    }

    private Animator createAnimator(final Coordinate center, float target) {
        // Starts from the current selection, so reversing midway continues from there; the
        // duration stays fixed, so a shorter distance moves more slowly.
        ValueAnimator animator = ValueAnimator.ofFloat(selection, target);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                origin = center;
                selection = (float) animation.getAnimatedValue();
                // Schedules the redraw that picks up the new selection and origin.
                view.invalidate();
            }
        });
        return animator;
    }

    /**
     * Every setting is optional: unset colours stay 0, which Android reads as fully transparent,
     * and without an icon draw skips it.
     */
    public static class Builder {
        private final View view;
        private int backgroundColor;
        private int selectedBackgroundColor;
        private Drawable icon;
        private int iconColor;
        private Drawable selectedIcon;
        private int selectedIconColor;

        Builder(View view) {
            this.view = view;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder selectedBackgroundColor(int color) {
            this.selectedBackgroundColor = color;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder iconColor(int color) {
            this.iconColor = color;
            return this;
        }

        public Builder selectedIcon(Drawable icon) {
            this.selectedIcon = icon;
            return this;
        }

        public Builder selectedIconColor(int color) {
            this.selectedIconColor = color;
            return this;
        }

        public FabDelegate build() {
            return new FabDelegate(this);
        }
    }
}
