/*
 * Supplies ScreenShareToggle instances: get() builds one with the package-private no-argument
 * constructor and has the MembersInjector set its eventBus before returning it. Each call yields a
 * new toggle; whether the bus is shared depends on the provider given.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ScreenShareToggle, then injects its eventBus.
 */
public final class ScreenShareToggle_Factory implements Factory<ScreenShareToggle> {
  private final MembersInjector<ScreenShareToggle> membersInjector;

  public ScreenShareToggle_Factory(
      MembersInjector<ScreenShareToggle> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenShareToggle get() {
    ScreenShareToggle instance = new ScreenShareToggle();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenShareToggle> create(
      MembersInjector<ScreenShareToggle> membersInjector) {
    return new ScreenShareToggle_Factory(membersInjector);
  }
}
