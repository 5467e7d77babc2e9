/*
 * Dagger members injector that writes busProvider's value into an IdleTracker's bus field each
 * time injectMembers is called.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class IdleTrackerMembersInjector implements MembersInjector<IdleTracker> {
  private final Provider<EventBus> busProvider;

  public IdleTrackerMembersInjector(Provider<EventBus> busProvider) {  
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(IdleTracker instance) {  
    // Null is rejected with NullPointerException before busProvider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
  }

  public static MembersInjector<IdleTracker> create(Provider<EventBus> busProvider) {
    return new IdleTrackerMembersInjector(busProvider);
  }
}
