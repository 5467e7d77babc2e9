package sdk.sos.session;

/**
 * Posted by setCameraEnabled, whose flag is true for the front-facing camera.
 */
public class CameraEnabledEvent {

    public CameraEnabledEvent(boolean isFrontFacing) {
    }
}
