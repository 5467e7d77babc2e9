/*
 * Dagger factory that delegates every get call to MediaPlayerModule.createMediaPlayer.
 */
package c.f.a.d.player;

import android.media.MediaPlayer;

import dagger.internal.Factory;

public final class MediaPlayerProvider implements Factory<MediaPlayer> {
  private final MediaPlayerModule module;

  public MediaPlayerProvider(MediaPlayerModule module) {  
    this.module = module;
  }

  @Override
  public MediaPlayer get() {  
    MediaPlayer result = module.createMediaPlayer();
    // The provides method is not marked nullable, so a null result becomes a NullPointerException
    // here instead of reaching an injected field.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MediaPlayer> create(MediaPlayerModule module) {
    return new MediaPlayerProvider(module);
  }
}
