/*
 * Holds the bus, context holder and session services that injection places in its fields, and
 * republishes itself as a sticky event on each update.
 */
package app.inject.context;

import sdk.sos.session.SosConfiguration;
import app.capture.SharingStateSource;
import app.lifecycle.Listener;
import session.SessionStateProvider;
import app.suspension.Suspendable;
import org.greenrobot.eventbus.EventBus;

public class ServiceHost implements Listener {
    EventBus eventBus;
    ContextHolder entry;

    Suspendable coordinator;

    SosConfiguration settings;

    SessionStateProvider store;

    SharingStateSource metrics;

    ServiceHost() {}

    @Override
    public void onUpdate() {
        // Because the event is sticky, later subscribers still receive the latest ServiceHost;
        // eventBus must be injected before any update.
        eventBus.postSticky(this);
    }
}
