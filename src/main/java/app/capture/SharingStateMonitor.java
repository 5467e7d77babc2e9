/*
 * Decides whether the session shares the screen or a camera facing, and keeps that choice current.
 * onUpdate computes the starting mode, publishes the monitor as a sticky event and registers it,
 * so camera-enabled events can switch the mode later. Readers of SharingStateSource get the latest
 * value.
 */
package app.capture;

import app.camera.preview.CameraAvailability;
import app.lifecycle.Listener;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import sdk.sos.session.CameraEnabledEvent;
import sdk.sos.session.ShareType;
import sdk.sos.session.SosConfiguration;

import javax.inject.Inject;

public class SharingStateMonitor implements Listener, SharingStateSource {

	private static final Logger LOG = LoggerFactory.getLogger(SharingStateMonitor.class);
	@Inject EventBus eventBus;
	@Inject SosConfiguration settings;
	@Inject CameraAvailability projectionDetector;
	/**
	 * Null until onUpdate or a camera event sets it.
	 */
	private ShareType sharingMode;

    SharingStateMonitor() {
    }

	@Override
	public void onUpdate() {
		sharingMode = computeSharingMode();

		// Field services, or a computed camera share, take the preferred facing. For example, a
		// default of screen sharing with field services on still ends on the preferred facing.
		if (settings.isFieldServices() || this.sharingMode.isCameraShare()) {
			this.sharingMode = projectionDetector.getPreferredFacing();
		}
		eventBus.postSticky(this);
		eventBus.register(this);
	}

	/**
	 * A camera share takes the preferred facing. Runs before the other subscribers, which read the
	 * new state.
	 */
	@Subscribe(priority = 1)
	public void onCameraEnabled(CameraEnabledEvent event) {
		sharingMode = event.isEnabled() ? projectionDetector.getPreferredFacing() : ShareType.ScreenSharing;
	}

	@Override
	public ShareType getSharingState() {
		return this.sharingMode;
	}

	public ShareType computeSharingMode() {
		// Screen sharing wins unless the default is a camera share and preview is possible; a
		// camera default without preview support yields ScreenSharing.
		if (!settings.getDefaultShareType().isCameraShare() || !this.projectionDetector.canPreview()) {
			return ShareType.ScreenSharing;
		} else {
			return this.projectionDetector.getPreferredFacing();
		}
	}
}
