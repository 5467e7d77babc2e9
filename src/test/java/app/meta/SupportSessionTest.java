package app.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import app.sos.session.LiveAgentSosSession;
import app.sos.session.SosSessionInfo;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.service.SosServiceBinder;
import com.salesforce.android.sos.ui.halo.HaloAgentView;
import com.salesforce.android.sos.video.VideoActivity;
import lib.mobile.android.sos.api.SosOptions;
import liveagent.LiveAgentServer;
import sdk.sos.session.SosConfiguration;
import sdk.sos.session.SosSessionManager;

/**
 * A support session against the live agent stand-in: the host binds the service, the session asks
 * for an agent, and the stand-in's agent accepts, declines or ends it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportSessionTest {
  private LiveAgentServer liveAgent;
  /** The host's screen, resumed before the service exists. */
  private Activity host;
  private ServiceController<SosService> serviceController;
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

  /**
   * Binds the service as a host does, from its screen resumed before the service exists, and waits
   * until the stand-in holds the SOS request.
   */
  private void bindAndRequest() throws InterruptedException {
    host = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new Intent(host, SosService.class);
    intent.putExtra("com.salesforce.android.sos.api.SosOptions", new SosOptions("pod.example", "org", "deployment"));
    intent.putExtra("com.salesforce.android.sos.api.SosConfiguration", SosConfiguration.DEFAULT);
    serviceController = Robolectric.buildService(SosService.class, intent).create();
    service = serviceController.get();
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

  /** Opens a screen the way the app started it, over the host's. */
  private static <T extends Activity> T open(Class<T> type, Intent intent) {
    T screen = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  /** Draws the host's screen, dimmed or not, with a window over it at (x, y), to a PNG. */
  private void save(View over, int x, int y, boolean dim, String file) throws Exception {
    View screen = host.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    screen.draw(canvas);
    if (dim) canvas.drawColor(0x99000000);
    canvas.translate(x, y);
    over.draw(canvas);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** Draws a dialog centred over the host's screen to a PNG. */
  private void saveDialog(Activity dialog, String file) throws Exception {
    View screen = host.getWindow().getDecorView();
    View window = dialog.getWindow().getDecorView();
    save(window, (screen.getWidth() - window.getWidth()) / 2, (screen.getHeight() - window.getHeight()) / 2, true, file);
  }

  @Test
  public void agentAcceptsThenTheHostStopsTheSession() throws Exception {
    bindAndRequest();
    // The request carries the session's meta: the agent learns the screen is shared.
    assertEquals("ss", liveAgent.sosRequests().get(0).getAsJsonObject("meta").get("shareType").getAsString());
    assertTrue(SosSessionManager.isInitialized());

    String sosId = liveAgent.agentAcceptsSos();
    assertNotNull(sosId);
    await("the established session", () -> session.state == SessionState.Established);
    SosSessionInfo info = (SosSessionInfo) session.getAvailability();
    assertEquals(sosId, info.getSosSessionId());
    assertEquals(SessionState.Established, info.getSessionStatus());
    assertTrue(liveAgent.sosRequests().isEmpty());

    // The halo shows over the host's screen.
    HaloAgentView halo = HaloAgentView.getAgent();
    assertTrue(halo.isAttachedToWindow());
    WindowManager.LayoutParams haloParams = (WindowManager.LayoutParams) halo.getLayoutParams();
    assertEquals(host.getWindow().getDecorView().getWindowToken(), haloParams.token);
    save(halo, haloParams.x, haloParams.y, false, "target/sos-halo.png");

    // The host turns the camera on: the agent gets the camera share as a metadata patch, and the
    // video screen opens with the camera it shares.
    SosSessionManager.setCameraEnabled(true);
    await("the camera patch", () -> liveAgent.metadataPatches().size() == 1);
    JsonObject camera = liveAgent.metadataPatches().get(0);
    assertEquals("ffc", camera.get("shareType").getAsString());
    assertEquals("camera", camera.getAsJsonObject("featureFlag").get("ui").getAsString());
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("ffc", started.getStringExtra("com.salesforce.android.sos.video.INITIAL_CAMERA"));
    VideoActivity video = open(VideoActivity.class, started);
    save(video.getWindow().getDecorView(), 0, 0, false, "target/sos-video.png");
    // The screen, driven by the session, reports where the agent video sits.
    await("the position patch", () -> liveAgent.metadataPatches().size() == 2);
    assertTrue(liveAgent.metadataPatches().get(1).getAsJsonObject("agentVideo").has("position"));

    // Back to the app: the screen closes and the agent sees the screen shared again.
    video.onBackPressed();
    assertTrue(video.isFinishing());
    await("the screen sharing patch", () -> liveAgent.metadataPatches().size() == 3);
    assertEquals("ss", liveAgent.metadataPatches().get(2).get("shareType").getAsString());

    binder.requestStop();
    await("the ended session", () -> session.state == SessionState.Ended);
    assertEquals(Collections.singletonList(sosId), liveAgent.endedSosSessions());
    assertEquals(0, liveAgent.openSessions());
    assertTrue(shadowOf(service).isStoppedBySelf());
    // Once the service is gone the halo leaves the host's screen.
    serviceController.destroy();
    assertFalse(halo.isAttachedToWindow());
  }

  @Test
  public void theVideoScreensEndButtonEndsTheSession() throws Exception {
    bindAndRequest();
    String sosId = liveAgent.agentAcceptsSos();
    await("the established session", () -> session.state == SessionState.Established);
    SosSessionManager.setCameraEnabled(true);
    VideoActivity video = open(VideoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    video.findViewById(R.id.fab_end_session).performClick();
    await("the ended session", () -> session.state == SessionState.Ended);
    assertEquals(Collections.singletonList(sosId), liveAgent.endedSosSessions());
  }

  @Test
  public void theSessionsDialogsTakeTheirPartsFromIt() throws Exception {
    bindAndRequest();

    // Only the microphone is asked for: the default configuration offers no camera.
    SosPermissionsDialog permissions = open(SosPermissionsDialog.class, new Intent(host, SosPermissionsDialog.class));
    assertTrue(permissions.findViewById(R.id.sos_permissions_microphone).isShown());
    assertFalse(permissions.findViewById(R.id.sos_permissions_camera).isShown());
    saveDialog(permissions, "target/sos-permissions.png");
    permissions.findViewById(R.id.sos_onboarding_cancel_button).performClick();
    assertTrue(permissions.isFinishing());

    // The carousel shows the configuration's three cards.
    SosOnboardingDialog onboarding = open(SosOnboardingDialog.class, new Intent(host, SosOnboardingDialog.class));
    assertEquals(3, ((ViewPager) onboarding.findViewById(R.id.sos_onboarding_carousel)).getAdapter().getCount());
    saveDialog(onboarding, "target/sos-onboarding.png");
    onboarding.findViewById(R.id.sos_onboarding_accept_button).performClick();
    assertTrue(onboarding.isFinishing());
  }

  @Test
  public void aDeclinedSessionIsEndedOnTheServer() throws Exception {
    bindAndRequest();
    assertTrue(liveAgent.agentDeclinesSos());
    await("the ended session", () -> session.state == SessionState.Ended);
    assertEquals(0, liveAgent.openSessions());
    assertTrue(liveAgent.endedSosSessions().isEmpty());

    // The host's stop through the public manager reaches the bound service.
    SosSessionManager.setAgentJoined(false);
    assertTrue(shadowOf(service).isStoppedBySelf());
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
