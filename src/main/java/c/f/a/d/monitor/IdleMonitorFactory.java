/*
 * Dagger factory that returns a new IdleMonitor from each get call after running the stored
 * members injector on it, which sets the bus field that onUpdate depends on.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IdleMonitorFactory implements Factory<IdleMonitor> {
  private final MembersInjector<IdleMonitor> idleMonitorMembersInjector;

  public IdleMonitorFactory(MembersInjector<IdleMonitor> idleMonitorMembersInjector) {  
    this.idleMonitorMembersInjector = idleMonitorMembersInjector;
  }

  @Override
  public IdleMonitor get() {  
    // Injection happens before the return, so this factory hands out only injected instances.
    return MembersInjectors.injectMembers(
        idleMonitorMembersInjector, new IdleMonitor());
  }

  public static Factory<IdleMonitor> create(
      MembersInjector<IdleMonitor> idleMonitorMembersInjector) {
    return new IdleMonitorFactory(idleMonitorMembersInjector);
  }
}
