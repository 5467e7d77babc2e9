/*
 * Event that setAudioAllowed hands to the service binder through dispatch.
 */
package sdk.sos.session;

public class AudioAllowedEvent {

    public AudioAllowedEvent(boolean isAllowed) {
    }
}
