/*
 * Plays a 500 ms decelerating ValueAnimator from 0 to 1 and maps each animated fraction to a point
 * along a Path, reporting rounded x and y to the PositionListener. startAnimation cancels any
 * running animator before starting a new one, so at most one animator drives the listener at a
 * time. The class is also the listener of its own animators: onAnimationEnd clears the reference
 * and, when nextPoint is set, chains a straight-line move from the stored point to nextPoint.
 */
package com.salesforce.android.sos.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.view.animation.DecelerateInterpolator;

/**
 * Animates the halo along a path and reports every intermediate position to a listener.
 */
public class HaloFlingAnimator extends AnimatorListenerAdapter {

    public interface PositionListener {
        void onPositionChanged(int x, int y);
    }


    /**
     * startPoint holds a copy of the destination of the current animation, and nextPoint holds a
     * pending target; onAnimationEnd uses both.
     */
    private Point startPoint = null;
    private Point nextPoint = null;

    /**
     * The running animator, or null when idle; cleared both in startAnimation and in
     * onAnimationEnd.
     */
    private ValueAnimator animator;

    private final PositionListener positionListener;

    public HaloFlingAnimator(PositionListener positionListener){
        this.positionListener = positionListener;
    }

    private void animateAlongPath(Point endPoint, Path path) {
        // Copied so that later changes to the caller's Point do not alter the stored destination.
        startPoint = new Point(endPoint);
        final PathMeasure pathMeasure = new PathMeasure(path, false);

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction returns the interpolated value, so the halo covers most of
                // the path early and slows near the end.
                float fraction = animation.getAnimatedFraction();
                float[] position = new float[2];
                // The fraction becomes a distance along the path: with a path length of 300 and a
                // fraction of 0.5, the position is taken 150 px along the path.
                pathMeasure.getPosTan(fraction * pathMeasure.getLength(), position, null);
                positionListener.onPositionChanged(Math.round(position[0]), Math.round(position[1]));
            }
        });
        // Registering this object makes onAnimationEnd run when the animation finishes, and also
        // when cancel() stops it.
        animator.addListener(this);
        animator.start();
    }

    public void startAnimation(AnimationPath animationPath) {
        if (animator != null) {
            // ValueAnimator.cancel() also fires onAnimationEnd, which already nulls the field; the
            // explicit null keeps the state clear either way.
            animator.cancel();
            animator = null;
        }
        Point endPoint = animationPath.getEndPosition();
        animateAlongPath(endPoint, animationPath.getPath());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator = null;
        if (nextPoint != null) {
            // The previous destination is kept before being cleared, because it becomes the start
            // of the straight segment.
            Point prevPoint = startPoint;
            startPoint = null;

            // move in a straight line
            animateAlongPath(nextPoint, HaloGeometry.straightPath(prevPoint, nextPoint));
            nextPoint = null;
        }
    }

}
