/*
 * Gives a ScreenShareToggle its EventBus after construction by asking the single provider once per
 * injectMembers call; ScreenShareToggle_Factory runs this on each toggle it builds.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus of a ScreenShareToggle.
 */
public final class ScreenShareToggle_MembersInjector implements MembersInjector<ScreenShareToggle> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenShareToggle_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ScreenShareToggle instance) {
    // A null target throws before the provider is asked, so no bus is fetched for the missing
    // toggle.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ScreenShareToggle> create(
      Provider<EventBus> eventBusProvider) {
    return new ScreenShareToggle_MembersInjector(eventBusProvider);
  }
}
