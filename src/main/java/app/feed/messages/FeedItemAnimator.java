/*
 * Animates message feed items: an added item fades in while sliding up into place, and a removed
 * item fades out, collapses vertically and slides left by its own width. Each animate call builds
 * and starts its AnimatorSet at once and reports start and finish through the base animator's
 * dispatch methods.
 */
package app.feed.messages;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.animator.BaseItemAnimator;
import com.salesforce.android.sos.R;

public class FeedItemAnimator extends BaseItemAnimator {

    public FeedItemAnimator() {
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // Fade the new view holder in while moving it up from below its position
        int duration = holder.itemView.getResources().getInteger(R.integer.salesforce_message_item_enter_duration_ms);
        // The start offset is a fifth of the parent's height, truncated: a 1000 px parent gives
        // 200, so the item rises 200 px. The cast assumes the item view is attached to a
        // ViewGroup.
        int yTranslation = ((ViewGroup) holder.itemView.getParent()).getHeight() / 5;

        AnimatorSet fadeAndMoveUp = new AnimatorSet();
        fadeAndMoveUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                FeedItemAnimator.this.dispatchAddStarting(holder);
            }

            // Cancelling an AnimatorSet calls onAnimationCancel and then onAnimationEnd, so this
            // flag keeps dispatchAddFinished to one call per add.
            private boolean addFinished;

            @Override
            public void onAnimationCancel(Animator animation) {
                if (!addFinished) {
                    addFinished = true;
                    FeedItemAnimator.this.dispatchAddFinished(holder);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!addFinished) {
                    addFinished = true;
                    FeedItemAnimator.this.dispatchAddFinished(holder);
                }
            }
        });

        fadeAndMoveUp.setInterpolator(new LinearInterpolator());
        fadeAndMoveUp.setDuration(duration);

        // Both animators use the set's duration and linear interpolator, so the fade and the rise
        // finish together.
        fadeAndMoveUp.playTogether(
                ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(holder.itemView, "translationY", yTranslation, 0f));
        fadeAndMoveUp.start();

        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        int duration = holder.itemView.getResources().getInteger(R.integer.salesforce_message_item_exit_duration_ms);
        // The item slides left by its full width: a 720 px wide item goes from translationX 0 to
        // -720.
        int xTranslation = holder.itemView.getWidth();

        AnimatorSet fadeAndMoveUp = new AnimatorSet();
        fadeAndMoveUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                FeedItemAnimator.this.dispatchRemoveStarting(holder);
            }

            private boolean removeFinished;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!removeFinished) {
                    removeFinished = true;
                    FeedItemAnimator.this.dispatchRemoveFinished(holder);
                }
                // These properties are reset after every end or cancel because the holder may be
                // reused for another item, which would otherwise appear invisible, flattened and
                // off screen.
                holder.itemView.setAlpha(1f);
                holder.itemView.setScaleY(1f);
                holder.itemView.setTranslationX(0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel is routed through onAnimationEnd, and the flag still limits
                // dispatchRemoveFinished to one call.
                onAnimationEnd(animation);
            }
        });

        fadeAndMoveUp.setInterpolator(new LinearInterpolator());
        fadeAndMoveUp.setDuration(duration);
        fadeAndMoveUp.playTogether(
                ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1f, 0f),
                ObjectAnimator.ofFloat(holder.itemView, "translationX", 0, -xTranslation));
        fadeAndMoveUp.start();

        return false;
    }
}
