package c.f.a.d.monitor;

import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

/**
 * Sets the bus on an existing IdleMonitor; nothing else is injected.
 */
public final class IdleMonitorMembersInjector implements MembersInjector<IdleMonitor> {
  private final Provider<c_2> busProvider;

  public IdleMonitorMembersInjector(Provider<c_2> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(IdleMonitor instance) {  
    // Null is rejected before the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static MembersInjector<IdleMonitor> create(Provider<c_2> busProvider) {
    return new IdleMonitorMembersInjector(busProvider);
  }
}
