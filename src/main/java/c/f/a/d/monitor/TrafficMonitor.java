package c.f.a.d.monitor;

import android.net.TrafficStats;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

/**
 * Reads the total traffic counters on each update.
 */
public class TrafficMonitor implements Listener {

    EventBus bus;


    @Override
    public void onUpdate() {

        bus.postSticky(this);

        getTxBytes();
        getRxBytes();
    }

    /*
     * Overridable system calls
     */

    long getRxBytes() {
        // TrafficStats returns UNSUPPORTED (-1) on devices without these counters.
        return TrafficStats.getTotalRxBytes();
    }

    long getTxBytes() {
        // The same UNSUPPORTED case applies to the transmit counter.
        return TrafficStats.getTotalTxBytes();
    }
}
