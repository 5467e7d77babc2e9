/*
 * Dagger factory that builds a new PlayerSession on each get call and runs the stored members
 * injector on it, so bus, receiver and state are set before a caller can invoke onUpdate.
 */
package c.f.a.d.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlayerSessionFactory implements Factory<PlayerSession> {
  private final MembersInjector<PlayerSession> playerSessionMembersInjector;

  public PlayerSessionFactory(MembersInjector<PlayerSession> playerSessionMembersInjector) {  
    this.playerSessionMembersInjector = playerSessionMembersInjector;
  }

  @Override
  public PlayerSession get() {  
    return MembersInjectors.injectMembers(
        playerSessionMembersInjector, new PlayerSession());
  }

  public static Factory<PlayerSession> create(
      MembersInjector<PlayerSession> playerSessionMembersInjector) {
    return new PlayerSessionFactory(playerSessionMembersInjector);
  }
}
