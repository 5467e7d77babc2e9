/*
 * Dagger members injector for PlayerSession. On each injectMembers call it queries the bus,
 * receiver and state providers in that order and writes each result to the session's field.
 * Getting the receiver may itself build and inject a PlaybackReceiver, depending on how
 * receiverProvider is bound.
 */
package c.f.a.d.player;

import sdk.sos.session.SosConfiguration;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class PlayerSessionMembersInjector implements MembersInjector<PlayerSession> {
  private final Provider<EventBus> busProvider;
  private final Provider<PlaybackReceiver> receiverProvider;
  private final Provider<SosConfiguration> stateProvider;

  public PlayerSessionMembersInjector(
      Provider<EventBus> busProvider,
      Provider<PlaybackReceiver> receiverProvider,
      Provider<SosConfiguration> stateProvider) {  
    this.busProvider = busProvider;
    this.receiverProvider = receiverProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(PlayerSession instance) {  
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.receiver = receiverProvider.get();
    instance.state = stateProvider.get();
  }

  /**
   * Parameter order matches the constructor: bus, receiver, state.
   */
  public static MembersInjector<PlayerSession> create(
      Provider<EventBus> busProvider, 
      Provider<PlaybackReceiver> receiverProvider, 
      Provider<SosConfiguration> stateProvider) {
    return new PlayerSessionMembersInjector(busProvider, receiverProvider, stateProvider);
  }
}
