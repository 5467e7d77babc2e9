/*
 * create registers the monitor with the application, so it hears the lifecycle of every activity.
 * It keeps the most recently resumed activity through a weak reference. It passes resume and pause
 * events to two separate sets of listeners. Only resume and pause are used; the other callbacks
 * are empty.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Follows the app's activities through the application's lifecycle callbacks. The top activity is
 * the last one resumed, until it pauses.
 */
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public interface ResumedListener {
        void onActivityResumed(Activity activity);
    }

    public interface PausedListener {
        void onActivityPaused(Activity activity);
    }

    /**
     * Copy-on-write sets let a listener add or remove listeners during a callback without failing.
     * Registering the same listener twice has no effect.
     */
    private final Set<ResumedListener> resumedListeners = new CopyOnWriteArraySet<>();
    private final Set<PausedListener> pausedListeners = new CopyOnWriteArraySet<>();
    /**
     * The weak reference keeps the monitor from holding a finished activity in memory.
     * getTopActivity returns null before any resume, after the top activity pauses, or once the
     * activity is collected.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static ActivityLifecycleMonitor create(Application application) {
        ActivityLifecycleMonitor monitor = new ActivityLifecycleMonitor();
        application.registerActivityLifecycleCallbacks(monitor);
        return monitor;
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public void addListener(ResumedListener listener) {
        resumedListeners.add(listener);
    }

    public void addListener(PausedListener listener) {
        pausedListeners.add(listener);
    }

    public void removeListener(ResumedListener listener) {
        resumedListeners.remove(listener);
    }

    public void removeListener(PausedListener listener) {
        pausedListeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The top is set before the listeners run, so a listener calling getTopActivity sees the
        // activity being resumed.
        topActivity = new WeakReference<>(activity);
        for (ResumedListener listener : resumedListeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A pause of any other activity leaves the top unchanged, for instance one arriving after
        // a newer activity has resumed.
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
        for (PausedListener listener : pausedListeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
