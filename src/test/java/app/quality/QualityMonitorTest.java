/*
 * Builds a QualityMonitor through its generated factory with a real EventBus, a main-looper
 * Handler and the default configuration, leaving several dependencies null. It checks that
 * onUpdate posts the monitor as a sticky event at strength 0. It then checks that onChanged at
 * that same strength posts no QualityEvent and queues nothing on the main looper.
 */
package app.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.internal.MembersInjectors;
import sdk.sos.session.SosConfiguration;

/** Connection strength reports: a reset to the strength already held reports nothing. */
@RunWith(RobolectricTestRunner.class)
public class QualityMonitorTest {

  public static class Reports {
    final List<QualityEvent> seen = new ArrayList<>();

    @Subscribe public void on(QualityEvent event) {
      seen.add(event);
    }
  }

  @Test
  public void resetToTheHeldStrengthPostsNothingAndSchedulesNoPoll() {
    EventBus bus = new EventBus();
    Reports reports = new Reports();
    bus.register(reports);
    QualityMonitor monitor = QualityMonitor_Factory.create(QualityMonitor_MembersInjector.create(
        () -> bus, () -> null, () -> null, RuntimeEnvironment::getApplication, SampleBuffer_Factory.create(),
        () -> null, ListenerSet_Factory.create(), QualityState_Factory.create(MembersInjectors.noOp()),
        () -> new Handler(Looper.getMainLooper())), () -> SosConfiguration.DEFAULT).get();

    // A sticky post keeps the monitor on the bus, so getStickyEvent can read it back after
    // onUpdate returns.
    monitor.onUpdate();
    assertSame(monitor, bus.getStickyEvent(QualityMonitor.class));
    assertEquals(0, monitor.createSnapshot().strength());

    monitor.onChanged();
    assertEquals(0, monitor.createSnapshot().strength());
    assertTrue(reports.seen.isEmpty());
    // An idle main looper means no message is pending on the Handler, so no further poll was
    // scheduled.
    assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
  }
}
