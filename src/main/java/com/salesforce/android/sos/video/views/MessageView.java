/*
 * A status panel over the video that shows one of three things in turn: a status message with an
 * optional second line, a gesture info block, or a tip icon. Hiding the status reveals the gesture
 * info. Dismissing the gesture info slides it away and drops the tip in. Tapping the tip raises it
 * and brings the gesture info back. Gesture info and tip each refuse to show while the other is
 * visible. The whole view slides vertically by the back-to-app bar's height, with a string tag
 * recording the last direction so repeated calls are ignored.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.sos.R;

public class MessageView extends RelativeLayout implements View.OnTouchListener {

    private FrameLayout container;

    private LinearLayout gestureInfoContainer;
    private LinearLayout gestureInfoTextContainer;
    private TextView statusMessage;
    private TextView statusMessageAlt;
    private TextView cameraSwapText;
    private TextView flashlightText;

    private ImageView tipIcon;

    private View backToAppBar;
    private TextView dismissButton;

    private Typeface typeface;
    private MessageViewListener listener;

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCameraSwap() {
        cameraSwapText.setVisibility(VISIBLE);
    }

    public void setStatusMessage(int resId, int resIdAlt) {
        statusMessage.setText(getContext().getString(resId));
        // A resIdAlt of 0 means no second line: the alt view is cleared rather than left holding
        // older text.
        statusMessageAlt.setText(resIdAlt != 0 ? getContext().getString(resIdAlt) : "");

        // Fades the status in only when isStatusHidden reports hidden, so updating an already
        // visible message just swaps its text.
        if (isStatusHidden()) {
            showStatus();
        }
    }

    public void slideOut() {
        // Skip if we've already started the animation
        if (getTag(R.id.sos_video_message_view_animator).equals("animating_to_hidden")) {
            return;
        }

        // Slides up by the bar's height: with a 120 px bar, translationY goes from 0 to -120 over
        // 300 ms.
        Animator animator = ObjectAnimator.ofFloat(this, "translationY", 0, backToAppBar.getHeight() * -1);
        animator.setDuration(300);
        animator.start();
        // The tag is set immediately, so a second slideOut during the animation returns early,
        // while slideIn now proceeds.
        setTag(R.id.sos_video_message_view_animator, "animating_to_hidden");
    }

    public void hideGestureInfo() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator containerHide = ObjectAnimator.ofFloat(gestureInfoContainer, "alpha", 1, 0);
        ObjectAnimator tipHide = ObjectAnimator.ofFloat(tipIcon, "alpha", 1, 0);

        set.playTogether(containerHide, tipHide);
        set.setDuration(300);

        set.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // Alpha stays at 0 afterwards, which is why showTip resets the tip's alpha to 1
                // and showGestureInfo fades in from 0.
                gestureInfoContainer.setVisibility(INVISIBLE);
                tipIcon.setVisibility(INVISIBLE);
            }
        });

        set.start();
    }

    public void swipeOutGestureInfo() {
        if (isGestureInfoHidden()) {
            return;
        }

        AnimatorSet set = new AnimatorSet();
        // The text slides off to the left and the dismiss button to the right, each by the full
        // width of this view.
        ObjectAnimator dismissMessage = ObjectAnimator.ofFloat(gestureInfoTextContainer, "translationX", 0, getWidth() * -1);
        ObjectAnimator hideButton = ObjectAnimator.ofFloat(dismissButton, "translationX", 0, getWidth());
        set.playTogether(dismissMessage, hideButton);
        set.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // Hiding the container first lets showTip pass its visibility check. Resetting the
                // translations means the next showGestureInfo starts in place.
                gestureInfoContainer.setVisibility(INVISIBLE);
                gestureInfoTextContainer.setTranslationX(0);
                dismissButton.setTranslationX(0);
                showTip();
            }
        });

        set.setDuration(300);
        set.start();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void slideIn() {
        // The initial tag is animating_to_visible, so slideIn does nothing until slideOut has run
        // at least once.
        if (getTag(R.id.sos_video_message_view_animator).equals("animating_to_visible")) {
            return;
        }

        // Reverse of slideOut: translationY goes from minus the bar height back to 0.
        Animator animator = ObjectAnimator.ofFloat(this, "translationY", backToAppBar.getHeight() * -1, 0);
        animator.setDuration(300);
        animator.start();
        setTag(R.id.sos_video_message_view_animator, "animating_to_visible");
    }

    public void hideStatus() {
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                statusMessage.setVisibility(INVISIBLE);

                // Gesture info takes the status's place only if it is not already up.
                if (isGestureInfoHidden()) {
                    showGestureInfo();
                }
            }
        };

        if (isStatusHidden()) {
            // If the status is already hidden, the end-of-fade work runs directly; the null
            // animator is never read by the listener.
            listener.onAnimationEnd(null);
        } else {
            fadeOutStatus(listener);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // The whole panel starts invisible, and no method here sets this view itself back to
        // visible.
        setVisibility(INVISIBLE);
        container = (FrameLayout) findViewById(R.id.sos_video_message_container);
        statusMessage = (TextView) findViewById(R.id.sos_video_status_message);
        statusMessageAlt = (TextView) findViewById(R.id.sos_video_status_message_alt);
        gestureInfoContainer = (LinearLayout) findViewById(R.id.sos_video_gesture_info_container);
        gestureInfoTextContainer = (LinearLayout) findViewById(R.id.sos_video_gesture_info_text_container);
        cameraSwapText = (TextView) findViewById(R.id.sos_video_gesture_info_camera_swap);
        flashlightText = (TextView) findViewById(R.id.sos_video_gesture_info_flashlight);
        tipIcon = (ImageView) findViewById(R.id.sos_video_tip_icon);
        dismissButton = (TextView) findViewById(R.id.sos_video_gesture_info_dismiss_button);
        View dismissButtonContainer = findViewById(R.id.sos_video_gesture_info_dismiss_button_container);

        statusMessage.setTypeface(typeface, Typeface.BOLD);
        statusMessageAlt.setTypeface(typeface);
        cameraSwapText.setTypeface(typeface);
        flashlightText.setTypeface(typeface);

        // The tip, the dismiss button and the button's container all route their touches to
        // onTouch.
        tipIcon.setOnTouchListener(this);

        dismissButton.setTypeface(typeface);
        dismissButton.setOnTouchListener(this);
        dismissButtonContainer.setOnTouchListener(this);

        backToAppBar = findViewById(R.id.sos_video_back_to_app);
        // mutate() gives the bar its own drawable state, so setting alpha to 204 out of 255 does
        // not change other views that share that background.
        backToAppBar.getBackground().mutate().setAlpha(204);
        backToAppBar.setVisibility(GONE);
        backToAppBar.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onBackToAppClick();
                }
            }
        });
        // Starting as animating_to_visible treats the panel as already slid in.
        setTag(R.id.sos_video_message_view_animator, "animating_to_visible");
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        // Consuming DOWN and MOVE keeps the gesture directed at this view so the UP arrives here;
        // actions fire only on release.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }

        if (v == dismissButton) {
            swipeOutGestureInfo();
            return true;
        }

        if (v == tipIcon) {
            hideTip();
            return true;
        }

        // Reached for the dismiss button's container, which consumes presses but does nothing on
        // release.
        return false;
    }

    private void fadeOutStatus(AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();
        // No duration is set, so the AnimatorSet default applies rather than the 300 ms used
        // elsewhere.
        ObjectAnimator messageFade = ObjectAnimator.ofFloat(statusMessage, "alpha", 1, 0);
        ObjectAnimator messageFadeAlt = ObjectAnimator.ofFloat(statusMessageAlt, "alpha", 1, 0);
        set.playTogether(messageFade, messageFadeAlt);
        set.addListener(listener);
        set.start();
    }

    private void hideTip() {
        // The distance is the height plus the top margin, e.g. 48 + 16 = 64 px, so translationY
        // goes from 0 to -64. The cast requires the tip's layout params to be FrameLayout params.
        int offset = tipIcon.getHeight() + ((FrameLayout.LayoutParams) tipIcon.getLayoutParams()).topMargin;
        Animator animator = ObjectAnimator.ofFloat(tipIcon, "translationY", 0, offset * -1);
        animator.setDuration(300);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                tipIcon.setVisibility(INVISIBLE);
                showGestureInfo();
            }
        });

        animator.start();
    }

    /**
     * Any one condition counts as hidden: zero alpha, the view invisible, or its container
     * invisible.
     */
    private boolean isGestureInfoHidden() {
        return gestureInfoContainer.getAlpha() == 0
                ||
                gestureInfoContainer.getVisibility() == INVISIBLE
                ||
                container.getVisibility() == INVISIBLE;
    }

    private boolean isStatusHidden() {
        return statusMessage.getAlpha() == 0
                ||
                statusMessage.getVisibility() == INVISIBLE
                ||
                container.getVisibility() == INVISIBLE;
    }

    private void showGestureInfo() {
        // Tip and gesture info are exclusive. This returns while the tip shows, which is why
        // hideTip hides the tip before calling here.
        if (tipIcon.getVisibility() == VISIBLE) {
            return;
        }

        gestureInfoContainer.bringToFront();
        gestureInfoContainer.setVisibility(VISIBLE);

        ObjectAnimator infoShow = ObjectAnimator.ofFloat(gestureInfoContainer, "alpha", 0, 1);
        infoShow.setDuration(300);
        infoShow.start();
    }

    private void showStatus() {
        // An invisible container makes isStatusHidden report hidden, so it is made visible before
        // the fade-in.
        if (container.getVisibility() == INVISIBLE) {
            container.setVisibility(VISIBLE);
        }
        statusMessage.bringToFront();
        statusMessageAlt.bringToFront();
        statusMessage.setVisibility(VISIBLE);
        statusMessageAlt.setVisibility(VISIBLE);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator messageShow = ObjectAnimator.ofFloat(statusMessage, "alpha", 0, 1);
        ObjectAnimator messageShowAlt = ObjectAnimator.ofFloat(statusMessageAlt, "alpha", 0, 1);
        set.playTogether(messageShow, messageShowAlt);

        set.setDuration(300);
        set.start();
    }

    private void showTip() {
        if (gestureInfoContainer.getVisibility() == VISIBLE) {
            return;
        }

        tipIcon.bringToFront();
        tipIcon.setVisibility(VISIBLE);
        // The alpha is reset because hideGestureInfo may have faded the tip to 0.
        tipIcon.setAlpha(1f);

        // Same offset as hideTip, but here the tip drops from above into place.
        int offset = tipIcon.getHeight() + ((FrameLayout.LayoutParams) tipIcon.getLayoutParams()).topMargin;
        Animator animator = ObjectAnimator.ofFloat(tipIcon, "translationY", offset * -1, 0);
        animator.setDuration(300);
        animator.start();
    }

    public void setBackToAppBarVisible(boolean visible) {
        backToAppBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @SuppressWarnings("deprecation")
    public void setBackground(int resId) {
        // Context.getDrawable exists from API 21; older versions fall back to the deprecated
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackground(getContext().getDrawable(resId));
        } else {
            setBackground(getContext().getResources().getDrawable(resId));
        }
    }

    public void setListener(MessageViewListener listener) {
        this.listener = listener;
    }

    /**
     * Sets a flash information TextView visibility
     *
     * @param visible Visibility of flash information TextView
     */
    public void setTorchGestureInformationVisibility(boolean visible) {
        flashlightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Listener for taps on the MessageView
     */
    public interface MessageViewListener {
        /**
         * Triggered when the user taps the "back to app" message
         */
        void onBackToAppClick();
    }
}
