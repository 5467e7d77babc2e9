package platform.mobile.sdk.screenshare.controls;

import org.greenrobot.eventbus.EventBus;

/**
 * Control that ends the session.
 */
public class EndSessionButton {
    EventBus eventBus;

    EndSessionButton() {
    }
}
