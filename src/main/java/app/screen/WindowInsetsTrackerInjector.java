/*
 * Fills WindowInsetsTracker's package-private eventBus and provider fields from providers after
 * construction. The tracker needs eventBus set before onUpdate or any posting call to
 * publishInsets.
 */
package app.screen;

import app.events.activity.ActivityProvider;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class WindowInsetsTrackerInjector implements MembersInjector<WindowInsetsTracker> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ActivityProvider> providerProvider;

  public WindowInsetsTrackerInjector(Provider<EventBus> eventBusProvider,
      Provider<ActivityProvider> providerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(WindowInsetsTracker instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // Sets the provider field, which the constructor does not assign because its parameter of the
    // same name shadows it.
    instance.provider = providerProvider.get();
  }

  public static MembersInjector<WindowInsetsTracker> create(
      Provider<EventBus> eventBusProvider,
      Provider<ActivityProvider> providerProvider) {
    return new WindowInsetsTrackerInjector(eventBusProvider, providerProvider);
  }
}
