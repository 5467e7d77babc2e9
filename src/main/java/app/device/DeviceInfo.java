package app.device;

import android.content.Context;
import app.capture.CaptureScheduler;
import app.events.ViewFactory;
import lib.mobile.android.sos.account.User;
import org.greenrobot.eventbus.EventBus;
import platform.mobile.sdk.screenshare.controls.AudioToggle;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

/**
 * Session controls: the control bar presenter, the audio toggle and the capture they act on.
 */
public class DeviceInfo {
    EventBus eventBus;
    ViewFactory metricsTracker;
    User controlBarPresenter;
    Context context;
    SosConfiguration configuration;
    CaptureScheduler captureManager;
    SessionStateProvider statusSource;
    AudioToggle audioToggle;

    DeviceInfo() {
    }
}
