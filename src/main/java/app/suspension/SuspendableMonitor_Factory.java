/*
 * Creates a SuspendableMonitor with its empty constructor, then injects its settings, state array,
 * event bus and handler before returning it.
 */
package app.suspension;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SuspendableMonitor_Factory implements Factory<SuspendableMonitor> {
  private final MembersInjector<SuspendableMonitor> membersInjector;

  public SuspendableMonitor_Factory(MembersInjector<SuspendableMonitor> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SuspendableMonitor get() {
    SuspendableMonitor instance = new SuspendableMonitor();
    // Until this call returns, all four injected fields are null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SuspendableMonitor> create(
      MembersInjector<SuspendableMonitor> membersInjector) {
    return new SuspendableMonitor_Factory(membersInjector);
  }
}
