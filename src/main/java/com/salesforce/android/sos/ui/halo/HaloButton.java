/*
 * Implements a round button whose display state is an int. State 0 makes it invisible, and state 2
 * is the only state that accepts touches and arms an auto-hide timer. setHaloState posts a
 * ParamSpec event tagged 0, then either applies the state at once or records it as pending and
 * animates width and height toward computeSize(state). When the animation ends, onAnimationEnd
 * commits the state through setCurrentState, which posts a second event tagged 1. Touches in state
 * 2 go to the HaloMenu segment under the finger and are reported to the press listener.
 */
package com.salesforce.android.sos.ui.halo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import com.salesforce.android.sos.ui.floating.ParamSpec;
import org.greenrobot.eventbus.EventBus;
import com.salesforce.android.sos.R;
import app.lifecycle.Listener;

public abstract class HaloButton extends FrameLayout
    implements Listener, Animator.AnimatorListener {

    protected HaloMenu container;

    private ObjectAnimator sizeAnimator;
    private int parentSize;

    private int currentState = 0;
    private int pendingState = 0;
    private final boolean autoHide;

    private final int hideTimeout;
    /**
     * Bound to the Looper of the thread that constructs the view, so the timeout callback runs on
     * that thread.
     */
    private Handler handler = new Handler();
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // State is checked again so a callback that is still queued does nothing once the
            // button has left state 2.
            if (getCurrentState() == 2) {
                onTimeout();
            }
        }
    };


    /**
     * This must be assigned before setHaloState or setCurrentState runs, because both post to it
     * without a null check.
     */
    protected EventBus eventBus;
    private OnHaloButtonPressedListener pressListener;

    public HaloButton(final Context context,
                      final boolean autoHide) {
        super(context);
        this.autoHide = autoHide;
        setClipChildren(false);
        setWillNotDraw(false);

        hideTimeout = getResources().getInteger(R.integer.sos_button_hide_timeout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later this supplies an oval outline matching the view's current
            // bounds, so the outline follows the round shape as the size animates.
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
        }
    }

    private void animateSize(int newSize) {
        // Cancelling first lets a new target interrupt a running resize. The new animation starts
        // from the current width, so a shrink cut off at 120 px resumes from 120 px rather than
        // jumping.
        if (sizeAnimator != null && sizeAnimator.isStarted()) {
            sizeAnimator.cancel();
        }

        // The "size" property is driven through setSize(int) over 300 ms, and this class listens
        // for the end.
        sizeAnimator = ObjectAnimator.ofInt(this, "size", getWidth(), newSize).setDuration(300);
        sizeAnimator.addListener(this);
        sizeAnimator.start();
    }

    private void setPendingState(int state) {
        // The view stays visible for the whole animation, even when shrinking toward 0;
        // onAnimationEnd hides it afterward. Icons stay on if either end of the transition is 2,
        // so a collapse from 2 to 0 keeps them shown until the shrink finishes.
        setVisibility(View.VISIBLE);
        updateContainer(currentState == 2 || state == 2);
        pendingState = state;
    }

    protected abstract int computeSize(int state);

    @Override
    public void onUpdate() {
    }

    void updateContainer(boolean alwaysVisible) {
        if (container != null) {
            container.setAllShowIcons(alwaysVisible);
        }
    }

    public boolean handleTouch(float x, float y) {
        // Touches are consumed only in state 2 with a container attached; otherwise false is
        // returned and nothing changes.
        if (currentState != 2 || container == null) {
            return false;
        }

        // Each accepted touch restarts the hide timer, so the button stays open for hideTimeout ms
        // after the last tap.
        scheduleHide();
        HaloSegmentView item = container.itemAt(x, y);
        item.startRipple(x, y);

        if (pressListener != null) {
            pressListener.onPressed(item.getId());
        }

        return true;
    }

    boolean isAnimating() {
        return sizeAnimator != null && sizeAnimator.isRunning();
    }

    void scheduleHide() {
        if (!autoHide) {
            return;
        }

        // Removing any queued callback first makes each call a restart rather than a second timer.
        // Outside state 2 the call only clears the timer.
        handler.removeCallbacks(timeoutRunnable);

        if (currentState == 2) {
            handler.postDelayed(timeoutRunnable, hideTimeout);
        }
    }

    void onTimeout() {
        if (container == null) {
            return;
        }

        // When not in state 2 the button expands to 2. When it is in state 2, it collapses to 1 if
        // the container reports an active item, otherwise to 0.
        if (currentState != 2) {
            HaloButton.this.setHaloState(2);
        } else {
            HaloButton.this.setHaloState(
                    container.hasActiveItem() ? 1 : 0
            );
        }
    }

    protected int getCurrentState() {
        return currentState;
    }

    int getParentSize() {
        return parentSize;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animation.removeListener(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A transition to 0 hides the view only after the shrink has played out.
        if (pendingState == 0) {
            setVisibility(View.INVISIBLE);
        }

        updateContainer(pendingState == 2);
        setCurrentState(pendingState);
        animation.removeListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    void setCurrentState(int state) {
        // Visibility is set here as well, so a state applied without animation still shows or
        // hides the view. Afterward the tag-1 event is posted and the hide timer is re-armed or
        // cleared for the new state.
        setVisibility(state == 0 ? View.INVISIBLE : View.VISIBLE);
        currentState = state;
        eventBus.post(new ParamSpec(getClass(), state, 1));
        scheduleHide();
    }

    public void setHaloState(int state) {
        // Skips a request for the current state, and a repeat of the target already being animated
        // to. A different target during an animation restarts the animation toward the new size.
        if (state == currentState
                || (state == pendingState && isAnimating())) {
            return;
        }

        eventBus.post(new ParamSpec(getClass(), state, 0));
        int newSize = computeSize(state);
        // When the size already matches, no animation runs and the state applies at once; for
        // example, two states with equal computeSize values switch instantly.
        if (newSize != getWidth()) {
            setPendingState(state);
            animateSize(newSize);
        } else {
            setCurrentState(state);
        }
    }

    public void setOnHaloButtonPressedListener(OnHaloButtonPressedListener listener) {
        pressListener = listener;
    }

    void setParentSize(int parentSize) {
        this.parentSize = parentSize;
        // Resizes immediately, without animation, to the size for the current state.
        setSize(computeSize(currentState));
    }

    public void setSize(int size) {
        // Expects the layout params to be FrameLayout.LayoutParams, which the parent must have
        // assigned before any sizing call.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = size;
        layoutParams.width = size;
        setLayoutParams(layoutParams);
    }

    public interface OnHaloButtonPressedListener {
        void onPressed(int id);
    }

}
