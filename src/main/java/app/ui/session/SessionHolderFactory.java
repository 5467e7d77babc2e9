/*
 * Dagger factory for SessionHolder: each get() constructs a new holder, and the members injector
 * then fills its service, configuration, scaler and cache fields before it is returned.
 */
package app.ui.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SessionHolderFactory implements Factory<SessionHolder> {
  private final MembersInjector<SessionHolder> sessionHolderMembersInjector;

  public SessionHolderFactory(MembersInjector<SessionHolder> sessionHolderMembersInjector) {
    this.sessionHolderMembersInjector = sessionHolderMembersInjector;
  }

  @Override
  public SessionHolder get() {
    SessionHolder instance = new SessionHolder();
    sessionHolderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionHolder> create(
      MembersInjector<SessionHolder> sessionHolderMembersInjector) {
    return new SessionHolderFactory(sessionHolderMembersInjector);
  }
}
