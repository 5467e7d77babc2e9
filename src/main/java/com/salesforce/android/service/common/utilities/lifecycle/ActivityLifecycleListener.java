/*
 * Splits the activity lifecycle into one listener interface per step, each extending a common
 * interface that has no methods. A listener implements only the steps it needs, and
 * ActivityTracker dispatches to it by checking which of these subtypes it implements.
 */
package com.salesforce.android.service.common.utilities.lifecycle;

import android.app.Activity;

/**
 * Callbacks of an ActivityTracker, one interface per lifecycle step.
 */
public interface ActivityLifecycleListener {

    interface OnCreateListener extends ActivityLifecycleListener {
        void onActivityCreate(Activity activity);
    }

    interface OnStartListener extends ActivityLifecycleListener {
        void onActivityStart(Activity activity);
    }

    interface OnResumeListener extends ActivityLifecycleListener {
        void onActivityResume(Activity activity);
    }

    interface OnPauseListener extends ActivityLifecycleListener {
        void onActivityPause(Activity activity);
    }

    interface OnStopListener extends ActivityLifecycleListener {
        void onActivityStop(Activity activity);
    }

    interface OnDestroyListener extends ActivityLifecycleListener {
        void onActivityDestroy(Activity activity);
    }
}
