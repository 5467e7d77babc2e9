/*
 * Drives a preview through the older android.hardware.Camera API. startCameraPreview finds the
 * camera for the current facing, opens it, configures a 640 by 480 NV21 preview with a single
 * callback buffer, binds the SurfaceTexture and starts it; releaseCamera undoes this.
 * updateDisplayOrientation keeps the rotations for the on-screen view and for the captured frame
 * in step. Torch queries read the open camera, or briefly open another camera when asked about a
 * facing that is not open.
 */
package app.camera.preview;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;

import common.logging.Logger;
import common.logging.LoggerFactory;
import app.capture.CaptureData;
import app.capture.PixelFormat;
import app.geometry.Rotation;
import app.geometry.Size;
import sdk.sos.session.ShareType;

import java.io.IOException;

@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class LegacyCameraPreview extends CameraPreview {
    private static final PixelFormat imageFormat = PixelFormat.NV21;
    private static final Logger logger = LoggerFactory.getLogger(LegacyCameraPreview.class);
    /**
     * Open device handle; non-null from a successful open in startCameraPreview until
     * releaseCamera.
     */
    Camera camera;
    /**
     * Set by the first preview frame after a start and reset each time a new camera is opened.
     */
    private boolean frameReceived = false;
    private byte[] previewBuffer;
    private Camera.CameraInfo cameraInfo;
    private CaptureData<byte[]> frameBuffer;

    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Only records that a frame has arrived.
            if (!frameReceived) {
                frameReceived = true;
            }
        }
    };

    private int computeBufferSize(final Size size) {
        // Size of an NV21 frame: a full-resolution luma plane plus one interleaved chroma pair per
        // 2 by 2 block, with odd sides rounded up. 640 by 480 gives 307200 + 320 * 240 * 2 =
        // 460800 bytes.
        return size.getWidth() * size.getHeight() + ((size.getWidth() + 1) / 2) * ((size.getHeight() + 1) / 2) * 2;
    }

    private void applyParameters(Camera.Parameters parameters) {
        // Calls made before a camera and a facing exist are ignored.
        if (camera == null || facing == null) {
            logger.debug("Camera is not properly initialized.");
            return;
        }
        try {
            // A rejected parameter set is logged at info level and dropped, so one unsupported
            // setting does not stop the later ones.
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            logger.info("Unable to change parameters on {}", facing.name());
        }
    }

    private int findCameraId(ShareType facing) {
        android.hardware.Camera.CameraInfo camInfo = new android.hardware.Camera.CameraInfo();
        // Returns the first camera index whose facing matches, or -1 when none does or the facing
        // is not a camera type.
        int cameraCount = android.hardware.Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            android.hardware.Camera.getCameraInfo(i, camInfo);
            if (camInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT &&
                    facing == ShareType.FrontFacingCamera) {
                return i;
            } else if (camInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK &&
                    facing == ShareType.BackFacingCamera) {
                return i;
            }
        }

        return -1;
    }

    private void configureCamera() {
        // Needs both the open camera and its CameraInfo; startCameraPreview sets both before
        // calling this.
        if (this.camera == null || cameraInfo == null) {
            return;
        }

        // While frameBuffer is still null, this only sets the display orientation; the frame
        // rotation comes from the CaptureData built below.
        updateDisplayOrientation();

        // Setup buffered frame acquisition
        camera.setPreviewCallbackWithBuffer(previewCallback);

        // Setup parameters for Buffered Frame acquisition
        Camera.Parameters params = camera.getParameters();
        // Size, format and focus mode are applied as three separate parameter sets, each reread
        // from the camera, so a device that rejects one still gets the others.
        params.setPreviewSize(640, 480);
        params.setPictureSize(640, 480);
        applyParameters(params);

        Camera.Parameters p2 = camera.getParameters();
        p2.setPictureFormat(imageFormat.getFormatId());
        p2.setPreviewFormat(imageFormat.getFormatId());
        applyParameters(p2);

        // Setup continuous auto-focus mode
        Camera.Parameters p3 = camera.getParameters();
        p3.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        applyParameters(p3);

        // Retrieve the application-desired picture size
        Camera.Size pictureSize = camera.getParameters().getPictureSize();
        // The picture size is read back after the updates, so the buffer follows what the camera
        // accepted rather than the requested 640 by 480.
        Size bufferSize = Size.of(pictureSize.width, pictureSize.height);

        // Allocate the buffer for previews
        previewBuffer = new byte[computeBufferSize(bufferSize)];
        // One buffer is queued for setPreviewCallbackWithBuffer, and frames arrive in it through
        // previewCallback.
        camera.addCallbackBuffer(previewBuffer);

        // This local shadows the camera field and holds the sensor mounting angle as a Rotation.
        Rotation camera = Rotation.ofNormalized(cameraInfo.orientation);
        Rotation display = getDisplayRotation();

        // Initialize the preview frame
        frameBuffer = new CaptureData<>(
                previewBuffer,
                imageFormat,
                bufferSize,
                this.combineRotations(camera, display));
    }

    @Override
    public void setTorch(boolean enabled) {
        // Ignored until a camera is open with a known facing.
        if (facing == null || camera == null) {
            return;
        }
        if (!hasTorch(facing)) {
            logger.trace("Torch is not available for {}", facing.name());
            return;
        }

        Camera.Parameters params = camera.getParameters();
        // Turning the torch off sets FLASH_MODE_OFF rather than restoring an earlier flash mode.
        params.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        applyParameters(params);
    }

    @Override
    public boolean hasTorch(ShareType facing) {
        // Share types that are not cameras never have a torch.
        if (!facing.isCameraShare()) {
            return false;
        }

        // If our current camera feed is the one we are checking, then simply poll
        // the camera.
        if (facing == this.facing && camera != null) {
            // The open camera is polled directly, since a second Camera.open of a held camera
            // throws.
            return isTorchSupported();
        }

        // Otherwise, we should temporarily start the camera for the sole purpose of checking
        // if we can turn on the torch.

        Camera camera = null;
        try {
            // The probe camera is started so its parameters can be read, then stopped and released
            // below. If opening or starting throws, false is returned.
            camera = Camera.open(findCameraId(facing));
            camera.startPreview();
        } catch (Exception e) {
            logger.error("Unable to access camera {} for torch detection.", facing.name());
            if (camera != null) {
                camera.release();
            }
            return false;
        }

        Camera.Parameters parameters = camera.getParameters();
        // Requires a current flash mode and TORCH among the supported modes; devices without a
        // flash report null for these.
        boolean torchSupported = camera != null &&
                parameters.getFlashMode() != null &&
                parameters.getSupportedFlashModes() != null &&
                parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);

        camera.stopPreview();
        camera.release();

        return torchSupported;
    }

    @Override
    public boolean isTorchSupported() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        // The same test as the probe in hasTorch, applied to the open camera.
        return parameters.getFlashMode() != null &&
               parameters.getSupportedFlashModes() != null &&
               parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public boolean isTorchOn() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        // True only while the current flash mode is TORCH.
        return parameters.getFlashMode() != null &&
               parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    protected void notifyFailed() {
        // Posts on the injected EventBus; both startPreview and startCameraPreview report failures
        // this way.
        eventBus.post(new PreviewEvent.Failed());
    }

    @Override
    public void updateDisplayOrientation() {
        if (camera == null || cameraInfo == null) {
            return;
        }

        Rotation camera = Rotation.ofNormalized(this.cameraInfo.orientation);
        Rotation display = getDisplayRotation();

        // The view uses the mirrored combination with the device orientation, while the frame uses
        // the plain one, so the two can differ for a front camera.
        Rotation viewport = combineRotationsMirrored(camera, getDeviceOrientation(), display);
        this.camera.setDisplayOrientation(viewport.getDegrees());

        // Before configureCamera builds the frame buffer, only the view is rotated.
        if (frameBuffer != null) {
            Rotation frameRotation = combineRotations(camera, display);
            frameBuffer.setOrientationShift(frameRotation);
        }
    }

    @Override
    public void startCameraPreview() throws IOException {
        // With no chosen facing or no matching camera, this returns without opening anything or
        // notifying failure.
        if (facing == null) {
            logger.debug("Failed to start camera preview. Camera device not chosen.");
            return;
        }

        int cameraId = findCameraId(facing);
        if (cameraId == -1) {
            logger.error("Failed to start camera preview. Unable to find {}", facing.name());
            return;
        }

        // A running preview is left as is; startPreview releases it first when a restart is
        // needed.
        if (!running) {
            frameReceived = false;

            cameraInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);

            // Camera.open can also throw, for example when the camera is in use; startPreview
            // catches that and reports the failure.
            camera = android.hardware.Camera.open(cameraId);
            if (camera == null) {
                notifyFailed();
                return;
            }

            // The camera is configured and bound to the texture before startPreview; a null
            // texture leaves the preview without an on-screen target.
            configureCamera();

            if (surfaceTexture != null) {
                camera.setPreviewTexture(surfaceTexture);
            }
            camera.startPreview();
            // Set only after startPreview returns.
            running = true;
        }
    }

    @Override
    public void releaseCamera() {
        // The base class clears surfaceTexture first, even when no camera is open.
        super.releaseCamera();

        if (camera == null) {
            return;
        }

        // stopPreview is called only on a running camera, and running is cleared here.
        if (running) {
            camera.stopPreview();
            running = false;
        }

        // The callback is cleared before release. camera and frameBuffer are then nulled, so the
        // next start opens and configures the device from scratch.
        camera.setPreviewCallback(null);
        camera.release();

        camera = null;
        frameBuffer = null;
    }
}
