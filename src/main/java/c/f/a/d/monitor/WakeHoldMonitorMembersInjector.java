/*
 * Dagger members injector that sets only the bus field of a WakeHoldMonitor from busProvider,
 * leaving wakeLockMode untouched, each time injectMembers is called.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class WakeHoldMonitorMembersInjector implements MembersInjector<WakeHoldMonitor> {
  private final Provider<EventBus> busProvider;

  public WakeHoldMonitorMembersInjector(Provider<EventBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(WakeHoldMonitor instance) {  
    // A null target throws NullPointerException before busProvider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static MembersInjector<WakeHoldMonitor> create(Provider<EventBus> busProvider) {
    return new WakeHoldMonitorMembersInjector(busProvider);
  }
}
