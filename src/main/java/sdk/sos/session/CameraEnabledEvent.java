package sdk.sos.session;

/**
 * Posted by setCameraEnabled, and by the video screen with false when the visitor goes back to the
 * app: true shares a camera, false the screen again.
 */
public class CameraEnabledEvent {

    private final boolean enabled;

    public CameraEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
