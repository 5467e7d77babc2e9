/*
 * Runs the video call screen, holding the camera and agent containers, dock, message view, pause
 * view and recording bar, and turns taps, dock buttons and back presses into calls on
 * SosSessionManager or the VideoControls listener. onCreate must finish first: it finds the views,
 * reads the availabilities from the launch intent and builds the handler and hide task every dock
 * method posts to. Dock position is read from the shift-state tag ShiftAnimator writes, so taps
 * and the hide timer act only once an animation has finished.
 */
package com.salesforce.android.sos.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import common.logging.Logger;
import common.logging.LoggerFactory;
import com.salesforce.android.sos.R;
import sdk.sos.session.AgentListener;
import sdk.sos.session.ShareType;
import sdk.sos.session.SosSessionManager;
import sos.session.SessionListener;
import app.geometry.Size;

import com.salesforce.android.sos.ui.halo.AudioLevelView;
import com.salesforce.android.sos.video.views.Dock;
import com.salesforce.android.sos.video.views.MessageView;
import com.salesforce.android.sos.video.views.VideoContainer;

public class VideoActivity extends BaseGestureActivity implements View.OnTouchListener, MessageView.MessageViewListener, Dock.DockListener, SessionListener, AgentListener {
    private static final Logger LOG = LoggerFactory.getLogger(VideoActivity.class);
    /**
     * An agent to the internal (video)UI.
     */
    public interface VideoControls {
        void onEndCall();
        void onOrientationChanged();
        void onViewReady();
        void onDoubleTapped();
        void onCameraPressed();
        boolean toggleTorch();
    }
    /**
     * Tracks which registered container is active; attachContainer feeds it.
     */
    private VideoContainerManager containers = new VideoContainerManager();
    private MessageView messageView;
    private Dock dock;
    private VideoControls listener;
    private View pauseView;
    private FrameLayout recordingView;
    /**
     * Last value given to setRecording; compared with the recording bar's visibility so repeated
     * calls do not replay the animation.
     */
    private boolean recording = false;
    /**
     * Built in onCreate; hides the dock only when its tag says raised, so a dock mid-animation or
     * already lowered is left alone.
     */
    private Runnable hideDockTask;
    private Handler handler;
    private int dockHideTimeout;
    private Typeface typeface;
    private boolean backToAppBarEnabled;
    /**
     * Copied from the launch intent, 1 when the extra is absent; 2 enables the camera swap hint
     * and double tap.
     */
    private int cameraAvailability;
    private int torchAvailability;
    private Size frameSize;
    private AudioLevelView audioView;

    public void setListener(VideoControls listener) {
        this.listener = listener;
    }

    /**
     * Every attached container gets this activity as touch listener and is then registered with
     * the manager, which ignores an agent container arriving before the camera container. The
     * agent container also receives the audio level view, if one exists, pinned at its bottom
     * start corner.
     */
    public void attachContainer(VideoContainer container) {
        // OnTouchListener is needed for single/double tap action
        container.setOnTouchListener(this);

        if ((container.getId() == R.id.sos_video_agent) && (audioView != null)){
            int audioSize =  getResources().getDimensionPixelSize(R.dimen.sos_video_activity_audio_size);
            // The audio view is half as wide as it is tall: a 48 px dimension gives a 24 by 48 px
            // view.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(audioSize / 2, audioSize);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.sos_video_activity_audio_margin);
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.sos_video_activity_audio_margin);
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;

            // A view can have only one parent, and addView throws if it is still attached
            // elsewhere.
            if (audioView.getParent() != null) {
                ((ViewGroup)audioView.getParent()).removeView(audioView);
            }
            container.addView(audioView, layoutParams);
        }

        containers.register(container);
    }

    private void showDock() {
        VideoContainer activeContainer = containers.getActiveContainer();
        if (activeContainer == null) {
            return;
        }

        // Both views use the dock's height: a 120 px dock slides the dock and the active container
        // from 120 to 0 together, and the dock is tagged raised when done.
        ShiftAnimator animator = ShiftAnimator.slideInFromBottom(dock);
        animator.addAnimator(activeContainer);
        animator.start();

        messageView.slideIn();

        handler.postDelayed(hideDockTask, dockHideTimeout);
    }

    /**
     * Reverse of showDock, skipped while the pause view is visible or no container is active; the
     * dock ends tagged lowered.
     */
    private void hideDock() {
        VideoContainer activeContainer = containers.getActiveContainer();

        // Don't hide dock while paused.
        if (pauseView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (activeContainer == null) {
            return;
        }

        ShiftAnimator animator = ShiftAnimator.slideDown(dock);

        if (containers.getActiveContainer() != null) {
            animator.addAnimator(containers.getActiveContainer());
        }

        animator.start();

        messageView.slideOut();

        handler.removeCallbacks(hideDockTask);
    }

    /**
     * Acts only on a change: slides the bar in when recording starts and it is not visible, out
     * when recording stops and it is not gone, and otherwise returns without animating.
     */
    private void updateRecordingIndicator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordingView.setElevation(getResources().getDimension(R.dimen.sos_elevation));
        }

        ShiftAnimator animator;
        if (recording && recordingView.getVisibility() != View.VISIBLE) {
            recordingView.setVisibility(View.VISIBLE);
            recordingView.bringToFront();
            animator = ShiftAnimator.slideUpFromTop(recordingView);
            // The message view shares the bar's values, so it also animates from minus the bar's
            // height to 0.
            animator.addAnimator(messageView);
        } else if (!recording && recordingView.getVisibility() != View.GONE) {
            animator = ShiftAnimator.slideOutUp(recordingView);
            animator.addAnimator(messageView);
            // The message view ends the slide-out at minus the bar's height, so it is put back at
            // 0 once the bar is gone.
            animator.getAnimatorSet().addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    recordingView.setVisibility(View.GONE);
                    messageView.setTranslationY(0);
                }
            });
        } else {
            // If there is no animation to be played, return early.
            return;
        }

        animator.start();
    }

    // Dock and message view callbacks. These events get passed up from the child views
    @Override
    public void onMuteChanged(final boolean isMuted) {
        // Each dock action restarts the hide timer so the dock stays up while in use; audio is
        // allowed only while not muted.
        LOG.log("Mute button pressed! {}",isMuted);

        resetDockTimer();
        applyMute(isMuted);

        SosSessionManager.setAudioAllowed(!isMuted);
    }

    @Override
    public void onEndSessionClick() {
        LOG.log("End button pressed!");

        resetDockTimer();
        // False asks the service to stop, which ends the session.
        SosSessionManager.setAgentJoined(false);
    }

    @Override
    public void onBackToAppClick() {
        if (listener != null) {
            listener.onEndCall();
        }
    }

    @Override
    public void onPauseChanged(final boolean isPaused) {
        LOG.log("Pause button pressed! {}",isPaused);

        resetDockTimer();

        SosSessionManager.setViewEnabled(!isPaused);
    }

    @Override
    public void onLongPressed() {
        // Called by BaseGestureActivity when a long press is detected; the lift that follows calls
        // toggleTorch.
        if (listener != null) {
            listener.onCameraPressed();
        }
    }

    @Override
    public boolean toggleTorch() {
        // Its result is returned from onTouchEvent, so false leaves the lift unconsumed.
        if (listener != null) {
            return listener.toggleTorch();
        }
        return false;
    }

    /**
     * Must run after setContentView, since every field here comes from findViewById on that
     * layout.
     */
    private void initViews() {
        RelativeLayout rootView = (RelativeLayout)findViewById(R.id.sos_video_root_view);
        messageView = (MessageView)findViewById(R.id.sos_video_message_view);
        messageView.setTypeface(typeface);
        messageView.setListener(this);
        recordingView = (FrameLayout)findViewById(R.id.sos_video_recording);
        dock = (Dock)findViewById(R.id.sos_video_dock);
        dock.setListener(this);
        pauseView = findViewById(R.id.sos_pause_view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On JELLY_BEAN and later the root animates views appearing and the layout changes
            // around them; CHANGING must be enabled explicitly, unlike the other two.
            LayoutTransition transition = new LayoutTransition();
            transition.enableTransitionType(LayoutTransition.CHANGING);
            transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
            transition.enableTransitionType(LayoutTransition.APPEARING);
            rootView.setLayoutTransition(transition);
        }
    }

    /**
     * Removing before posting keeps a single pending hide; handler is null until onCreate has
     * built it.
     */
    public void resetDockTimer() {
        handler.removeCallbacks(hideDockTask);
        handler.postDelayed(hideDockTask, dockHideTimeout);
    }

    public void applyMute(boolean isMuted) {
        VideoContainer views = (VideoContainer)findViewById(R.id.sos_video_camera);
        dock.setMuted(isMuted);

        if (isMuted) {
            views.showMutedStatus();
        } else {
            views.hideMutedStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cannot use the Activity if state is no good.
        if (!SosSessionManager.isInitialized()) {
            finish();
            return;
        }

        setContentView(R.layout.sos_video_activity);

        initViews();

        SosSessionManager.addAgentListener(this);

        ShareType initialCamera = ShareType.fromCode(getIntent().getStringExtra("com.salesforce.android.sos.video.INITIAL_CAMERA"));

        // Availabilities default to 1 and the back-to-app bar to shown when the launcher leaves
        // them out.
        cameraAvailability = getIntent().getIntExtra("com.salesforce.android.sos.video.CAMERA_AVAILABILITY", 1);

        torchAvailability = getIntent().getIntExtra("com.salesforce.android.sos.video.TORCH_AVAILABILITY", 1);

        backToAppBarEnabled = getIntent().getBooleanExtra("com.salesforce.android.sos.video.BACK_TO_APP_BAR", true);

        if (getIntent().getBooleanExtra("com.salesforce.android.sos.video.KEEP_SCREEN_ON", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Needs messageView from initViews and both availabilities read above.
        updateTorchGesture(initialCamera);

        messageView.setBackToAppBarVisible(backToAppBarEnabled);

        // Starting gone lets the first setRecording(true) run the slide-in.
        recordingView.setVisibility(View.GONE);

        dockHideTimeout = getResources().getInteger(R.integer.sos_video_dock_hide_timeout);
        handler = new Handler();
        hideDockTask = new Runnable() {
            @Override
            public void run() {
                // Only hide the dock once it is fully raised.
                if (dock.getTag(R.id.sos_key_shift_state).equals("shift_state:raised")) {
                    hideDock();
                }
            }
        };

        // Called last so the listener sees fully set-up views and an existing hide task.
        if (listener != null) {
            listener.onViewReady();
        }

    }

    public void showMessage(int msg) {
        showMessage(msg, 0);
    }

    /**
     * Slides the message view in if hidden, replaces the gesture hints with the status text and
     * passes duration through; the one-argument form passes 0.
     */
    public void showMessage(int msg, int duration) {
        // If the container has been hidden, show it now.
        if (!messageView.isShowing()) {
            messageView.slideIn();
        }

        messageView.hideGestureInfo();
        messageView.setStatusMessage(msg, duration);
    }

    /**
     * Clears the status and makes the view visible without the slide animation.
     */
    public void restoreMessage() {
        messageView.hideStatus();

        if (!messageView.isShowing()) {
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void updateTorchGesture(ShareType newActiveCamera) {
        if (cameraAvailability == 2) {
            messageView.showCameraSwap();
        }

        // For example torchAvailability 3 shows the hint only for FrontFacingCamera, 4 only for
        // BackFacingCamera, and 2 for any camera; the camera swap hint above is never hidden here.
        boolean show = torchAvailability == 2 ||
                (torchAvailability == 3 &&
                        newActiveCamera == ShareType.FrontFacingCamera) ||
                (torchAvailability == 4 &&
                        newActiveCamera == ShareType.BackFacingCamera);

        messageView.setTorchGestureInformationVisibility(show);
    }

    @Override
    public void onBackPressed() {
        // Without a listener the default back handling applies; otherwise back ends the call.
        if (listener == null) {
            super.onBackPressed();
        } else {
            listener.onEndCall();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Once a frame size is known, width and height are swapped on every configuration change,
        // so 120x160 becomes 160x120. Each change is treated as an orientation flip.
        if (frameSize != null) {
            frameSize = frameSize.transpose();

            containers.updateSize(frameSize);
        }

        if (listener != null) {
            listener.onOrientationChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears every pending hide so the task cannot touch views after destroy; handler is null
        // if onCreate finished early.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (audioView != null && audioView.getParent() != null) {
            ((ViewGroup)audioView.getParent()).removeView(audioView);
        }

        SosSessionManager.removeAgentListener(this);
    }

    /**
     * After a swap the containers change order, so the overlays are raised again, dock last and
     * therefore on top.
     */
    private void bringOverlaysToFront() {
        messageView.bringToFront();
        pauseView.bringToFront();
        dock.bringToFront();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Handled only with a listener and cameraAvailability 2; otherwise returning false leaves
        // the tap unconsumed.
        if (listener != null && cameraAvailability == 2) {
            listener.onDoubleTapped();
            VideoContainer container = containers.getCameraContainer();

            if (container != null) {
                container.hideTorchStatus();
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A dock tagged in transition matches neither branch, so taps during an animation are
        // ignored.
        if (dock.getTag(R.id.sos_key_shift_state).equals("shift_state:raised")) {
            hideDock();
        } else if (dock.getTag(R.id.sos_key_shift_state).equals("shift_state:lowered")) {
            showDock();
        }

        return super.onSingleTapConfirmed(e);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // swap containers if user taps on the mini surface
        if (v instanceof VideoContainer && ((VideoContainer) v).getViewState() == 1) {
            containers.swapContainers();
            bringOverlaysToFront();
            return true;
        }

        // Returning false leaves the touch unconsumed, so it can fall through to the activity's
        // onTouchEvent and its gesture detector.
        return false;
    }

    /**
     * Uses the dock's own animation and leaves the container where it is, then schedules the hide.
     */
    public void showDockInstant() {
        dock.animateIn();
        handler.postDelayed(hideDockTask, dockHideTimeout);
    }

    public void setRecording(boolean serverRecordingSession) {
        recording = serverRecordingSession;
        updateRecordingIndicator();
    }

    /**
     * Shows the torch status on the camera container while paused and hides it otherwise; does
     * nothing before a camera container is registered.
     */
    public void setPreviewPaused(boolean paused) {
        VideoContainer container = containers.getCameraContainer();
        if (container == null) {
            return;
        }
        if (paused) {
            container.showTorchStatus();
        } else {
            container.hideTorchStatus();
        }
    }
}
