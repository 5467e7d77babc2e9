/*
 * Shared base for camera previews that draw into a SurfaceTexture and work out rotations between
 * the camera sensor, the display and the device orientation. Subclasses open the device in
 * startCameraPreview and report errors through notifyFailed. startPreview wraps that call: it
 * first releases a running camera and turns any exception into a failure notice. switchCamera
 * flips facing and restarts through the same path. CameraPreviewMembersInjector fills service,
 * settings, eventBus and windowManager; running, surfaceTexture, previewBounds and facing are
 * per-preview state kept by this class and its subclasses.
 */
package app.camera.preview;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.WindowManager;

import common.logging.Logger;
import common.logging.LoggerFactory;
import app.geometry.Rotation;
import app.geometry.Size;
import sdk.sos.session.ShareType;
import sdk.sos.session.SosConfiguration;

import com.salesforce.android.sos.service.SosService;

import java.io.IOException;

public abstract class CameraPreview {
    private static final Logger logger = LoggerFactory.getLogger(CameraPreview.class);
    protected SosService service;
    protected SosConfiguration settings;
    protected org.greenrobot.eventbus.EventBus eventBus;
    protected WindowManager windowManager;
    protected boolean running = false;
    protected SurfaceTexture surfaceTexture;
    protected Rect previewBounds;
    protected ShareType facing;

    protected Rotation combineRotations(final Rotation lhs, final Rotation rhs) {
        // Any facing other than front, including null, takes the subtract branch.
        if (facing == ShareType.FrontFacingCamera) {
            return lhs.add(rhs);
        } else {
            return lhs.subtract(rhs);
        }
    }

    protected Rotation combineRotationsMirrored(final Rotation lhs, final Rotation device, final Rotation rhs) {
        // For a front camera, the sum is inverted only when the device rotation is axis aligned;
        // otherwise the result matches combineRotations.
        if (facing == ShareType.FrontFacingCamera && device.isAxisAligned()) {
            return lhs.add(rhs).inverse();
        }
        if (facing == ShareType.FrontFacingCamera) {
            return lhs.add(rhs);
        }
        return lhs.subtract(rhs);
    }

    protected Rotation getDeviceOrientation() {
        if (service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Rotation.PORTRAIT_ALIAS;
        } else {
            return Rotation.LANDSCAPE;
        }
    }

    protected Rotation getDisplayRotation() {
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:   return Rotation.PORTRAIT;
            case Surface.ROTATION_90:  return Rotation.DEGREES_90;
            case Surface.ROTATION_180: return Rotation.DEGREES_180;
            case Surface.ROTATION_270: return Rotation.DEGREES_270;
            // Unknown display rotation values fall back to PORTRAIT.
            default:                   return Rotation.PORTRAIT;
        }
    }

    public Size getPreviewSize() {
        if (service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait gives 480 wide by 640 high; every other orientation, including undefined,
            // gives 640 by 480.
            return Size.of(480, 640);
        }
        return Size.of(640, 480);
    }

    public boolean isRunning() {
        return running;
    }

    public void startPreview(SurfaceTexture surfaceTexture, Size bounds) {
        // When isLandscape() is false, width and height are swapped, so bounds of 480 by 640
        // become a Rect of 640 by 480.
        this.previewBounds = bounds.isLandscape() ?
                new Rect(0, 0, bounds.getWidth(), bounds.getHeight()) :
                new Rect(0, 0, bounds.getHeight(), bounds.getWidth());

        try {
            // releaseCamera clears surfaceTexture, so the new texture is stored only after the
            // release.
            if (running) {
                releaseCamera();
            }
            this.surfaceTexture = surfaceTexture;
            startCameraPreview();
        } catch (Exception e) {
            // Any exception, including an IOException from startCameraPreview, is logged and
            // reported through notifyFailed instead of reaching the caller.
            logger.error("Unable to display video from {}: {}", this.getClass().getSimpleName(), e.getMessage());
            notifyFailed();
        }
    }

    public abstract boolean isTorchSupported();
    public abstract boolean isTorchOn();

    public abstract void setTorch(boolean enabled);
    public abstract boolean hasTorch(ShareType facing);

    protected abstract void notifyFailed();
    public abstract void updateDisplayOrientation();
    protected abstract void startCameraPreview() throws IOException;

    public void releaseCamera() {
        // Overrides call this to drop the texture reference before freeing their device.
        this.surfaceTexture = null;
    }

    public void switchCamera() {
        // Switches only when the configuration enables both cameras; a null facing becomes
        // FrontFacingCamera.
        if (settings.isFrontFacingCamera() && settings.isBackFacingCamera()) {
            this.facing = facing == ShareType.FrontFacingCamera
                    ? ShareType.BackFacingCamera
                    : ShareType.FrontFacingCamera;

            if (running) {
                // A running preview restarts on the same texture, with bounds rebuilt from
                // previewBounds. A stopped one just keeps the new facing for its next start.
                startPreview(surfaceTexture, Size.of(previewBounds));
            }
        } else {
            logger.warn("Unable to swap cameras because the other camera is currently disabled by the application.");
        }
    }

}
