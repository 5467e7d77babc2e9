package c.f.a.d.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.mobile.app.common.util.diagnostics.logging.LoggerFactory;
import app.lifecycle.Listener;
import e.a.a.c_2;

public class BatteryReceiver implements Listener {

    static {
        new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        LoggerFactory.getLogger(BatteryReceiver.class);
    }

    Context context;

    c_2 bus;

    BatteryReceiver() {}

    @Override
    public void onUpdate() {
        // Only passes this receiver to bus.c; bus must be injected first.
        bus.c(this);
    }
}
