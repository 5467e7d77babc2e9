/*
 * Builds a SessionLifecycle and a MetricsTimer through their factories and members injectors,
 * giving each the same EventBus and a Handler on the main looper. The tests can then watch every
 * event posted and drive the timers' delays with Robolectric's virtual clock. Events records each
 * StateTransition and MetricTimeout in the order posted. The first test checks the state chosen by
 * updateConditions and that a repeat posts nothing. The second checks which INITIALIZING timeout
 * reports and that later starts cancel pending timers.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.phonestate.CallStateSource;
import c.f.a.d.monitor.ChargeMonitor;
import c.f.a.d.monitor.ChargeMonitorFactory;
import c.f.a.d.monitor.ChargeMonitorMembersInjector;
import com.salesforce.android.sos.onboarding.DefaultPermissionManagerInjector;
import com.salesforce.android.sos.onboarding.DefaultPermissionManagerProvider;
import com.salesforce.android.sos.onboarding.PermissionManager;
import sdk.sos.session.SosConfiguration;

/** The session lifecycle's state choice and the metric timeouts it starts on each change. */
@RunWith(RobolectricTestRunner.class)
public class SessionLifecycleTest {

  /**
   * Subscribes to both event types, so the size of posted counts state changes and timeouts
   * together.
   */
  public static class Events {
    final List<Object> posted = new ArrayList<>();

    @Subscribe public void on(StateChange.StateTransition change) {
      posted.add(change);
    }

    @Subscribe public void on(MetricTimeout timeout) {
      posted.add(timeout);
    }
  }

  private final EventBus bus = new EventBus();
  private final Events events = new Events();
  /**
   * Delayed posts on this handler run only when the test advances the main looper's clock.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  private MetricsTimer timer() {
    // Each call builds a new timer on the same bus and handler, so timers built in one test share
    // one event count.
    return MetricsTimerFactory.create(MetricsTimerMembersInjector.create(() -> bus, () -> handler)).get();
  }

  /**
   * The call-state source answers inCall. The permission manager stores its preferences under
   * "sos", and its required set holds only the camera permission.
   */
  private SessionLifecycle lifecycle(boolean inCall) {
    ChargeMonitor foreground = ChargeMonitorFactory.create(
        ChargeMonitorMembersInjector.create(() -> bus, () -> null, () -> handler)).get();
    CallStateSource calls = () -> inCall;
    PermissionManager permissions = DefaultPermissionManagerProvider.create(
        DefaultPermissionManagerInjector.create(() -> bus, RuntimeEnvironment::getApplication,
            () -> null, () -> () -> null,
            () -> RuntimeEnvironment.getApplication().getSharedPreferences("sos", 0),
            () -> Set.of("android.permission.CAMERA"))).get();
    return SessionLifecycleFactory.create(SessionLifecycleMembersInjector.create(
        () -> bus, () -> foreground, () -> calls, () -> SosConfiguration.DEFAULT,
        () -> permissions, this::timer)).get();
  }

  /**
   * Default settings leave UserConfirmed unmet, so the first unmet state is CUSTOM_INTERACTION
   * whatever holds further on; a repeat update posts nothing.
   */
  @Test
  public void firstUnmetStateIsChosenAndARepeatPostsNothing() {
    bus.register(events);
    SessionLifecycle lifecycle = lifecycle(true);
    assertEquals(SessionState.READY, lifecycle.getCurrentState());

    // The first update moves from READY to the first unmet state and posts one transition.
    lifecycle.updateConditions();
    assertEquals(SessionState.CUSTOM_INTERACTION, lifecycle.getCurrentState());
    assertEquals(1, events.posted.size());

    // A second update with nothing changed keeps the state and adds no event.
    lifecycle.updateConditions();
    assertEquals(SessionState.CUSTOM_INTERACTION, lifecycle.getCurrentState());
    assertEquals(1, events.posted.size());
  }

  /**
   * INITIALIZING starts a 10 s and a 20 s timer; the first unmet one reports and cancels the
   * other, and a later start for a state with no timed conditions clears pending timers.
   */
  @Test
  public void firstTimedOutConditionReportsOnceAndCancelsTheRest() {
    bus.register(events);
    SessionCondition.LiveAgentSessionCreated.setSatisfied(false);
    SessionCondition.AVSessionConnected.setSatisfied(false);
    MetricsTimer timer = timer();

    timer.startTimeouts(SessionState.INITIALIZING);
    // At 9,999 ms no timer is due, and one more millisecond reaches the 10 s timer.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
    assertEquals(0, events.posted.size());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(1, events.posted.size());
    // Thirty more seconds pass the 20 s mark, and the count staying at 1 shows that the second
    // timer was cancelled.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertEquals(1, events.posted.size());

    MetricsTimer next = timer();
    // The second timer starts the same two timeouts, then the WAITING start clears them, so no new
    // event is posted within 30 s.
    next.startTimeouts(SessionState.INITIALIZING);
    next.startTimeouts(SessionState.WAITING);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertEquals(1, events.posted.size());
  }
}
