package c.f.a.d.monitor;

import app.lifecycle.Listener;
import sdk.sos.session.SessionState;
import e.a.a.c_2;

public class IdleTracker implements Listener {

    c_2 bus;

    IdleTracker() {
        SessionState state = SessionState.Idle;
    }

    /**
     * Requires bus to be injected; passes this tracker to bus.c.
     */
    @Override
    public void onUpdate() {
        bus.c(this);
    }
}
