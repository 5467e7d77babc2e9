/*
 * Dagger factory that constructs a new IdleTracker on every get call and runs the stored members
 * injector on it before returning, so the tracker's bus field is set by the time a caller uses it.
 */
package c.f.a.d.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IdleTrackerFactory implements Factory<IdleTracker> {
  private final MembersInjector<IdleTracker> idleTrackerMembersInjector;

  public IdleTrackerFactory(MembersInjector<IdleTracker> idleTrackerMembersInjector) {  
    this.idleTrackerMembersInjector = idleTrackerMembersInjector;
  }

  @Override
  public IdleTracker get() {  
    return MembersInjectors.injectMembers(
        idleTrackerMembersInjector, new IdleTracker());
  }

  public static Factory<IdleTracker> create(
      MembersInjector<IdleTracker> idleTrackerMembersInjector) {
    return new IdleTrackerFactory(idleTrackerMembersInjector);
  }
}
