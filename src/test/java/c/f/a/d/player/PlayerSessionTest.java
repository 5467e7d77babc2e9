/*
 * Wires one MediaPlayer into a PlaybackReceiver and a PlayerSession through their generated
 * factories, with the default configuration and a real EventBus. Robolectric's ShadowMediaPlayer
 * tracks the player's state. The test loads a data source, drives the session and the receiver,
 * and reads back whether the player returned to IDLE.
 */
package c.f.a.d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sdk.sos.session.SosConfiguration;

/** The shared sound player: put back to idle when a session with sounds starts and after playback. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSessionTest {
  private static final String SOUND = "content://settings/system/notification_sound";

  private MediaPlayer loaded(MediaPlayer player) throws Exception {
    player.setDataSource(SOUND);
    assertEquals(ShadowMediaPlayer.State.INITIALIZED, shadowOf(player).getState());
    return player;
  }

  @Test
  public void sessionUpdateAndCompletionResetThePlayer() throws Exception {
    // Gives ShadowMediaPlayer a 1000 ms duration and no preparation delay for this URI, which
    // setDataSource looks up when loading it.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOUND), new ShadowMediaPlayer.MediaInfo(1000, 0));
    EventBus bus = new EventBus();
    MediaPlayer player = MediaPlayerProvider.create(new MediaPlayerModule()).get();
    PlaybackReceiver receiver = PlaybackReceiverFactory.create(PlaybackReceiverMembersInjector.create(
        RuntimeEnvironment::getApplication, () -> SosConfiguration.DEFAULT, () -> player)).get();
    PlayerSession session = PlayerSessionFactory.create(PlayerSessionMembersInjector.create(
        () -> bus, () -> receiver, () -> SosConfiguration.DEFAULT)).get();

    loaded(player);
    session.onUpdate();
    assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    assertSame(session, bus.getStickyEvent(PlayerSession.class));

    // Completion resets the player it is given.
    MediaPlayer other = loaded(MediaPlayerProvider.create(new MediaPlayerModule()).get());
    // Both players are loaded, so the checks below show that completion resets only the player
    // passed in and leaves the receiver's own player untouched.
    loaded(player);
    receiver.onCompletion(other);
    assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(other).getState());
    assertEquals(ShadowMediaPlayer.State.INITIALIZED, shadowOf(player).getState());
  }
}
