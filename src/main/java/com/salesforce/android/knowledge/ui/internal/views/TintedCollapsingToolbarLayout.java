package com.salesforce.android.knowledge.ui.internal.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.salesforce.android.sos.R;

import vendor.sdk.android.common.core.ui.text.typeface.TypefaceWrapper;

/**
 * A custom {@link CollapsingToolbarLayout}. When its scrims are shown or hidden it will
 * tint the contained toolbar
 */
public class TintedCollapsingToolbarLayout extends CollapsingToolbarLayout {
    /**
     * No alpha byte, so this is white at alpha 0; it is the starting point of the first fade.
     */
    private static final int BASE_TINT = 0xFFFFFF;
    private Toolbar toolbar;
    private ValueAnimator animator;
    private int tint = BASE_TINT;

    public TintedCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintedCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Typeface read from the layout attributes is applied to both the expanded and collapsed
        // titles.
        TypefaceWrapper typefaceWrapper = TypefaceWrapper.from(context, attrs);
        setExpandedTitleTypeface(typefaceWrapper.getTypeface());
        setCollapsedTitleTypeface(typefaceWrapper.getTypeface());
        setTitle(typefaceWrapper.applyTo(getTitle()));
    }

    /**
     * Extension of {@link CollapsingToolbarLayout#setScrimsShown(boolean, boolean)}
     * with the added step of calling {@link #setToolbarTint(int)}
     *
     * @param shown Whether the scrims are shown
     * @param animate Whether the tint change is animated
     */
    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // The destination tint depends on whether the scrims are shown.
        int destinationColor = ContextCompat.getColor(getContext(), shown ? R.color.salesforce_toolbar_inverted : R.color.salesforce_brand_primary_inverted);
        if (animate) {
            animateToolbarTint(destinationColor);
        } else {
            setToolbarTint(destinationColor);
        }
    }

    /**
     * Fade the current toolbar tint to the given color
     * @param color The tint to fade to.
     */
    private void animateToolbarTint(int color) {
        // One animator is created lazily and reused for every fade.
        if (animator == null) {
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), tint, color);
            animator.setDuration(600);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setToolbarTint((int) animation.getAnimatedValue());
                }
            });
        } else if (animator.isRunning()) {
            // Cancelling first lets a new fade start before the old one ends.
            animator.cancel();
        }
        // Starting from the current tint makes an interrupted fade continue from wherever the last
        // frame left it.
        animator.setIntValues(tint, color);
        animator.start();
    }

    /**
     * Tint the contained toolbar with the given color
     * @param color The tint to set.
     */
    void setToolbarTint(int color) {
        // Without a toolbar the tint is neither stored nor applied, so tint stays at its previous
        // value.
        if (toolbar != null) {
            tint = color;
            ViewTinter.tintToolbar(toolbar, color);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children may be added after construction, so the lookup is retried on every measure and
        // draw until a toolbar is found.
        findToolbar();
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findToolbar();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Grab the toolbar from this view if one is not already found
     */
    private void findToolbar() {
        // Only direct children are searched and the first Toolbar wins; once found it is cached
        // for good.
        if (toolbar == null) {
            Toolbar findToolbar = null;
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View v = getChildAt(i);
                if (v instanceof Toolbar) {
                    findToolbar = (Toolbar) v;
                    break;
                }
            }
            toolbar = findToolbar;
        }
    }
}
