/*
 * Decides which device cameras a session may use and whether a camera preview can start. Hardware
 * checks go through the camera2 CameraManager on Lollipop and later, or through the older Camera
 * API before that. Each availability check also requires the session configuration to be two-way
 * video or field services and to enable that camera. combinationOf folds the front and back
 * results into a small integer code. The context, settings and sdkVersion fields are set by
 * injection after construction and must be set before any method is called.
 */
package app.camera.preview;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import common.logging.Logger;
import common.logging.LoggerFactory;
import sdk.sos.session.ShareType;
import sdk.sos.session.SosConfiguration;

import java.util.LinkedList;
import java.util.List;

public class CameraAvailability {
    private static final Logger logger = LoggerFactory.getLogger(CameraAvailability.class);
    /**
     * Filled by CameraAvailabilityMembersInjector together with settings and sdkVersion; null
     * until injection runs.
     */
    Context context;
    SosConfiguration settings;
    /**
     * Only hasCameraPermission compares this with Build.VERSION_CODES.M; isCameraSupported reads
     * Build.VERSION.SDK_INT instead.
     */
    int sdkVersion;


    /**
     * Maps the cameras to a code: both gives 2, front only 3, back only 4, and neither (including
     * an empty list) 1. Other ShareType values in the list do not change the result.
     */
    private int combinationOf(final List<ShareType> stuff) {
        if (stuff.contains(ShareType.FrontFacingCamera) && stuff.contains(ShareType.BackFacingCamera)) {
            return 2;
        } else if (stuff.contains(ShareType.FrontFacingCamera) && !stuff.contains(ShareType.BackFacingCamera)) {
            return 3;
        } else if (!stuff.contains(ShareType.FrontFacingCamera) && stuff.contains(ShareType.BackFacingCamera)) {
            return 4;
        }
        return 1;
    }

    @SuppressWarnings("deprecation")
    private boolean hasLegacyCamera(final ShareType camera) {
        PackageManager packageManager = context.getPackageManager();
        // Without the system camera feature, no camera is probed at all.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return false;
        }

        int cameraCount = android.hardware.Camera.getNumberOfCameras();
        // Returns on the first camera whose facing matches the request, and false if none matches,
        // including when the count is zero.
        for (int i = 0; i < cameraCount; i++) {
            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(i, cameraInfo);

            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT &&
                camera == ShareType.FrontFacingCamera) {
                return true;
            }

            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK &&
                camera == ShareType.BackFacingCamera) {
                return true;
            }
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean hasCamera2Camera(final ShareType camera) {
        Context appContext = context.getApplicationContext();
        CameraManager manager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics chars = manager.getCameraCharacteristics(id);
                // Lenses facing neither front nor back match neither branch and are skipped.
                int cameraFacing = chars.get(CameraCharacteristics.LENS_FACING);

                if (cameraFacing == CameraCharacteristics.LENS_FACING_FRONT &&
                    camera == ShareType.FrontFacingCamera) {
                    return true;
                }

                if (cameraFacing == CameraCharacteristics.LENS_FACING_BACK &&
                    camera == ShareType.BackFacingCamera) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            // An access failure is logged and treated as no matching camera.
            logger.error("Exception when trying to access the CameraManager: {}", e.getMessage());
        }

        return false;
    }

    public int getAvailableCameraCombination() {
        List<ShareType> cameras = new LinkedList<>();
        // Only the two camera types can pass the test, so front available and back not gives
        // [FrontFacingCamera] and code 3.
        for (ShareType s : ShareType.values()) {
            if (s == ShareType.FrontFacingCamera && isFrontCameraAvailable() ||
                s == ShareType.BackFacingCamera && isBackCameraAvailable()) {
                cameras.add(s);
            }
        }

        return combinationOf(cameras);
    }

    /**
     * Like getAvailableCameraCombination, but a camera also needs a torch as reported by the given
     * preview. With LegacyCameraPreview, that check may briefly open a camera that is not the
     * current one.
     */
    public int getCameraCombination(final CameraPreview cameraPreview) {
        List<ShareType> cameras = new LinkedList<>();
        if (isFrontCameraAvailable() && cameraPreview.hasTorch(ShareType.FrontFacingCamera)) {
            cameras.add(ShareType.FrontFacingCamera);
        }
        if (isBackCameraAvailable() && cameraPreview.hasTorch(ShareType.BackFacingCamera)) {
            cameras.add(ShareType.BackFacingCamera);
        }
        return combinationOf(cameras);
    }

    public boolean isCameraSupported(final ShareType camera) {
        // The running API level picks camera2 or the older Camera API for the hardware check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return hasCamera2Camera(camera);
        } else {
            return hasLegacyCamera(camera);
        }
    }

    public ShareType getPreferredFacing() {
        // A default share type that is not a camera falls back to the front camera.
        ShareType initialFacing = settings.getDefaultShareType().isCameraShare()
                ? settings.getDefaultShareType()
                : ShareType.FrontFacingCamera;

        // Search for a camera in the alternate direction
        if (initialFacing == ShareType.FrontFacingCamera
            && !isFrontCameraAvailable()
            && isBackCameraAvailable()) {
            return ShareType.BackFacingCamera;
        } else if (initialFacing == ShareType.BackFacingCamera
            && !isBackCameraAvailable()
            && isFrontCameraAvailable()) {
            return ShareType.FrontFacingCamera;
        }

        // Reached when the preferred camera is available or neither is, so the result can name a
        // camera that cannot be used.
        return initialFacing;
    }

    public boolean isBackCameraAvailable() {
        // All three must hold: hardware support, a two-way video or field services session, and
        // the back camera enabled in the configuration.
        return isCameraSupported(ShareType.BackFacingCamera)
            && (settings.isTwoWayVideo() || settings.isFieldServices())
            && settings.isBackFacingCamera();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasCameraPermission() {
        // From M on, this app's runtime permission is checked; earlier versions use
        // checkCallingOrSelfPermission, which also accepts the permission held by an IPC caller.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            return (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        }
        return (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isFrontCameraAvailable() {
        return isCameraSupported(ShareType.FrontFacingCamera)
                && (settings.isTwoWayVideo() || settings.isFieldServices())
                && settings.isFrontFacingCamera();
    }

    public boolean hasAnyCamera() {
        return isFrontCameraAvailable() || isBackCameraAvailable();
    }

    public boolean canPreview() {
        // Permission is checked first, so the hardware and configuration checks run only when it
        // is granted.
        return hasCameraPermission() && hasAnyCamera();
    }
}
