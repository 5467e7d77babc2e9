/*
 * Dagger factory that creates a new ChargeMonitor on each get call and passes it through the
 * stored members injector, so the returned monitor has bus, chargeSource and handler set before
 * onUpdate can be called.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChargeMonitorFactory implements Factory<ChargeMonitor> {
  private final MembersInjector<ChargeMonitor> chargeMonitorMembersInjector;

  public ChargeMonitorFactory(MembersInjector<ChargeMonitor> chargeMonitorMembersInjector) {  
    this.chargeMonitorMembersInjector = chargeMonitorMembersInjector;
  }

  @Override
  public ChargeMonitor get() {  
    return MembersInjectors.injectMembers(
        chargeMonitorMembersInjector, new ChargeMonitor());
  }

  public static Factory<ChargeMonitor> create(
      MembersInjector<ChargeMonitor> chargeMonitorMembersInjector) {
    return new ChargeMonitorFactory(chargeMonitorMembersInjector);
  }
}
