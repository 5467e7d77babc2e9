/*
 * Dagger factory that creates a new WakeHoldMonitor for each get call and runs the stored members
 * injector on it, so the returned monitor has bus set and wakeLockMode still at its initial
 * HoldState.NoHold.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WakeHoldMonitorFactory implements Factory<WakeHoldMonitor> {
  private final MembersInjector<WakeHoldMonitor> wakeHoldMonitorMembersInjector;

  public WakeHoldMonitorFactory(
      MembersInjector<WakeHoldMonitor> wakeHoldMonitorMembersInjector) {  
    this.wakeHoldMonitorMembersInjector = wakeHoldMonitorMembersInjector;
  }

  @Override
  public WakeHoldMonitor get() {  
    return MembersInjectors.injectMembers(
        wakeHoldMonitorMembersInjector, new WakeHoldMonitor());
  }

  public static Factory<WakeHoldMonitor> create(
      MembersInjector<WakeHoldMonitor> wakeHoldMonitorMembersInjector) {
    return new WakeHoldMonitorFactory(wakeHoldMonitorMembersInjector);
  }
}
