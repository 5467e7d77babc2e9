/*
 * Builds a ChargeMonitor with a real EventBus, a main-looper Handler and a supplier that reads the
 * test's current field. It checks that isDisconnected changes only on onUpdate and follows whether
 * that field holds an activity. The test also registers itself as a subscriber to see the state at
 * the moment the monitor is posted.
 */
package c.f.a.d.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The foreground monitor the session reads: disconnected exactly while no activity is tracked. */
@RunWith(RobolectricTestRunner.class)
public class ChargeMonitorTest {
  private Activity current;
  /**
   * Boxed so it stays null until a posted monitor arrives; unboxing null in assertTrue would throw
   * a NullPointerException.
   */
  private Boolean seen;

  @Subscribe public void on(ChargeMonitor monitor) {
    seen = monitor.isDisconnected();
  }

  @Test
  public void disconnectedFollowsTheTrackedActivityOnEachUpdate() {
    EventBus bus = new EventBus();
    ChargeMonitor monitor = ChargeMonitorFactory.create(ChargeMonitorMembersInjector.create(
        () -> bus, () -> () -> current, () -> new Handler(Looper.getMainLooper()))).get();

    // Nothing is known before the first update.
    assertFalse(monitor.isDisconnected());
    monitor.onUpdate();
    assertTrue(monitor.isDisconnected());
    assertSame(monitor, bus.getStickyEvent(ChargeMonitor.class));

    current = Robolectric.buildActivity(Activity.class).setup().get();
    // Setting the activity alone changes nothing, because the state is recomputed only on
    // onUpdate.
    assertTrue(monitor.isDisconnected());
    monitor.onUpdate();
    assertFalse(monitor.isDisconnected());

    current = null;
    monitor.onUpdate();
    assertTrue(monitor.isDisconnected());
  }

  /** A subscriber given the posted monitor reads the state the update just computed. */
  @Test
  public void subscribersReadTheNewState() {
    EventBus bus = new EventBus();
    bus.register(this);
    ChargeMonitorFactory.create(ChargeMonitorMembersInjector.create(
        () -> bus, () -> () -> null, () -> new Handler(Looper.getMainLooper()))).get().onUpdate();
    assertTrue(seen);
  }
}
