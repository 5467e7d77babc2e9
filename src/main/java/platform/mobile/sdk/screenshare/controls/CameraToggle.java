package platform.mobile.sdk.screenshare.controls;

import org.greenrobot.eventbus.EventBus;

/**
 * Control that turns the camera share on and off.
 */
public class CameraToggle {
    EventBus eventBus;

    CameraToggle() {
    }
}
