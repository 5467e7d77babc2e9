/*
 * Event that setViewEnabled posts to the service binder through dispatch.
 */
package sdk.sos.session;

public class ViewEnabledEvent {

    public ViewEnabledEvent(boolean viewEnabled) {
    }
}
