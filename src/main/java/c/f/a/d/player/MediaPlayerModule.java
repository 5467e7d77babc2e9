/*
 * Dagger module that supplies a newly constructed MediaPlayer each time its provides method runs.
 */
package c.f.a.d.player;

import android.media.MediaPlayer;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaPlayerModule {

    @Provides
    MediaPlayer createMediaPlayer() {
        return new MediaPlayer();
    }
}
