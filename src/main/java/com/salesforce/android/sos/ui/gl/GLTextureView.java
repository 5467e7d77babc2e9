package com.salesforce.android.sos.ui.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.TextureView;

/**
 * A TextureView configured like a GLSurfaceView: client version, config and renderer. Video
 * rendering is a device: this plain stand-in keeps the configuration and draws nothing on its own.
 */
public class GLTextureView extends TextureView {

    /**
     * Draws the frames of a GLTextureView.
     */
    public interface Renderer extends GLSurfaceView.Renderer {
    }

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    private int eglContextClientVersion;
    private int[] eglConfig;
    private Renderer renderer;
    private int renderMode = RENDERMODE_CONTINUOUSLY;

    public GLTextureView(Context context) {
        super(context);
    }

    public void setEGLContextClientVersion(int version) {
        this.eglContextClientVersion = version;
    }

    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        this.eglConfig = new int[]{redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize};
    }

    public void setRenderer(Renderer renderer) {
        if (this.renderer != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
