/*
 * Supplies ActivityObserver.getInstance() as the ActivityProvider that the component injects into
 * the container.
 */
package com.salesforce.android.sos.ui.floating;

import app.events.activity.ActivityObserver;
import app.events.activity.ActivityProvider;

public class TrackerModule {

    public ActivityProvider provideTracker() {
        return ActivityObserver.getInstance();
    }
}
