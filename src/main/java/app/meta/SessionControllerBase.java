package app.meta;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.R;
import app.camera.preview.CameraPreview;
import app.capture.SharingStateSource;
import app.screen.OrientationSource;
import app.screen.ViewportScaler;

import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.service.SosServiceComponent;

import common.logging.Logger;
import common.logging.LoggerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import sdk.sos.session.CameraEnabledEvent;
import sdk.sos.session.PointerPositionEvent;
import sdk.sos.session.SosConfiguration;

/**
 * Holds the session state and a queue of meta updates, sent once the subclass reports it is ready
 * to flush.
 */
public abstract class SessionControllerBase implements MetaProvider {
  private static final Logger logger = LoggerFactory.getLogger(SessionControllerBase.class);

  protected EventBus eventBus;
  ViewportScaler screenInfo;
  OrientationSource displayInfo;
  SharingStateSource deviceInfo;
  SosService service;
  SosConfiguration config;
  CameraPreview preferences;

  protected SessionState state;
  private List<MetaUpdate> pendingUpdates = new ArrayList<>();
  /**
   * Bound to the main looper. cancelPendingUpdates clears every callback and message on this
   * handler.
   */
  protected Handler mainHandler = new Handler(Looper.getMainLooper());

  public SessionControllerBase() {
    state = SessionState.Disconnected;
  }

  /**
   * Queues the initial meta values ahead of any pending updates.
   */
  protected void queueInitialUpdates() {
    Resources resources = service.getResources();
    int drawingColor = ContextCompat.getColor(service, R.color.sos_drawing_color);
    int drawingWidth = resources.getInteger(R.integer.sos_drawing_width);
    List<MetaUpdate> updates = new LinkedList<>();
    updates.add(MetaUpdate.ofAgentPublish(config.isAgentPublish()));
    Boolean initialFlag = false;
    updates.add(MetaUpdate.ofAgentHold(initialFlag));
    updates.add(MetaUpdate.ofDeviceHold(initialFlag));
    updates.add(MetaUpdate.ofColor(drawingColor, drawingWidth));
    updates.add(MetaUpdate.ofBackgrounded(service.getSession().isDisconnected()));
    updates.add(MetaUpdate.ofShareType(deviceInfo.getSharingState()));
    updates.add(MetaUpdate.ofUi(buildCaptureMode()));
    updates.add(MetaUpdate.ofViewport(buildViewport()));
    updates.add(MetaUpdate.ofVideoSize(service.getActiveVideoSource().getSessionState()));
    // The agent video position is queued only when the agent publishes video.
    if (config.isAgentPublish()) {
      updates.add(MetaUpdate.ofPosition(service.getActiveVideoSource().getController()));
    }
    // Prepending places these initial values ahead of anything queued earlier, so they are applied
    // first in collectMetaUpdates.
    prependUpdates(updates);
  }

  protected abstract boolean isReadyToFlush(SessionState state);

  protected abstract void flushUpdates(List<MetaUpdate> pendingUpdates);

  protected abstract void onCreating();

  protected abstract void onCreated();

  protected abstract void onEnding();

  /** Called when the service is bound: starts the session, which the service's stop request ends. */
  @Override
  public void onUpdate() {
    eventBus.postSticky(this);
    eventBus.register(this);
    setState(SessionState.Creating);
  }

  @Subscribe
  public void onStopRequested(SosServiceComponent event) {
    setState(SessionState.Ending);
  }

  /**
   * The camera share was turned on or off: the agent gets the share type and the view it now
   * shows. The sharing state has already taken the change (it subscribes at a higher priority).
   */
  @Subscribe
  public void onCameraEnabled(CameraEnabledEvent event) {
    pendingUpdates.add(MetaUpdate.ofShareType(deviceInfo.getSharingState()));
    pendingUpdates.add(MetaUpdate.ofUi(buildCaptureMode()));
    flushQueuedUpdates();
  }

  /**
   * The agent video moved on the screen; its position goes out at the agent's scale, as the
   * initial one does.
   */
  @Subscribe
  public void onPointerPosition(PointerPositionEvent event) {
    if (config.isAgentPublish()) {
      pendingUpdates.add(MetaUpdate.ofPosition(screenInfo.scalePoint(event.getPosition())));
      flushQueuedUpdates();
    }
  }

  protected void setState(SessionState newState) {
    SessionState oldState = state;
    // Setting the current state again does nothing and posts no event.
    if (newState == state) return;
    SessionEvents.StateChangedEvent stateChangedEvent =
        new SessionEvents.StateChangedEvent(oldState, newState);
    logger.info("Moving to state: {}", newState);
    state = newState;
    // Hooks run before the change event is posted. Reconnecting and Established have no case, so
    // they only change state and post.
    switch (state) {
      case Creating:
        onCreating();
        break;
      case Created:
        // Queued updates flush before onCreated runs, and only if isReadyToFlush accepts Created.
        flushQueuedUpdates();
        onCreated();
        break;
      case Ending:
        // Ending cancels handler callbacks but keeps the queued updates; only the terminal states
        // below clear them.
        cancelPendingUpdates();
        onEnding();
        break;
      case Disconnected:
      case Ended:
        clearSession();
        break;
      case NoAgent:
        // No agent takes the session, so it is ended on the server too.
        clearSession();
        onEnding();
        break;
    }
    eventBus.post(stateChangedEvent);
  }

  private void cancelPendingUpdates() {
    // A null token removes every callback and message on the main handler, not only those this
    // class posted.
    mainHandler.removeCallbacksAndMessages(null);
  }

  protected void clearSession() {
    cancelPendingUpdates();
    pendingUpdates.clear();
  }

  protected void prependUpdates(List<MetaUpdate> updates) {
    // Inserting at index 0 keeps the given list's order and puts it ahead of existing entries.
    pendingUpdates.addAll(0, updates);
  }

  protected Meta collectMetaUpdates() {
    Meta collect = new Meta();
    // Updates are applied in queue order into one Meta, and the queue is emptied afterwards.
    for (MetaUpdate metaUpdate : pendingUpdates) {
      metaUpdate.apply(collect);
    }
    pendingUpdates.clear();
    return collect;
  }

  protected void flushQueuedUpdates() {
    // An empty queue returns before the readiness check. When not ready, the queue is kept for a
    // later call.
    if (pendingUpdates.size() == 0) return;
    if (!isReadyToFlush(state)) {
      logger.debug("Not ready to flush queued Meta updates.");
      return;
    }
    logger.debug("Flushing queued Meta updates.");
    // A copy is handed over, so clearing the queue does not change the list the subclass received.
    flushUpdates(new ArrayList<>(pendingUpdates));
    pendingUpdates.clear();
  }

  private Meta.Viewport buildViewport() {
    return Meta.Viewport.fromOrientationAndSize(
        displayInfo.getOrientation(),
        screenInfo.getScreenSize().inflate(0, -screenInfo.getTopOffset()));
  }

  private Meta.FeatureFlag.CurrentUi buildCaptureMode() {
    // A camera share reports Camera as the current UI; screen sharing reports Halo.
    return deviceInfo.getSharingState().isCameraShare()
        ? Meta.FeatureFlag.CurrentUi.Camera
        : Meta.FeatureFlag.CurrentUi.Halo;
  }
}
