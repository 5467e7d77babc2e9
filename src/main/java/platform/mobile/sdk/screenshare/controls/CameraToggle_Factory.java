/*
 * Supplies CameraToggle instances: get() builds one with the package-private no-argument
 * constructor and has the MembersInjector set its eventBus before returning it. Each call yields a
 * new object; whether the bus is shared depends on the provider given.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a CameraToggle, then injects its eventBus.
 */
public final class CameraToggle_Factory implements Factory<CameraToggle> {
  private final MembersInjector<CameraToggle> membersInjector;

  public CameraToggle_Factory(
      MembersInjector<CameraToggle> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraToggle get() {
    CameraToggle instance = new CameraToggle();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CameraToggle> create(
      MembersInjector<CameraToggle> membersInjector) {
    return new CameraToggle_Factory(membersInjector);
  }
}
