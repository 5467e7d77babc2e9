/*
 * TextureView used as a VideoSurface that acts as its own SurfaceTextureListener and forwards only
 * surface creation and destruction to one optional TextureSurfaceListener. It also holds a source
 * frame size that callers set. Size changes and per-frame updates are ignored.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import app.geometry.Size;

import com.salesforce.android.sos.video.VideoSurface;

public class SosTextureVideoView extends TextureView implements VideoSurface, TextureView.SurfaceTextureListener {
    private Size sourceFrameSize;
    private TextureSurfaceListener listener;

    public SosTextureVideoView(Context context) {
        super(context);
        // Registering in the constructor means every texture event reaches this view, but a
        // listener set later does not receive an availability event that has already happened.
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Size getSourceFrameSize() {
        return sourceFrameSize;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        if (listener != null) {
            listener.onSurfaceAvailable(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
        // Returning true lets TextureView release the SurfaceTexture itself after this callback,
        // so the listener must stop using it within onSurfaceDestroyed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    public void setListener(TextureSurfaceListener listener) {
        this.listener = listener;
    }

    public void setSourceFrameSize(Size sourceFrameSize) {
        this.sourceFrameSize = sourceFrameSize;
    }

    public interface TextureSurfaceListener {
        void onSurfaceAvailable(SurfaceTexture surfaceTexture);

        void onSurfaceDestroyed();
    }
}
