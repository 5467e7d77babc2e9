/*
 * Listener that republishes itself as a sticky EventBus event whenever onUpdate runs.
 * BatteryReceiverFactory creates it with the no-argument constructor, then
 * BatteryReceiverMembersInjector fills its package-private context and bus fields.
 */
package c.f.a.d.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import common.logging.LoggerFactory;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

public class BatteryReceiver implements Listener {

    static {
        new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        LoggerFactory.getLogger(BatteryReceiver.class);
    }

    Context context;

    EventBus bus;

    BatteryReceiver() {}

    @Override
    public void onUpdate() {
        // Only passes this receiver to bus.postSticky; bus must be injected first.
        bus.postSticky(this);
    }
}
