package c.f.a.d.monitor;

import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

public class IdleMonitor implements Listener {

    EventBus bus;

    IdleMonitor() {}

    /**
     * Only passes this monitor to bus.postSticky; bus must be injected first.
     */
    @Override
    public void onUpdate() {
        bus.postSticky(this);
    }
}
