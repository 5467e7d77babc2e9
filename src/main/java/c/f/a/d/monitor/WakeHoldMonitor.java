/*
 * Listener that posts itself as a sticky EventBus event on each update. getWakeLockMode returns
 * wakeLockMode, which starts as HoldState.NoHold.
 */
package c.f.a.d.monitor;

import app.lifecycle.Listener;
import sdk.sos.session.HoldState;
import org.greenrobot.eventbus.EventBus;

public class WakeHoldMonitor implements Listener {

    EventBus bus;

    HoldState wakeLockMode = HoldState.NoHold;

    @Override
    public void onUpdate() {
        bus.postSticky(this);
    }

    public HoldState getWakeLockMode() {
        return wakeLockMode;
    }
}
