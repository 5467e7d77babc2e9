package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.sos.session.ShareType;
import sdk.sos.session.SosConfiguration;

/** What the session shares: unknown until the first update, then the screen by default. */
@RunWith(RobolectricTestRunner.class)
public class SharingStateMonitorTest {

  @Test
  public void defaultSettingsShareTheScreenWithoutAskingTheCamera() {
    EventBus bus = new EventBus();
    // No camera availability is given: the default share type must not need one.
    SharingStateMonitor monitor = SharingStateMonitorFactory.create(SharingStateMonitorMembersInjector.create(
        () -> bus, () -> SosConfiguration.DEFAULT, () -> null)).get();
    SharingStateSource source = SharingStateSourceFactory.create(new CaptureModule(), () -> monitor).get();

    assertNull(source.getSharingState());
    monitor.onUpdate();
    assertEquals(ShareType.ScreenSharing, source.getSharingState());
    assertSame(monitor, bus.getStickyEvent(SharingStateMonitor.class));
  }

  public static class Reader {
    ShareType seen;

    @Subscribe public void on(SharingStateMonitor monitor) {
      seen = monitor.getSharingState();
    }
  }

  /** A subscriber given the posted monitor reads the share type the update just chose. */
  @Test
  public void subscribersReadTheNewShareType() {
    EventBus bus = new EventBus();
    Reader reader = new Reader();
    bus.register(reader);
    SharingStateMonitorFactory.create(SharingStateMonitorMembersInjector.create(
        () -> bus, () -> SosConfiguration.DEFAULT, () -> null)).get().onUpdate();
    assertEquals(ShareType.ScreenSharing, reader.seen);
  }
}
