package lib.mobile.android.sos.account;

import android.content.Context;
import app.events.ViewFactory;
import org.greenrobot.eventbus.EventBus;
import platform.mobile.sdk.screenshare.controls.ControlBar;

/**
 * Presents the control bar and reports its use to the metrics tracker.
 */
public class User {
    EventBus eventBus;
    Context context;
    ControlBar controlBar;
    ViewFactory metricsTracker;

    User() {
    }
}
