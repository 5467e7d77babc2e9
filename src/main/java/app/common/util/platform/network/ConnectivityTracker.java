/*
 * Reads the active network once at build time, then registers for the connectivity broadcast and
 * reads it again on each one. Each time it passes the new state, the new status and the status
 * before it to its listener. The listener hears every broadcast, even when nothing changed.
 * teardown unregisters the receiver, and the getters return the latest read.
 */
package app.common.util.platform.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Follows the device's network through connectivity broadcasts and tells its listener of every
 * change, until teardown.
 */
public class ConnectivityTracker extends BroadcastReceiver {
    public interface Listener {
        void onConnectivityChanged(ConnectivityState state, ConnectivityStatus status,
                ConnectivityStatus previousStatus);
    }

    private final Context context;
    private final Listener listener;
    private ConnectivityState state;
    private ConnectivityStatus status;

    private ConnectivityTracker(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // read runs before registering, so state and status are set before any broadcast arrives
        // or any getter is called.
        read();
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public ConnectivityState getState() {
        return state;
    }

    public ConnectivityStatus getStatus() {
        return status;
    }

    public void teardown() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The old status is captured before read overwrites it, so the listener can see a
        // transition such as CONNECTED to DISCONNECTED.
        ConnectivityStatus previous = status;
        read();
        listener.onConnectivityChanged(state, status, previous);
    }

    private void read() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager leaves info null, which reads as NONE with UNKNOWN status.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        ConnectionType type;
        // No active network, or one that is not connected, counts as NONE. Otherwise the network
        // type picks WIFI or MOBILE, and any other type, such as ethernet, becomes OTHER.
        if (info == null || !info.isConnected()) {
            type = ConnectionType.NONE;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = ConnectionType.WIFI;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            type = ConnectionType.MOBILE;
        } else {
            type = ConnectionType.OTHER;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The carrier is read whatever the connection type, so it can be set on Wi-Fi too. Carrier
        // turns a null name into an empty string.
        String carrier = telephony == null ? null : telephony.getNetworkOperatorName();
        state = new ConnectivityState(type, new ConnectivityState.Carrier(carrier));
        // A missing service gives UNKNOWN, which is kept apart from having no connection
        // (DISCONNECTED).
        status = manager == null ? ConnectivityStatus.UNKNOWN
                : info != null && info.isConnected() ? ConnectivityStatus.CONNECTED : ConnectivityStatus.DISCONNECTED;
    }

    public static class Builder {
        public ConnectivityTracker build(Context context, Listener listener) {
            return new ConnectivityTracker(context, listener);
        }
    }
}
