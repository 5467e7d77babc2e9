package c.f.a.d.monitor;

import app.lifecycle.Listener;
import sdk.sos.session.SessionState;
import org.greenrobot.eventbus.EventBus;

public class IdleTracker implements Listener {

    EventBus bus;

    IdleTracker() {
        SessionState state = SessionState.Idle;
    }

    /**
     * Requires bus to be injected; passes this tracker to bus.postSticky.
     */
    @Override
    public void onUpdate() {
        bus.postSticky(this);
    }
}
