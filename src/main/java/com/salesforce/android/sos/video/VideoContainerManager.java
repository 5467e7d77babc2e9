package com.salesforce.android.sos.video;

import android.view.View;
import android.widget.FrameLayout;

import com.salesforce.android.sos.R;
import app.ui.StringResources;
import app.geometry.Size;

import com.salesforce.android.sos.video.views.VideoContainer;

/**
 * The VideoContainerManager tracks the marshalling between between Video Views and Video Containers. The container for the Camera Surface and
 * Agent Surface are are mutually exclusive, meaning one container should always be shrunk and the other should be expanded.
 *
 * To program to this exist two containers in the layout
 * {@literal R.layout.sos_video_activity}. A reference to these containers is held. When ever the camera SurfaceTexture and the Agent SurfaceTexture
 * are ready to be displayed, they are registered with the VideoContainerManager so the views can be resized/resettled correctly.
 */
public class VideoContainerManager {
    /**
     * The two containers. View state 1 is the active (expanded) one and view state 0 is the other.
     */
    private VideoContainer cameraContainer;
    private VideoContainer agentContainer;

    /**
     * The camera container is checked first, so it wins if both report the same state.
     */
    private VideoContainer findByViewState(int viewState) {
        if (cameraContainer != null && cameraContainer.getViewState() == viewState) {
            return cameraContainer;
        }

        if (agentContainer != null && agentContainer.getViewState() == viewState) {
            return agentContainer;
        }

        return null;
    }

    /**
     * A labelled container can be clicked, so accessibility services can offer an action on it.
     */
    private void setAccessibilityLabel(VideoContainer container, int label){
        container.setContentDescription(container.getResources().getString(label));
        container.setClickable(true);
    }

    /**
     * An empty description and no click keep the container from being announced as actionable.
     */
    private void clearAccessibilityLabel(VideoContainer container){
        container.setContentDescription("");
        container.setClickable(false);
    }

    /**
     * Get the container showing the camera video.
     *
     * @return The camera container.
     */
    public VideoContainer getCameraContainer() {
        return cameraContainer;
    }

    /**
     * Register a new VideoContainer with the manager. The camera container is registered first; once the agent
     * container is registered, the camera container is shrunk.
     *
     * After registration {@link VideoContainer#resetLayout()} is called so coordinates/matricies are updated correctly.
     * @param container The container that is attached to the VideoActivity
     */
    public void register(VideoContainer container) {
        // The camera container is only taken while no agent container is registered.
        if (container.getId() == R.id.sos_video_camera && this.agentContainer == null) {
            this.cameraContainer = container;
            this.cameraContainer.resetLayout();
        } else if (container.getId() == R.id.sos_video_agent) {
            if (this.cameraContainer == null) {
                // The agent view needs a registered camera view. Ignore it.
                return;
            }

            // Shrink the camera video
            this.cameraContainer.shrinkToDock();

            setAccessibilityLabel(cameraContainer,StringResources.sos_video_expand_camera_video);
            // forcing to be focusable for accessibility
            this.cameraContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            this.agentContainer = container;
            this.agentContainer.resetLayout();
        }
    }

    /**
     * Retrieves the container that is currently active
     * @return the active container
     */
    public VideoContainer getActiveContainer() {
        // Null until a container has been registered and reports state 1.
        return findByViewState(1);
    }

    void swapContainers() {
        VideoContainer expanded = findByViewState(1);
        VideoContainer shrunk = findByViewState(0);

        // Needs both containers registered and one in each state. Otherwise nothing changes.
        if (expanded == null || shrunk == null || agentContainer == null || cameraContainer == null) {
            return;
        }

        // The active container's translation, for example from a dock slide, is read before its
        // layout is reset. It is then handed to the other container and the first is zeroed.
        float transY = expanded.getTranslationY();
        float transX = expanded.getTranslationX();

        shrunk.shrinkToDock();
        expanded.resetLayout();

        shrunk.setTranslationY(transY);
        shrunk.setTranslationX(transX);

        expanded.setTranslationY(0);
        expanded.setTranslationX(0);


        // Update the accessibility labels and uncheck clickable for
        // the container being expanded
        FrameLayout hidden;
        // View states are read again after the swap. Whichever container is now in state 1 gets
        // the expand label, and the other is cleared and hidden from accessibility.
        if (cameraContainer.getViewState() == 1) {
            setAccessibilityLabel(cameraContainer,StringResources.sos_video_expand_camera_video);
            this.cameraContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            clearAccessibilityLabel(agentContainer);
            hidden = this.agentContainer;
        } else if (agentContainer.getViewState() == 1) {
            setAccessibilityLabel(agentContainer, StringResources.sos_video_expand_agent_video);
            this.agentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            clearAccessibilityLabel(cameraContainer);
            hidden = this.cameraContainer;
        } else {
            return;
        }
        hidden.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Notify the manager when layout changes occur. This is needed by each {@link VideoContainer} to update its internal
     * matrices which contain baked in transformations.
     * @param frameSize The new shrunk size for the containers.
     */
    public void updateSize(Size frameSize) {
        // The same shrunk size goes to both containers. Only the active one is then re-shrunk to
        // apply it.
        if (agentContainer != null) {
            agentContainer.setShrunkSize(frameSize);
        }

        if (cameraContainer != null) {
            cameraContainer.setShrunkSize(frameSize);
        }

        VideoContainer activeContainer = getActiveContainer();
        if (activeContainer != null) {
            activeContainer.shrinkToDock();
        }
    }
}
