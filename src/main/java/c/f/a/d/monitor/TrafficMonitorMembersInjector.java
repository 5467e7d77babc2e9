/*
 * Dagger members injector that sets a TrafficMonitor's bus field from busProvider on each
 * injectMembers call, querying busProvider once per call.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class TrafficMonitorMembersInjector implements MembersInjector<TrafficMonitor> {
  private final Provider<EventBus> busProvider;

  public TrafficMonitorMembersInjector(Provider<EventBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(TrafficMonitor instance) {  
    // A null target throws NullPointerException before busProvider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static MembersInjector<TrafficMonitor> create(Provider<EventBus> busProvider) {
    return new TrafficMonitorMembersInjector(busProvider);
  }
}
