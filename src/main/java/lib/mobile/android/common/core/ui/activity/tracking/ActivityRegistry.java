/*
 * Keeps one process-wide set of activity classes; registering a class twice leaves one entry.
 */
package lib.mobile.android.common.core.ui.activity.tracking;

import android.app.Activity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Activity classes that belong to the SDK itself.
 */
public final class ActivityRegistry {
    /**
     * synchronizedSet locks the set on each add, so concurrent register calls don't interleave.
     */
    private static final Set<Class<? extends Activity>> ACTIVITIES = Collections.synchronizedSet(new HashSet<Class<? extends Activity>>());

    private ActivityRegistry() {
    }

    public static void register(Class<? extends Activity> activityClass) {
        ACTIVITIES.add(activityClass);
    }
}
