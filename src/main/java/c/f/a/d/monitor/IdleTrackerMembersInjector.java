package c.f.a.d.monitor;

import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

/**
 * Sets only bus on an IdleTracker instance.
 */
public final class IdleTrackerMembersInjector implements MembersInjector<IdleTracker> {
  private final Provider<c_2> busProvider;

  public IdleTrackerMembersInjector(Provider<c_2> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(IdleTracker instance) {  
    // A null instance throws before the bus provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static MembersInjector<IdleTracker> create(Provider<c_2> busProvider) {
    return new IdleTrackerMembersInjector(busProvider);
  }
}
