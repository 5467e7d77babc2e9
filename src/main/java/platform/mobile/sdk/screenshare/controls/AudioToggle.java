package platform.mobile.sdk.screenshare.controls;

import org.greenrobot.eventbus.EventBus;

/**
 * Control that turns the session audio on and off.
 */
public class AudioToggle {
    EventBus eventBus;

    AudioToggle() {
    }
}
