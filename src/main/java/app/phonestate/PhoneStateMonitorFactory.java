/*
 * Dagger factory that constructs a new monitor on each get call and runs the members injector on
 * it before returning it.
 */
package app.phonestate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhoneStateMonitorFactory implements Factory<PhoneStateMonitor> {
  private final MembersInjector<PhoneStateMonitor> phoneStateMonitorMembersInjector;

  public PhoneStateMonitorFactory(MembersInjector<PhoneStateMonitor> phoneStateMonitorMembersInjector) {
    this.phoneStateMonitorMembersInjector = phoneStateMonitorMembersInjector;
  }

  @Override
  public PhoneStateMonitor get() {
    PhoneStateMonitor instance = new PhoneStateMonitor();
    // Until this runs, context and eventBus are null, so onUpdate and onCallStateChanged would
    // both throw.
    phoneStateMonitorMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneStateMonitor> create(
      MembersInjector<PhoneStateMonitor> phoneStateMonitorMembersInjector) {
    return new PhoneStateMonitorFactory(phoneStateMonitorMembersInjector);
  }
}
