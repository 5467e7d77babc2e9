/*
 * Supplies ControlBar instances: get() builds one with the package-private no-argument constructor
 * and has the MembersInjector set its eventBus and style before returning it. Each call yields a
 * new bar.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ControlBar, then injects its eventBus and style.
 */
public final class ControlBar_Factory implements Factory<ControlBar> {
  private final MembersInjector<ControlBar> membersInjector;

  public ControlBar_Factory(
      MembersInjector<ControlBar> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ControlBar get() {
    ControlBar instance = new ControlBar();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ControlBar> create(
      MembersInjector<ControlBar> membersInjector) {
    return new ControlBar_Factory(membersInjector);
  }
}
