package platform.mobile.sdk.screenshare.controls;

import org.greenrobot.eventbus.EventBus;

/**
 * Control that turns the screen share on and off.
 */
public class ScreenShareToggle {
    EventBus eventBus;

    ScreenShareToggle() {
    }
}
