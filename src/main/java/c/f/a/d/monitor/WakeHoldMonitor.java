package c.f.a.d.monitor;

import app.lifecycle.Listener;
import sdk.sos.session.HoldState;
import e.a.a.c_2;

public class WakeHoldMonitor implements Listener {

    c_2 bus;

    /**
     * NoHold until changed; onUpdate leaves it as it is.
     */
    HoldState wakeLockMode = HoldState.NoHold;

    @Override
    public void onUpdate() {
        bus.c(this);
    }

    public HoldState getWakeLockMode() {
        return wakeLockMode;
    }
}
