/*
 * Gives a CameraToggle its EventBus after construction by asking the single provider once per
 * injectMembers call; CameraToggle_Factory runs this on each toggle it builds.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus of a CameraToggle.
 */
public final class CameraToggle_MembersInjector implements MembersInjector<CameraToggle> {
  private final Provider<EventBus> eventBusProvider;

  public CameraToggle_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(CameraToggle instance) {
    // A null target throws before the provider is asked, so no bus is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<CameraToggle> create(
      Provider<EventBus> eventBusProvider) {
    return new CameraToggle_MembersInjector(eventBusProvider);
  }
}
