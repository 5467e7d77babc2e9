/*
 * FrameLayout that holds one VideoSurface view with status overlays stacked above it: a muted
 * status in every normal construction, and a torch status only when the container has the
 * sos_video_camera id. It expects a RelativeLayout parent, because resetLayout and shrinkToDock
 * replace its layout params, either to fill the parent or to dock a fixed-size box above the dock
 * view. Each measure pass records the spec size and reports the surface's source frame size to an
 * optional listener.
 */
package com.salesforce.android.sos.video.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.salesforce.android.sos.R;
import app.geometry.Size;

import com.salesforce.android.sos.video.VideoSurface;

@SuppressLint("ViewConstructor")
public class VideoContainer extends FrameLayout {
    private VideoSurface videoSurface;

    private OnMeasureListener onMeasureListener;
    private SosVideoContainerStatus mutedStatus;
    private SosVideoContainerStatus torchStatus;
    private Size containerSize;
    /**
     * Fixed size of the docked box; while it is null, shrinkToDock does nothing.
     */
    private Size shrunkSize;

    /**
     * 0 at first and after resetLayout, 1 after shrinkToDock; read through getViewState.
     */
    private int viewState = 0;
    private boolean pendingShrink = false;


    public VideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Nothing to set up in the layout editor
        if (isInEditMode()) {
            // In edit mode no overlays are created, so mutedStatus stays null and the muted-status
            // methods must not be called.
            return;
        }

        addMutedStatus();
        // getId already holds the XML id here, because the super constructor has applied the
        // attributes.
        if (getId() == R.id.sos_video_camera) {
            addTorchStatus();
        }
    }


    public void addMutedStatus() {
        // Inflated with this as parent only to get layout params (attach is false), then added
        // explicitly with match-parent params.
        mutedStatus = (SosVideoContainerStatus) LayoutInflater.from(getContext())
                .inflate(R.layout.sos_video_container_muted, this, false);
        mutedStatus.setVisibility(INVISIBLE);
        addView(mutedStatus, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoSurface(VideoSurface videoSurface, Size shrunkSize) {
        // A view can have only one parent and addView throws otherwise, so the surface is first
        // detached from any previous container; this lets one surface move between containers.
        if (videoSurface.getView().getParent() != null) {
            ((ViewGroup) videoSurface.getView().getParent()).removeView(videoSurface.getView());
        }

        addView(videoSurface.getView(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.videoSurface = videoSurface;
        this.shrunkSize = shrunkSize;
        // Later children draw above earlier ones, so the overlays are brought to the front after
        // the surface is added; the torch status goes last and sits above the muted status.
        mutedStatus.bringToFront();

        if (torchStatus != null) {
            torchStatus.bringToFront();
        }
    }

    public void addTorchStatus() {
        torchStatus = (SosVideoContainerStatus) LayoutInflater.from(getContext())
                .inflate(R.layout.sos_video_container_torch, this, false);
        torchStatus.setVisibility(INVISIBLE);
        addView(torchStatus, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void resetLayout() {
        // The params are of the parent's type, so the container must sit in a RelativeLayout for
        // them to apply.
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewState = 0;
    }

    public void hideTorchStatus() {
        if (torchStatus == null) {
            return;
        }
        torchStatus.hide();
    }

    public void showTorchStatus() {
        if (torchStatus == null) {
            return;
        }
        torchStatus.show();
    }

    public void shrinkToDock() {
        if (shrunkSize == null) {
            return;
        }

        // Example: a 120x160 shrunkSize gives a 120x160 box at the right edge, just above the view
        // with id sos_video_dock, inset by the screen margin on the right and bottom.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(shrunkSize.getWidth(), shrunkSize.getHeight());
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // ABOVE needs a sibling with this id in the same RelativeLayout to anchor to.
        params.addRule(RelativeLayout.ABOVE, R.id.sos_video_dock);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.sos_video_screen_margin);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.sos_video_screen_margin);
        setLayoutParams(params);
        viewState = 1;
    }

    public void showMutedStatus() {
        mutedStatus.show();
    }

    public Size getContainerSize() {
        return containerSize;
    }

    public OnMeasureListener getOnMeasureListener() {
        return onMeasureListener;
    }

    public VideoSurface getVideoSurface() {
        return videoSurface;
    }

    public int getViewState() {
        return viewState;
    }

    public void hideMutedStatus() {
        mutedStatus.hide();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read from the specs before measuring, so with AT_MOST specs this is the upper bound
        // rather than the final size.
        containerSize = Size.of(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        if (onMeasureListener != null && videoSurface != null) {
            // Called on every measure pass before the children are measured; the frame size is
            // null if it was never set on the surface.
            onMeasureListener.onMeasured(this, videoSurface.getSourceFrameSize());
        }

        // apply a pending shrink before measuring
        if (pendingShrink) {
            shrinkToDock();
            pendingShrink = false;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnMeasureListener(OnMeasureListener onMeasureListener) {
        this.onMeasureListener = onMeasureListener;
    }

    public void setShrunkSize(Size size) {
        shrunkSize = size;
    }

    public interface OnMeasureListener {
        void onMeasured(VideoContainer videoContainer, Size frameSize);
    }
}
