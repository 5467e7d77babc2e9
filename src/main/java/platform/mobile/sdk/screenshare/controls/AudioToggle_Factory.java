/*
 * Supplies AudioToggle instances: get() builds one with the package-private no-argument
 * constructor and has the MembersInjector set its eventBus before returning it. Each call yields a
 * new object; whether the bus is shared depends on the provider given.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a AudioToggle, then injects its eventBus.
 */
public final class AudioToggle_Factory implements Factory<AudioToggle> {
  private final MembersInjector<AudioToggle> membersInjector;

  public AudioToggle_Factory(
      MembersInjector<AudioToggle> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AudioToggle get() {
    AudioToggle instance = new AudioToggle();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AudioToggle> create(
      MembersInjector<AudioToggle> membersInjector) {
    return new AudioToggle_Factory(membersInjector);
  }
}
