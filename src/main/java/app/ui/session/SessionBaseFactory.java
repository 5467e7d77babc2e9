/*
 * Dagger factory for SessionBase: each get() builds a fresh instance and runs the members injector
 * on it before returning, so injected fields such as eventBus are set before callers can reach
 * onUpdate.
 */
package app.ui.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SessionBaseFactory implements Factory<SessionBase> {
  private final MembersInjector<SessionBase> sessionBaseMembersInjector;

  public SessionBaseFactory(MembersInjector<SessionBase> sessionBaseMembersInjector) {
    this.sessionBaseMembersInjector = sessionBaseMembersInjector;
  }

  @Override
  public SessionBase get() {
    SessionBase instance = new SessionBase();
    sessionBaseMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionBase> create(
      MembersInjector<SessionBase> sessionBaseMembersInjector) {
    return new SessionBaseFactory(sessionBaseMembersInjector);
  }
}
