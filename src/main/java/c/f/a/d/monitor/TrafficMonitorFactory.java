/*
 * Dagger factory that creates a TrafficMonitor through its implicit default constructor on each
 * get call, then applies the stored members injector so bus is set before the monitor is returned.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrafficMonitorFactory implements Factory<TrafficMonitor> {
  private final MembersInjector<TrafficMonitor> trafficMonitorMembersInjector;

  public TrafficMonitorFactory(MembersInjector<TrafficMonitor> trafficMonitorMembersInjector) {  
    this.trafficMonitorMembersInjector = trafficMonitorMembersInjector;
  }

  @Override
  public TrafficMonitor get() {  
    // injectMembers returns the instance it was given, after injecting it.
    return MembersInjectors.injectMembers(
        trafficMonitorMembersInjector, new TrafficMonitor());
  }

  public static Factory<TrafficMonitor> create(
      MembersInjector<TrafficMonitor> trafficMonitorMembersInjector) {
    return new TrafficMonitorFactory(trafficMonitorMembersInjector);
  }
}
