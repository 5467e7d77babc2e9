/*
 * Dagger members injector for PlaybackReceiver that queries its context, state and player
 * providers in that order on each injectMembers call and stores each result in the matching field.
 * If playerProvider is wired to MediaPlayerProvider without a scope, each injection receives its
 * own new MediaPlayer.
 */
package c.f.a.d.player;

import android.content.Context;
import android.media.MediaPlayer;

import sdk.sos.session.SosConfiguration;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackReceiverMembersInjector implements MembersInjector<PlaybackReceiver> {
  private final Provider<Context> contextProvider;
  private final Provider<SosConfiguration> stateProvider;
  private final Provider<MediaPlayer> playerProvider;

  public PlaybackReceiverMembersInjector(
      Provider<Context> contextProvider,
      Provider<SosConfiguration> stateProvider,
      Provider<MediaPlayer> playerProvider) {  
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public void injectMembers(PlaybackReceiver instance) {  
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.state = stateProvider.get();
    instance.player = playerProvider.get();
  }

  /**
   * Static creation method taking the providers in constructor order: context, state, player.
   */
  public static MembersInjector<PlaybackReceiver> create(
      Provider<Context> contextProvider, 
      Provider<SosConfiguration> stateProvider, 
      Provider<MediaPlayer> playerProvider) {
    return new PlaybackReceiverMembersInjector(contextProvider, stateProvider, playerProvider);
  }
}
