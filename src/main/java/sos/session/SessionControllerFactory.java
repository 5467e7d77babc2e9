/*
 * Builds a new SessionController on each get(): the constructor runs first, then the
 * MembersInjector sets session, eventBus, handler and state, which onUpdate needs.
 */
package sos.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SessionControllerFactory implements Factory<SessionController> {
  private final MembersInjector<SessionController> membersInjector;

  public SessionControllerFactory(MembersInjector<SessionController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SessionController get() {
    SessionController instance = new SessionController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionController> create(
      MembersInjector<SessionController> membersInjector) {
    return new SessionControllerFactory(membersInjector);
  }
}
