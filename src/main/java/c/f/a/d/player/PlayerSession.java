package c.f.a.d.player;

import app.lifecycle.Listener;
import sdk.sos.session.SosConfiguration;
import org.greenrobot.eventbus.EventBus;

/**
 * Resets the shared player when playing sounds is enabled.
 * No-op otherwise.
 */
public class PlayerSession implements Listener {

    EventBus bus;
    SosConfiguration state;
    PlaybackReceiver receiver;

    PlayerSession() {}

    @Override
    public void onUpdate() {
        // When sounds are disabled this returns before touching the bus or the player.
        if (!state.isPlaySounds()) {
            return;
        }

        // bus.postSticky runs first, so if resetPlayer throws, bus.postSticky has already been
        // called.
        bus.postSticky(this);
        receiver.resetPlayer();

    }    
}
