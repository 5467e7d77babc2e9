/*
 * Completion listener with injected context, state and player fields. resetPlayer resets the
 * injected player, while onCompletion resets whichever MediaPlayer reports completion, which is
 * the injected one only if this receiver was set as that player's completion listener.
 */
package c.f.a.d.player;

import android.content.Context;
import android.media.MediaPlayer;

import common.logging.LoggerFactory;
import sdk.sos.session.SosConfiguration;

/**
 * Holds the shared media player and resets it when playback completes.
 */
public class PlaybackReceiver implements MediaPlayer.OnCompletionListener {

    static {
        LoggerFactory.getLogger(PlaybackReceiver.class);
    }

    Context context;
    SosConfiguration state;
    MediaPlayer player;

    PlaybackReceiver() {}

    public void resetPlayer() {
        player.reset();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.reset();
    }
}
