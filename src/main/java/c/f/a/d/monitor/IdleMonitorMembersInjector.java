/*
 * Dagger members injector that sets an IdleMonitor's bus field from busProvider on each
 * injectMembers call.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class IdleMonitorMembersInjector implements MembersInjector<IdleMonitor> {
  private final Provider<EventBus> busProvider;

  public IdleMonitorMembersInjector(Provider<EventBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(IdleMonitor instance) {  
    // A null target throws NullPointerException before busProvider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static MembersInjector<IdleMonitor> create(Provider<EventBus> busProvider) {
    return new IdleMonitorMembersInjector(busProvider);
  }
}
