/*
 * Follows an application's activity lifecycle callbacks, holds the most recently created or
 * resumed activity behind a weak reference, and passes each callback to those registered listeners
 * whose sub-interface matches that step. A tracker is either built by create, which seeds the held
 * activity and registers with its application, or made with the empty constructor and then given
 * an application through register. After release, no callbacks arrive until register is called
 * again.
 */
package com.salesforce.android.service.common.utilities.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps a weak reference to the current activity and passes the lifecycle callbacks of the
 * application's activities to its listeners, each by the listener types it implements.
 */
public class ActivityTracker<T extends Activity> implements Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot; a listener added during a callback
     * is first called on the next callback, and adding the same listener twice keeps it once.
     */
    private final Set<ActivityLifecycleListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Weak, so the tracker does not keep a finished activity alive; it starts empty, so
     * getActivity returns null until an activity has been set.
     */
    private WeakReference<Activity> activity = new WeakReference<>(null);
    /**
     * The application whose callbacks this tracker is registered for, or null when it is not
     * registered.
     */
    private Application application;

    public ActivityTracker() {
    }

    /**
     * A tracker that holds the given activity and follows its application's activities.
     */
    public static <T extends Activity> ActivityTracker<T> create(T activity) {
        ActivityTracker<T> tracker = new ActivityTracker<>();
        tracker.activity = new WeakReference<Activity>(activity);
        tracker.register(activity.getApplication());
        return tracker;
    }

    /**
     * Follows the given application's activities; another application (a process started again)
     * takes the place of the one followed before.
     */
    public void register(Application application) {
        // A null application, or the one already followed, is ignored, so calling register twice
        // does not register the callbacks twice.
        if (application != null && application != this.application) {
            if (this.application != null) {
                this.application.unregisterActivityLifecycleCallbacks(this);
            }
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Stops following the application and forgets the activity if it is the one held.
     */
    public void release(T released) {
        // Compared by identity: releasing some other activity leaves the held one in place, though
        // the application is unregistered either way.
        if (activity.get() == released) {
            activity = new WeakReference<>(null);
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    public Activity getActivity() {
        return activity.get();
    }

    public ActivityTracker<T> addListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        // The newly created activity becomes the held one before the listeners hear of it, so a
        // listener calling getActivity sees it.
        activity = new WeakReference<>(created);
        for (ActivityLifecycleListener listener : listeners) {
            if (listener instanceof ActivityLifecycleListener.OnCreateListener) {
                ((ActivityLifecycleListener.OnCreateListener) listener).onActivityCreate(created);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity started) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener instanceof ActivityLifecycleListener.OnStartListener) {
                ((ActivityLifecycleListener.OnStartListener) listener).onActivityStart(started);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        // Resume also takes over the held activity, so after the user returns to an earlier
        // screen, getActivity points at that screen again.
        activity = new WeakReference<>(resumed);
        for (ActivityLifecycleListener listener : listeners) {
            if (listener instanceof ActivityLifecycleListener.OnResumeListener) {
                ((ActivityLifecycleListener.OnResumeListener) listener).onActivityResume(resumed);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity paused) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener instanceof ActivityLifecycleListener.OnPauseListener) {
                ((ActivityLifecycleListener.OnPauseListener) listener).onActivityPause(paused);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        for (ActivityLifecycleListener listener : listeners) {
            if (listener instanceof ActivityLifecycleListener.OnStopListener) {
                ((ActivityLifecycleListener.OnStopListener) listener).onActivityStop(stopped);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Clears the reference only if the destroyed activity is the held one; destroying a
        // background activity keeps the current one.
        if (activity.get() == destroyed) {
            activity = new WeakReference<>(null);
        }
        for (ActivityLifecycleListener listener : listeners) {
            if (listener instanceof ActivityLifecycleListener.OnDestroyListener) {
                ((ActivityLifecycleListener.OnDestroyListener) listener).onActivityDestroy(destroyed);
            }
        }
    }
}
