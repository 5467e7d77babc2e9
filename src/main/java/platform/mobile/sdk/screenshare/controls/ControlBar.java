package platform.mobile.sdk.screenshare.controls;

import org.greenrobot.eventbus.EventBus;
import sdk.sos.session.SosConfiguration;

/**
 * Bar of session controls, drawn in the configured style.
 */
public class ControlBar {
    EventBus eventBus;
    ControlBar.Style style;

    ControlBar() {
    }

    /**
     * The look of the bar, taken from the session configuration.
     */
    public static class Style {
        final SosConfiguration configuration;

        Style(SosConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
