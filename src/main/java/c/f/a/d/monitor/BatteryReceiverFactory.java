/*
 * Dagger factory that builds a fresh BatteryReceiver on every get call and runs the stored members
 * injector on it, so each caller receives a distinct instance with context and bus already set.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BatteryReceiverFactory implements Factory<BatteryReceiver> {
  private final MembersInjector<BatteryReceiver> batteryReceiverMembersInjector;

  public BatteryReceiverFactory(MembersInjector<BatteryReceiver> batteryReceiverMembersInjector) {  
    this.batteryReceiverMembersInjector = batteryReceiverMembersInjector;
  }

  @Override
  public BatteryReceiver get() {  
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        batteryReceiverMembersInjector, new BatteryReceiver());
  }

  public static Factory<BatteryReceiver> create(
      MembersInjector<BatteryReceiver> batteryReceiverMembersInjector) {
    return new BatteryReceiverFactory(batteryReceiverMembersInjector);
  }
}
