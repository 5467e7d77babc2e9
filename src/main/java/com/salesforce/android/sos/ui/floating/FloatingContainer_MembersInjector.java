/*
 * Copies one value from each of four providers into the matching package-private fields of a
 * FloatingContainer. The component builds it last in initialize and calls it from injectMembers.
 * Each call runs get once per provider, so the EventBus and ViewportScaler are the component's
 * shared instances, while the halo agent view and activity provider come from providers the
 * component does not cache.
 */
package com.salesforce.android.sos.ui.floating;

import com.salesforce.android.sos.ui.halo.HaloAgentView;

import app.events.activity.ActivityProvider;
import app.screen.ViewportScaler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FloatingContainer_MembersInjector implements MembersInjector<FloatingContainer> {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<HaloAgentView> bubbleViewProvider;

  private final Provider<ActivityProvider> activityTrackerProvider;

  private final Provider<ViewportScaler> coordinateMapperProvider;

  public FloatingContainer_MembersInjector(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<HaloAgentView> bubbleViewProvider,
      Provider<ActivityProvider> activityTrackerProvider,
      Provider<ViewportScaler> coordinateMapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.bubbleViewProvider = bubbleViewProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
  }

  /**
   * Static factory used by the component; same as the constructor.
   */
  public static MembersInjector<FloatingContainer> create(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<HaloAgentView> bubbleViewProvider,
      Provider<ActivityProvider> activityTrackerProvider,
      Provider<ViewportScaler> coordinateMapperProvider) {
    return new FloatingContainer_MembersInjector(
        eventBusProvider, bubbleViewProvider, activityTrackerProvider, coordinateMapperProvider);
  }

  @Override
  public void injectMembers(FloatingContainer instance) {
    // Null fails fast, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; a provider that throws leaves the later fields unset.
    instance.eventBus = eventBusProvider.get();
    instance.bubbleView = bubbleViewProvider.get();
    instance.activityTracker = activityTrackerProvider.get();
    instance.coordinateMapper = coordinateMapperProvider.get();
  }
}
