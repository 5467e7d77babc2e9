package c.f.a.d.player;

import app.lifecycle.Listener;
import sdk.sos.session.SosConfiguration;
import e.a.a.c_2;

/**
 * Resets the shared player when playing sounds is enabled.
 * No-op otherwise.
 */
public class PlayerSession implements Listener {

    c_2 bus;
    SosConfiguration state;
    PlaybackReceiver receiver;

    PlayerSession() {}

    @Override
    public void onUpdate() {
        // When sounds are disabled this returns before touching the bus or the player.
        if (!state.isPlaySounds()) {
            return;
        }

        // bus.c runs first, so if resetPlayer throws, bus.c has already been called.
        bus.c(this);
        receiver.resetPlayer();

    }    
}
