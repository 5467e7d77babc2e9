/*
 * Dagger factory that creates a new PlaybackReceiver on each get call and injects its context,
 * state and player fields through the stored members injector before returning it.
 */
package c.f.a.d.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlaybackReceiverFactory implements Factory<PlaybackReceiver> {
  private final MembersInjector<PlaybackReceiver> injector;

  public PlaybackReceiverFactory(MembersInjector<PlaybackReceiver> injector) {  
    this.injector = injector;
  }

  @Override
  public PlaybackReceiver get() {  
    return MembersInjectors.injectMembers(injector, new PlaybackReceiver());
  }

  public static Factory<PlaybackReceiver> create(MembersInjector<PlaybackReceiver> injector) {
    return new PlaybackReceiverFactory(injector);
  }
}
