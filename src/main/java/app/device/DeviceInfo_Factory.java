/*
 * Makes each DeviceInfo in two steps: the no-argument constructor, then the members injector
 * filling its fields. Every get therefore returns a new, fully injected instance.
 */
package app.device;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a DeviceInfo, then injects its members.
 */
public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final MembersInjector<DeviceInfo> membersInjector;

  public DeviceInfo_Factory(
      MembersInjector<DeviceInfo> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DeviceInfo get() {
    DeviceInfo instance = new DeviceInfo();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeviceInfo> create(
      MembersInjector<DeviceInfo> membersInjector) {
    return new DeviceInfo_Factory(membersInjector);
  }
}
