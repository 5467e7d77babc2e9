/*
 * Builds a new SessionData on each get() with the no-argument constructor, then has the
 * MembersInjector set its two fields before returning it.
 */
package sos.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SessionDataFactory implements Factory<SessionData> {
  private final MembersInjector<SessionData> membersInjector;

  public SessionDataFactory(MembersInjector<SessionData> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SessionData get() {
    SessionData instance = new SessionData();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionData> create(MembersInjector<SessionData> membersInjector) {
    return new SessionDataFactory(membersInjector);
  }
}
