/*
 * Registers itself for configuration callbacks as soon as it is built and forwards only
 * orientation changes. It keeps the last orientation value and calls its listener only when a new
 * configuration carries a different one. stop unregisters it. Build it through the Builder,
 * calling with before build.
 */
package app.common.util.platform.device;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import app.meta.Meta.Viewport.Orientation;

/**
 * Watches the device's configuration and tells its listener when the screen orientation changes,
 * until stop.
 */
public class DeviceMonitor implements ComponentCallbacks {
    public interface Listener {
        void onOrientationChange(Orientation orientation);
    }

    private final Context context;
    private final Listener listener;
    private int orientation;

    private DeviceMonitor(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // The starting orientation is read before registering, so the first callback is compared
        // with the state at build time and an unchanged orientation is not reported.
        this.orientation = context.getResources().getConfiguration().orientation;
        context.registerComponentCallbacks(this);
    }

    public void stop() {
        context.unregisterComponentCallbacks(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Other configuration changes, such as locale or font scale, also arrive here and are
        // dropped while the orientation value stays the same.
        if (newConfig.orientation == orientation) {
            return;
        }
        orientation = newConfig.orientation;
        // Any value other than portrait, including an undefined orientation, is reported as
        // landscape.
        listener.onOrientationChange(orientation == Configuration.ORIENTATION_PORTRAIT
                ? Orientation.PORTRAIT : Orientation.LANDSCAPE);
    }

    @Override
    public void onLowMemory() {
    }

    public static class Builder {
        private Context context;
        private Listener listener;

        public Builder with(Context context) {
            // The application context is kept when there is one, so the callback registration does
            // not hold on to an activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public DeviceMonitor build() {
            return new DeviceMonitor(context, listener);
        }
    }
}
