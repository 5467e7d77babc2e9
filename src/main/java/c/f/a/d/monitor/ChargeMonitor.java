/*
 * Listener that, on each update, sets disconnected to whether chargeSource.getActivity() returned
 * null, then posts itself as a sticky EventBus event. isDisconnected reports false until the first
 * update.
 */
package c.f.a.d.monitor;

import android.os.Handler;
import app.events.activity.ActivityProvider;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

public class ChargeMonitor implements Listener {

    EventBus bus;
    ActivityProvider chargeSource;
    Handler handler;
    private boolean disconnected = false;

    ChargeMonitor() {}

    @Override
    public void onUpdate() {
        disconnected = chargeSource.getActivity() == null;
        bus.postSticky(this);
    }

    public boolean isDisconnected() {
        return disconnected;
    }
}
