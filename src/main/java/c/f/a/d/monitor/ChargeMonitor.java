package c.f.a.d.monitor;

import android.os.Handler;
import app.events.activity.ActivityProvider;
import app.lifecycle.Listener;
import e.a.a.c_2;

public class ChargeMonitor implements Listener {

    c_2 bus;
    ActivityProvider chargeSource;
    Handler handler;
    private boolean disconnected = false;

    ChargeMonitor() {}

    @Override
    public void onUpdate() {
        bus.c(this);
        // True exactly when the provider has no current activity; recomputed on every update.
        disconnected = chargeSource.getActivity() == null;
    }

    /**
     * False until the first update.
     */
    public boolean isDisconnected() {
        return disconnected;
    }
}
