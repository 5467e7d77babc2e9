package com.salesforce.android.cases.ui.internal.utils;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * A behavior that translates and hides a view when scrolling vertically, and moves it above a
 * {@link Snackbar.SnackbarLayout} while one is shown.
 */
public class QuickReturnFabBehavior extends CoordinatorLayout.Behavior<View> {

    public QuickReturnFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accumulated downward scroll distance after which the view is hidden.
     */
    private static final int HIDE_THRESHOLD = 200;

    /**
     * Net vertical scroll since the last change of direction. Positive means downward content
     * scroll. It is reset to zero whenever dy changes sign.
     */
    private int scrollAccumulator;
    /**
     * isShowing and isHiding are true only while the matching animation runs. isHidden records the
     * target state and is set as soon as an animation starts.
     */
    private boolean isShowing;
    private boolean isHiding;
    private boolean isHidden;

    private float snackbarOffset;

    private static final Interpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    /**
     * Hides the fab by moving it down by twice its height.
     *
     * @param view is the view that will be animated to hide.
     */
    private void hide(final View view) {
        // The flags are set before starting, so onNestedPreScroll will not start a second hide
        // while this one runs.
        isHiding = true;
        isHidden = true;
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight() * 2)
                .setInterpolator(interpolator)
                .setDuration(200L);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isHiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide, such as one cut short by a scroll reversal, animates straight
                // back to the shown position unless a show has already begun.
                isHiding = false;
                if (!isShowing) {
                    show(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Shows the fab by animating its translation back to the snackbar offset.
     *
     * @param view is the view that will be animated to show.
     */
    private void show(final View view) {
        isShowing = true;
        isHidden = false;
        ViewPropertyAnimator animator = view.animate()
                .translationY(snackbarOffset)
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled show animates on to the current shown position unless a hide is
                // already running.
                isShowing = false;
                if (!isHiding) {
                    show(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // A change of direction cancels the running animation, which fires the cancel listener,
        // and restarts the count. For example, 150 down then 10 up leaves -10.
        if (dy > 0 && scrollAccumulator < 0 || dy < 0 && scrollAccumulator > 0) {
            child.animate().cancel();
            scrollAccumulator = 0;
        }

        scrollAccumulator += dy;

        // The view hides only after 200 px of downward scroll, and never while a snackbar holds it
        // raised (nonzero offset). Any upward scroll brings it back.
        if (scrollAccumulator >= HIDE_THRESHOLD && !isHidden && !isHiding && snackbarOffset == 0.0f) {
            hide(child);
            return;
        } else if (scrollAccumulator < 0 && isHidden && !isShowing) {
            show(child);
        }
    }

    // this portion just uses the Snackbar layout to move the View if it's Y position
    // is somewhere below the top of the Snackbar
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // we want to save this for later to avoid redundant calculation.
            snackbarOffset = Math.min(0f, dependency.getTranslationY() - dependency.getHeight());
            if (!isHidden) {
                child.setTranslationY(snackbarOffset);
            }
            // Returning true tells CoordinatorLayout that the child's position changed.
            return true;
        }
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
            View child,
            View directTargetChild,
            View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are followed, so horizontal ones never reach
        // onNestedPreScroll.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);

        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Restores the resting offset, normally 0 while the child lies inside the parent's
            // bottom edge. A hidden view keeps its hide translation.
            snackbarOffset = Math.min(0, parent.getBottom() - child.getBottom());
            if (!isHidden) {
                child.animate().translationY(snackbarOffset).start();
            }
        }
    }
}
