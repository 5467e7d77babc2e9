/*
 * Gives an AudioToggle its EventBus after construction by asking the single provider once per
 * injectMembers call; AudioToggle_Factory runs this on each toggle it builds.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus of a AudioToggle.
 */
public final class AudioToggle_MembersInjector implements MembersInjector<AudioToggle> {
  private final Provider<EventBus> eventBusProvider;

  public AudioToggle_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(AudioToggle instance) {
    // A null target throws before the provider is asked, so no bus is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<AudioToggle> create(
      Provider<EventBus> eventBusProvider) {
    return new AudioToggle_MembersInjector(eventBusProvider);
  }
}
