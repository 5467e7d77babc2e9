/*
 * Transparent GL texture view used as a VideoSurface: it returns itself as the view and stores a
 * source frame size that callers set and layout code reads back.
 */
package com.salesforce.android.sos.video.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import app.geometry.Size;

import com.salesforce.android.sos.ui.gl.GLTextureView;
import com.salesforce.android.sos.video.VideoSurface;

@SuppressLint("ViewConstructor")
public class SosGlVideoView extends GLTextureView implements VideoSurface {
    /**
     * Null until setSourceFrameSize is called; getSourceFrameSize returns it unchanged.
     */
    Size sourceFrameSize;

    public SosGlVideoView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);

        // Transparent
        setOpaque(false);
        // With alpha 0 the view is fully see-through until its alpha is raised.
        setAlpha(0f);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Size getSourceFrameSize() {
        return sourceFrameSize;
    }

    // Render mode 0: render only when requested
    @Override
    public void setRenderer(GLTextureView.Renderer renderer) {
        super.setRenderer(renderer);
        setRenderMode(0);
    }

    public void setSourceFrameSize(Size sourceFrameSize) {
        this.sourceFrameSize = sourceFrameSize;
    }
}
