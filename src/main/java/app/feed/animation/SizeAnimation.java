/*
 * Animates a view's layout width or height, rather than a transform, by rewriting the chosen
 * layout-param field on each frame and then requesting a new layout.
 */
package app.feed.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

/*
 * Quick custom animation that lets you animate the size of a view (while the default
 * Android anims only allow you to animate transforms)
 */
public final class SizeAnimation extends Animation {
    private final int targetSize;
    private final View view;
    private final Dimension dimension;
    private final int startSize;

    public SizeAnimation(int targetSize, @NonNull View view, @NonNull Dimension type, long animDurationMillis) {
        this.targetSize = targetSize;
        this.view = view;
        this.dimension = type;
        // The start size is read once, at construction, so changes to the layout params before the
        // animation starts are not picked up.
        startSize = type == Dimension.WIDTH ? view.getLayoutParams().width : view.getLayoutParams().height;
        setDuration(animDurationMillis);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, @NonNull Transformation t) {
        // Linear interpolation with the fraction truncated toward zero: start 100, target 300 and
        // time 0.5 give 100 + 200 = 200.
        final int newSize =
                startSize + (int) ((targetSize - startSize) * interpolatedTime);
        switch (dimension) {
            case WIDTH:
                view.getLayoutParams().width = newSize;
                break;
            case HEIGHT:
                view.getLayoutParams().height = newSize;
                break;
            default:
                break;
        }
        // Editing the layout params alone does not re-measure the view, so a layout pass is
        // requested each frame.
        view.requestLayout();
    }

    public enum Dimension {
        WIDTH, HEIGHT
    }
}
