package c.f.a.d.monitor;

import app.lifecycle.Listener;
import e.a.a.c_2;

public class IdleMonitor implements Listener {

    c_2 bus;

    IdleMonitor() {}

    /**
     * Only passes this monitor to bus.c; bus must be injected first.
     */
    @Override
    public void onUpdate() {
        bus.c(this);
    }
}
