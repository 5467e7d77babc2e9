/*
 * Builds the network check presenter through its generated factories, using the test's own
 * EventBus. A subscriber records the simple class name of each NetCheckEvent posted, so the order
 * of the posts can be asserted. The runner's static progress scaling is also checked against fixed
 * points.
 */
package app.netcheck.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.netcheck.NetCheckEvent;
import app.netcheck.NetCheckModule;
import app.netcheck.NetCheckModuleProvider;
import app.netcheck.NetCheckPresenter;
import app.netcheck.NetCheckPresenterFactory;
import app.netcheck.NetCheckPresenterMembersInjector;

/** The network check's reports on the session bus. */
@RunWith(RobolectricTestRunner.class)
public class NetCheckTest {

  public static class Reports {
    final List<String> seen = new ArrayList<>();

    @Subscribe public void on(NetCheckEvent event) {
      seen.add(event.getClass().getSimpleName());
    }
  }

  /** The result reaches the bus before the check is reported finished. */
  @Test
  public void resultIsPostedBeforeFinished() {
    // Event inheritance lets the one subscriber method, typed to NetCheckEvent, receive each
    // subclass that is posted.
    EventBus bus = EventBus.builder().eventInheritance(true).build();
    Reports reports = new Reports();
    bus.register(reports);
    NetCheckPresenter presenter = NetCheckPresenterFactory.create(NetCheckPresenterMembersInjector.create(
        () -> bus, NetCheckModuleProvider.create(new NetCheckModule(),
            NetCheckRunnerFactory.create(NetCheckRunnerMembersInjector.create(() -> null, () -> null))))).get();

    presenter.showProgress(20, 80);
    presenter.showResult(() -> true);
    // Exact list equality fixes the order and shows that each kind is posted once: showProgress
    // gives Progress, and showResult gives Callback and then Finished.
    assertEquals(List.of("Progress", "Callback", "Finished"), reports.seen);
  }

  /** Progress approaches but never reaches the maximum of 80 while the check runs. */
  @Test
  public void runningProgressStaysBelowTheMaximum() {
    // The gains shrink as the input grows: 1 gives 20, but 79 gives only 77, and 100000 still
    // falls short of 80.
    assertEquals(0, NetCheckRunner.scaleProgress(0));
    assertEquals(20, NetCheckRunner.scaleProgress(1));
    assertEquals(40, NetCheckRunner.scaleProgress(3));
    assertEquals(77, NetCheckRunner.scaleProgress(79));
    assertTrue(NetCheckRunner.scaleProgress(100000) < 80);
  }
}
