package app.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sos.session.LiveAgentSosSession;
import app.sos.session.SosSessionInfo;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.service.SosServiceBinder;
import lib.mobile.android.sos.api.SosOptions;
import liveagent.LiveAgentServer;
import sdk.sos.session.SosConfiguration;
import sdk.sos.session.SosSessionManager;

/**
 * A support session against the live agent stand-in: the host binds the service, the session asks
 * for an agent, and the stand-in's agent accepts, declines or ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportSessionTest {
  private LiveAgentServer liveAgent;
  private SosService service;
  private SosServiceBinder binder;
  /** The session controller the service posts on its bus when it is bound. */
  private SessionControllerBase session;

  @Before
  public void startLiveAgent() throws Exception {
    liveAgent = new LiveAgentServer();
    System.setProperty("liveagent.url", liveAgent.start());
  }

  @After
  public void stopLiveAgent() {
    System.clearProperty("liveagent.url");
    liveAgent.stop();
  }

  /** Binds the service as a host does and waits until the stand-in holds the SOS request. */
  private void bindAndRequest() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SosService.class);
    intent.putExtra("com.salesforce.android.sos.api.SosOptions", new SosOptions("pod.example", "org", "deployment"));
    intent.putExtra("com.salesforce.android.sos.api.SosConfiguration", SosConfiguration.DEFAULT);
    service = Robolectric.buildService(SosService.class, intent).create().get();
    Robolectric.buildActivity(Activity.class).setup();
    binder = (SosServiceBinder) service.onBind(intent);
    session = binder.getEventBus().getStickyEvent(LiveAgentSosSession.class);
    assertNotNull(session);
    await("the SOS request", () -> liveAgent.sosRequests().size() == 1);
    await("the created session", () -> session.state == SessionState.Created);
  }

  /** Runs the main looper, where the client delivers what the stand-in sends, until the condition holds. */
  private static void await(String what, BooleanSupplier condition) throws InterruptedException {
    long until = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > until) fail("Timed out waiting for " + what);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void agentAcceptsThenTheHostStopsTheSession() throws Exception {
    bindAndRequest();
    assertTrue(SosSessionManager.isInitialized());

    String sosId = liveAgent.agentAcceptsSos();
    assertNotNull(sosId);
    await("the established session", () -> session.state == SessionState.Established);
    SosSessionInfo info = (SosSessionInfo) session.getAvailability();
    assertEquals(sosId, info.getSosSessionId());
    assertEquals(SessionState.Established, info.getSessionStatus());
    assertTrue(liveAgent.sosRequests().isEmpty());

    // A meta update goes out as one patch, which the stand-in merges and sends back.
    session.prependUpdates(Collections.singletonList(MetaUpdate.ofAgentHold(true)));
    session.flushQueuedUpdates();
    await("the metadata patch", () -> liveAgent.metadataPatches().size() == 1);
    assertTrue(liveAgent.metadataPatches().get(0).get("agentHold").getAsBoolean());

    binder.requestStop();
    await("the ended session", () -> session.state == SessionState.Ended);
    assertEquals(Collections.singletonList(sosId), liveAgent.endedSosSessions());
    assertEquals(0, liveAgent.openSessions());
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void agentDecliningLeavesTheSessionWithNoAgent() throws Exception {
    bindAndRequest();
    assertTrue(liveAgent.agentDeclinesSos());
    await("no agent", () -> session.state == SessionState.NoAgent);

    // The host's stop through the public manager reaches the bound service.
    SosSessionManager.setAgentJoined(false);
    await("the ended session", () -> session.state == SessionState.Ended);
    assertEquals(0, liveAgent.openSessions());
    assertTrue(liveAgent.endedSosSessions().isEmpty());
  }

  @Test
  public void agentEndingTheSessionEndsItOnTheDevice() throws Exception {
    bindAndRequest();
    String sosId = liveAgent.agentAcceptsSos();
    await("the established session", () -> session.state == SessionState.Established);

    assertTrue(liveAgent.agentEndsSos());
    await("the ended session", () -> session.state == SessionState.Ended);
    assertEquals(Collections.singletonList(sosId), liveAgent.endedSosSessions());
    await("the closed live agent session", () -> liveAgent.openSessions() == 0);
  }
}
