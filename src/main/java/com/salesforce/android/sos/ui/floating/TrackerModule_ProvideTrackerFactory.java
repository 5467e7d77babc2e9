/*
 * Wraps TrackerModule.provideTracker as a Dagger Factory; the component does not cache it, so each
 * get asks the module again, and a null tracker becomes a NullPointerException.
 */
package com.salesforce.android.sos.ui.floating;

import app.events.activity.ActivityProvider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideTrackerFactory implements Factory<ActivityProvider> {
  private final TrackerModule module;

  public TrackerModule_ProvideTrackerFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public ActivityProvider get() {
    ActivityProvider provided = module.provideTracker();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityProvider> create(TrackerModule module) {
    return new TrackerModule_ProvideTrackerFactory(module);
  }
}
