package lib.mobile.android.common.core.ui.activity.tracking;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The activity classes that belong to the SDK, registered when the SDK starts.
 */
public final class ActivityRegistry {
    private static final Set<Class<? extends Activity>> registered =
            Collections.newSetFromMap(new ConcurrentHashMap<Class<? extends Activity>, Boolean>());

    private ActivityRegistry() {
    }

    public static void register(Class<? extends Activity> activityClass) {
        registered.add(activityClass);
    }

    public static boolean isRegistered(Class<? extends Activity> activityClass) {
        return registered.contains(activityClass);
    }
}
