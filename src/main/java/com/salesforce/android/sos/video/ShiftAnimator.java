package com.salesforce.android.sos.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.salesforce.android.sos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a translationY animation for one view and can copy the same motion onto more views. Each
 * animated view is tagged under sos_key_shift_state with its motion state.
 */
public class ShiftAnimator {

    /**
     * The tag is "shift_state:in_transition" while the view moves, then the target's end tag. A
     * cancelled animation also reports its end, so it still gets the end tag.
     */
    private static ObjectAnimator createAnimator(final View view, final AnimationTarget animationTarget) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, animationTarget.getProperty(), animationTarget.getValues());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Tag the object as not ready while an animation is in progress.
                view.setTag(R.id.sos_key_shift_state, "shift_state:in_transition");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Tag the view with a state to represent complete animation.
                view.setTag(R.id.sos_key_shift_state, animationTarget.getStateTag());
            }
        });
        return animator;
    }

    private static ObjectAnimator createAnimator(AnimationTarget animationTarget) {
        return createAnimator(animationTarget.getView(), animationTarget);
    }

    /**
     * Shifts the view down the height of the view. Actual shift amount is 1 times the height of the
     * view so that the view is entirely shifted off the screen.
     * @param view The view to be shifted.
     * @return The shift animator for the given view.
     */
    public static ShiftAnimator slideDown(View view) {
        // Distances are read from getHeight() when this is built. A view that has not been laid
        // out has height 0 and does not move: height 200 moves it from 0 to 200.
        AnimationTarget target = new AnimationTarget(view, "shift_state:lowered", "translationY", 0, view.getHeight());
        return new ShiftAnimator(target, new AnimatorSet(), createAnimator(target));
    }

    /**
     * Shifts the view in from above its top edge.
     * @param view The view to be shifted.
     * @return The shift animator for the given view.
     */
    public static ShiftAnimator slideUpFromTop(View view) {
        AnimationTarget target = new AnimationTarget(view, "shift_state:raised", "translationY", -view.getHeight(), 0);
        return new ShiftAnimator(target, new AnimatorSet(), createAnimator(target));
    }

    public static ShiftAnimator slideOutUp(View view) {
        // Ends with the raised tag, the same as the two slide-in variants.
        AnimationTarget target = new AnimationTarget(view, "shift_state:raised", "translationY", 0, -view.getHeight());
        return new ShiftAnimator(target, new AnimatorSet(), createAnimator(target));
    }

    public static ShiftAnimator slideInFromBottom(View view) {
        AnimationTarget target = new AnimationTarget(view, "shift_state:raised", "translationY", view.getHeight(), 0);
        return new ShiftAnimator(target, new AnimatorSet(), createAnimator(target));
    }

    private static final class AnimationTarget {
        String property;
        float[] values;
        private View view;
        private String stateTag;

        AnimationTarget(View view, String stateTag, String property, float... values) {
            this.view = view;
            this.stateTag = stateTag;
            this.property = property;
            this.values = values;
        }

        public String getProperty() {
            return property;
        }

        public String getStateTag() {
            return stateTag;
        }

        public float[] getValues() {
            return values;
        }

        public View getView() {
            return view;
        }
    }

    AnimatorSet animatorSet;

    private List<Animator> animators;
    private AnimationTarget target;

    private ShiftAnimator(AnimationTarget target, AnimatorSet animatorSet, Animator initialAnimator) {
        this.target = target;
        this.animatorSet = animatorSet;
        animators = new ArrayList<>();
        animators.add(initialAnimator);
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    /**
     * Adds an animator that copies the action of the initial animator.
     * @param view The view for the action to be copied to.
     * @return The current animator.
     */
    public ShiftAnimator addAnimator(View view) {
        // The copied animator uses the first view's property, values and end tag. With a dock
        // height of 150, the extra view also moves by 150 and gets the same tag.
        animators.add(createAnimator(view, target));
        return this;
    }

    /**
     * Begins the animation process.
     */
    public void start() {
        // Every collected animator runs at the same time, in one set.
        animatorSet.playTogether(animators);
        animatorSet.start();
    }
}
