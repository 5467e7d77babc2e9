/*
 * Keeps an event bus, configuration, context, session state source and three controls in
 * package-private fields; the constructor sets only the tracker and video window.
 */
package lib.mobile.android.sos.account;

import android.content.Context;
import app.events.ViewFactory;
import com.salesforce.android.sos.ui.SosVideoPresenter;
import org.greenrobot.eventbus.EventBus;
import platform.mobile.sdk.screenshare.controls.CameraToggle;
import platform.mobile.sdk.screenshare.controls.EndSessionButton;
import platform.mobile.sdk.screenshare.controls.ScreenShareToggle;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

/**
 * Panel that holds the camera, screen share and end session controls beside the video window.
 */
public class Token {
    EventBus eventBus;
    SosConfiguration configuration;
    Context context;
    SessionStateProvider statusSource;
    CameraToggle cameraToggle;
    ScreenShareToggle screenShareToggle;
    EndSessionButton endSessionButton;
    /**
     * These two are final and set only by the constructor; the package-private fields above can be
     * assigned later from the same package.
     */
    private final ViewFactory metricsTracker;
    private final SosVideoPresenter videoWindow;

    Token(ViewFactory metricsTracker, SosVideoPresenter videoWindow) {
        this.metricsTracker = metricsTracker;
        this.videoWindow = videoWindow;
    }
}
