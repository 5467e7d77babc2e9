/*
 * Connects the session and camera to the video screen. Once onUpdate has registered it on the
 * event bus, a camera-enabled event launches VideoActivity with the sharing camera and
 * availabilities as extras. The activity's creation event then hands this presenter the activity
 * as its controls listener, and onViewReady attaches the camera preview and applies the current
 * session state. Agent video is attached when the state becomes PAUSED or CONNECTED, and onEndCall
 * tears everything down; activity is null outside that window, which most methods check before
 * touching views.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.Subscribe;

import com.salesforce.android.sos.R;
import app.ui.StringResources;
import sdk.sos.session.CameraEnabledEvent;
import sdk.sos.session.ConnectionListener;
import sdk.sos.session.SosConfiguration;
import sdk.sos.session.SosSessionManager;
import app.camera.preview.CameraAvailability;
import app.camera.preview.CameraPreview;
import app.camera.preview.PreviewEvent;
import app.events.activity.ActivityEvent;
import app.capture.SharingStateSource;
import app.meta.AvailabilityProvider;
import app.geometry.Coordinate;
import app.geometry.Size;
import app.lifecycle.Listener;
import app.screen.Insets;
import app.screen.ViewportScaler;
import session.SessionState;
import session.SessionStateProvider;

import com.salesforce.android.sos.service.SosComponent;
import com.salesforce.android.sos.service.SosServiceApi;
import com.salesforce.android.sos.ui.halo.AudioLevelView;
import com.salesforce.android.sos.video.views.SosGlVideoView;
import com.salesforce.android.sos.video.views.SosTextureVideoView;
import com.salesforce.android.sos.video.views.VideoContainer;

public class VideoPresenter implements Listener, ConnectionListener, VideoActivity.VideoControls, VideoContainer.OnMeasureListener, SosTextureVideoView.TextureSurfaceListener, SosComponent {
    org.greenrobot.eventbus.EventBus eventBus;
    Context context;
    SosServiceApi sessionService;
    SessionStateProvider stateMachine;
    CameraPreview cameraController;
    SosTextureVideoView previewView;
    CameraAvailability videoSettings;
    Insets displaySize;
    ViewportScaler sizeCalculator;
    SosConfiguration sessionInfo;
    SharingStateSource cameraInfo;
    Typeface typeface;
    Resources resources;
    AudioLevelView audioOverlay;
    AvailabilityProvider sessionConfig;
    /**
     * Margin subtracted on each axis in computeCenter.
     */
    int offset;
    private VideoActivity activity;
    private SosGlVideoView agentTextureView;
    private boolean muted;
    /**
     * Both stay 1 until onUpdate reads them, and are passed to the activity in the launch intent.
     */
    private int cameraAvailability = 1;
    private int torchAvailability = 1;

    /**
     * WAITING and JOINING only update the status text. PAUSED and CONNECTED restore the message
     * view when the swap or torch hint applies, show the dock at once, attach the agent video the
     * first time and refresh the recording bar.
     */
    private void onCallStateChanged(SessionState current, SessionState previous) {

        if (activity == null) {
            return;
        }

        switch (current) {
            case WAITING:
            case JOINING:
                updateStatusText(current, previous);
                break;
            case PAUSED:
            case CONNECTED:
                if (cameraAvailability == 2 || torchAvailability != 1) {
                    activity.restoreMessage();
                }
                activity.showDockInstant();

                // set the surface for the agent
                if (agentTextureView != null && !(agentTextureView.getParent() instanceof VideoContainer)) {
                    if (agentTextureView.getParent() != null) {
                        ((ViewGroup)agentTextureView.getParent()).removeView(agentTextureView);
                    }
                    VideoContainer container = (VideoContainer)activity.findViewById(R.id.sos_video_agent);
                    container.setVideoSurface(agentTextureView, sizeCalculator.getViewportSize());
                    container.setOnMeasureListener(this);
                    activity.attachContainer(container);
                }

                // now check to see if the feed is being recorded and set the indicator appropriately
                activity.setRecording(sessionConfig.getAvailability().isAvailable());
                break;
            default:
                break;
        }
    }

    private void updateStatusText(SessionState current, SessionState previous) {
        if (activity == null) {
            return;
        }

        int statusResource;

        // For example JOINING after a state that isAfter JOINING shows reconnecting, JOINING with
        // a null previous state shows joining, and any state other than WAITING or JOINING shows
        // connecting.
        switch (current) {
            case WAITING:
                statusResource = StringResources.sos_waiting_for_agent;
                break;
            case JOINING:
                // Only if current == joining and previous was before it should we show joining
                // Otherwise, we must be re-joining and should say reconnecting.
                if (previous != null && previous.isAfter(SessionState.JOINING)) {
                    statusResource = StringResources.sos_reconnecting;
                } else {
                    statusResource = StringResources.sos_agent_joining;
                }
                break;
            default:
                statusResource = StringResources.sos_ui_status_connecting;
                break;
        }

        activity.showMessage(statusResource);
    }

    private void detachViews() {
        if (agentTextureView != null && agentTextureView.getParent() != null) {
            ((ViewGroup)agentTextureView.getParent()).removeView(agentTextureView);
        }

        if (previewView != null && previewView.getParent() != null) {
            ((ViewGroup)previewView.getParent()).removeView(previewView);
        }
    }

    /**
     * Does nothing once activity is null, so it runs at most once per activity. The measure
     * listener is removed so no further fitting reaches this presenter, and the activity is
     * finished and cleared before the camera is released and the views detached.
     */
    private void tearDown() {
        if (activity != null) {
            audioOverlay.refresh();
            VideoContainer container = (VideoContainer)activity.findViewById(R.id.sos_video_agent);

            if (container != null) {
                container.setOnMeasureListener(null);
            }

            activity.finish();
            activity = null;

            cameraController.releaseCamera();
            previewView.setListener(null);
            detachViews();
        }
    }

    /**
     * Sends the viewport center in display coordinates, unscaled.
     */
    private void reportFrameSize() {
        Coordinate center = computeCenter();
        SosSessionManager.sendScreenPosition(center.getX(), center.getY());
    }

    @Override
    public void onUpdate() {
        // The availabilities are read before register, so the first camera-enabled event delivered
        // already sees them.
        eventBus.postSticky(this);

        SosSessionManager.addConnectionListener(this);

        cameraAvailability = videoSettings.getAvailableCameraCombination();
        torchAvailability = videoSettings.getCameraCombination(cameraController);
        eventBus.register(this);
    }

    /**
     * A camera share opens the video screen, with the camera and the availabilities it reads.
     */
    @Subscribe
    public void onCameraEnabled(CameraEnabledEvent event) {
        if (event.isEnabled()) {
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is
            // not an Activity.
            context.startActivity(new Intent(context, VideoActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("com.salesforce.android.sos.video.INITIAL_CAMERA", cameraInfo.getSharingState().getCode())
                    .putExtra("com.salesforce.android.sos.video.CAMERA_AVAILABILITY", cameraAvailability)
                    .putExtra("com.salesforce.android.sos.video.TORCH_AVAILABILITY", torchAvailability)
                    .putExtra("com.salesforce.android.sos.video.KEEP_SCREEN_ON", sessionInfo.isKeepScreenOn()));
        }
    }

    /**
     * The video screen, as it is created, is driven by this presenter and hands it its controls.
     */
    @Subscribe
    public void onActivityCreated(ActivityEvent.ActivityCreatedEvent event) {
        // Creation events for every activity arrive here; only VideoActivity is taken.
        if (event.getActivity() instanceof VideoActivity) {
            activity = (VideoActivity) event.getActivity();
            activity.setListener(this);
        }
    }

    @Override
    public void onSurfaceAvailable(SurfaceTexture surface) {
        cameraController.startPreview(surface, displaySize.getSize());
    }

    /**
     * Fits the measured size into the container's size, brings the active container (view state 1)
     * to the front, and sizes the surface's view to the fitted size, centred.
     */
    @Override
    public void onMeasured(VideoContainer container, Size size) {
        if (container.getVideoSurface() == null) {
            return; // no surface attached yet
        }

        // fit the shared and/or agent screens to their containers
        Size fittedSize = sizeCalculator.fit(size, container.getContainerSize());
        FrameLayout.LayoutParams layoutParams;
        if (container.getViewState() == 1) {
            container.bringToFront();
        }
        layoutParams = new FrameLayout.LayoutParams(fittedSize.getWidth(), fittedSize.getHeight());
        layoutParams.gravity = Gravity.CENTER;
        container.getVideoSurface().getView().setLayoutParams(layoutParams);
    }

    @Override
    public Coordinate getController() {
        // Center from computeCenter, mapped through the scaler.
        return sizeCalculator.scalePoint(computeCenter());
    }

    @Override
    public Size getSessionState() {
        Size cross = sizeCalculator.getViewportSize();
        return sizeCalculator.scaleSize(cross);
    }

    @Override
    public void onDoubleTapped() {
        // Before JOINING a double tap switches camera, after JOINING it posts a preview start, and
        // at JOINING itself it does nothing.
        SessionState state = stateMachine.getCurrentState();

        if (state.isBefore(SessionState.JOINING)) {
            cameraController.switchCamera();
        } else if (state.isAfter(SessionState.JOINING)) {
            eventBus.post(new PreviewEvent.Started());
        }
    }

    @Override
    public void onCameraPressed() {
        // Only turns the torch on; the matching off is toggleTorch, which the gesture base class
        // calls on the finger lift after a long press.
        if (cameraController.isRunning() && cameraController.isTorchSupported() && activity != null && !cameraController.isTorchOn()) {
            cameraController.setTorch(true);
            activity.setPreviewPaused(true);
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        cameraController.releaseCamera();
    }

    @Override
    public void onOrientationChanged() {
        // Orientation is updated first so the preview size read next matches it.
        cameraController.updateDisplayOrientation();
        previewView.setSourceFrameSize(cameraController.getPreviewSize());

        reportFrameSize();
    }

    @Override
    public void onViewReady() {
        if (activity == null) {
            return;
        }

        // The camera container must be attached here before the agent container, which the
        // container manager otherwise ignores.
        previewView.setSourceFrameSize(cameraController.getPreviewSize());

        // set the surface for the camera
        VideoContainer container = (VideoContainer)activity.findViewById(R.id.sos_video_camera);
        container.setVideoSurface(previewView, sizeCalculator.getViewportSize());
        container.setOnMeasureListener(this);
        activity.attachContainer(container);

        // Go ahead and show the camera share gesture message if applicable.
        activity.updateTorchGesture(cameraInfo.getSharingState());
        activity.applyMute(muted);

        // CONNECTED clears the status text at once; states before WAITING show their status text
        // with no previous state.
        SessionState state = stateMachine.getCurrentState();
        if (state == SessionState.CONNECTED) {
            activity.restoreMessage();
        } else if (state.isBefore(SessionState.WAITING)) {
            updateStatusText(state, null);
        }

        reportFrameSize();

        // Apply the current session state to the new activity.
        onCallStateChanged(state, null);
    }

    @Override
    public void onEndCall() {
        // The preview stop is posted even in field services mode, where the activity is left open.
        eventBus.post(new PreviewEvent.Stopped());

        // Go ahead and tear down the call
        if (!sessionInfo.isFieldServices()) {
            tearDown();
            eventBus.post(new CameraEnabledEvent(false));
        }
    }

    @Override
    public boolean toggleTorch() {
        // Only turns a lit torch off and reports true; every other case returns false, which
        // leaves the touch unconsumed in the activity.
        if (cameraController.isRunning() && cameraController.isTorchSupported() && activity != null && cameraController.isTorchOn()) {
            cameraController.setTorch(false);
            activity.setPreviewPaused(false);
            return true;
        }

        return false;
    }

    /**
     * A 1080 by 1920 display, a 270 by 480 viewport and offset 20 give corner 790, 1420 and center
     * 925, 1660; halves use integer division, so a width of 271 adds 135.
     */
    public Coordinate computeCenter() {
        Size container = displaySize.getSize();
        Size size = sizeCalculator.getViewportSize();
        int offsetX = Math.round(container.getWidth() - size.getWidth() - offset);
        int offsetY = Math.round(container.getHeight() - size.getHeight() - offset);
        return Coordinate.of(offsetX + (size.getWidth() / 2), offsetY + (size.getHeight() / 2));
    }
}
