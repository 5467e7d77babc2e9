/*
 * Tracks connection strength together with download and upload speeds, and posts QualityEvent
 * snapshots on the event bus. Strength changes go through setStrength, which logs the change and
 * posts a forced event. While the strength is 2, it also re-posts an unforced event every POLL_MS
 * through the injected handler. onUpdate posts the monitor as a sticky event and registers the
 * sampler and quality state with the shared listener set. onChanged resets the strength to 0 and
 * clears the sampler.
 */
package app.quality;

import android.content.Context;
import android.os.Handler;
import sdk.sos.session.SosConfiguration;
import app.device.DeviceInfo;
import app.events.RenderTarget;
import app.events.ViewFactory;
import app.lifecycle.Listener;
import session.SessionStateProvider;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;

/**
 * Tracks the quality of the network, keeps track of the values, and publishes events when the
 * value of the network changes.
 */
public class QualityMonitor
    implements Listener, RenderTarget, SampleBuffer.SampleListener, QualityListener {
  private static final Logger logger = LoggerFactory.getLogger(QualityMonitor.class);
  /**
   * Delay between the periodic re-posts made while the strength is 2.
   */
  private static final int POLL_MS = 5000; // 5 seconds

  @Inject Context context;
  @Inject SampleBuffer sampler;
  @Inject SessionStateProvider timer;
  @Inject DeviceInfo infoProvider;
  @Inject ListenerSet dispatcher;
  @Inject EventBus eventBus;
  @Inject QualityState signalHolder;
  @Inject ViewFactory settingsStore;
  @Inject Handler handler;

  private float downloadSpeed = 0;
  private float uploadSpeed = 0;
  private int strength = 0;

  /**
   * Posts an unforced snapshot and then schedules itself again, so once started it repeats every
   * POLL_MS until cancelPoll removes it.
   */
  private final Runnable pollTask = new Runnable() {
    @Override public void run() {
      requestUpdate(false);
      schedulePoll();
    }
  };

  /**
   * Creates the quality monitor using dependency injection.
   */
  @Inject
  QualityMonitor(SosConfiguration moduleProvider) {
    moduleProvider.getPacketLossThreshold();
    moduleProvider.getNetworkTestThreshold();
    moduleProvider.getPoorNetworkThreshold();
  }

  /**
   * Maps 1 and 2 to log labels; any other value, including the starting 0, reads UNKNOWN.
   */
  private static String describe(int strength) {
    switch (strength) {
      case 1:
        return "SUFFICIENT";
      case 2:
        return "POOR";
      default:
        return "UNKNOWN";
    }
  }

  /**
   * Builds a new snapshot from the fields as they are when the event is posted; force is true from
   * setStrength and false from the poll task.
   */
  private void requestUpdate(boolean force) {
    eventBus.post(new QualityEvent(createSnapshot(), force));
  }

  private void setStrength(int strength) {
    // Passing the current value does nothing: no log, no event and no change to polling. For
    // example, 0 to 2 posts a forced event and starts polling, and 2 to 1 posts one and stops
    // polling.
    if (strength != this.strength) {
      logger.debug("Connection strength is now {}", describe(strength));
      // The field is set before requestUpdate so that the posted snapshot carries the new
      // strength.
      this.strength = strength;
      requestUpdate(true);

      // A poor connection is re-reported periodically until it changes.
      if (strength == 2) {
        restartPoll();
      } else {
        cancelPoll();
      }
    }
  }

  private void schedulePoll() {
    handler.postDelayed(pollTask, POLL_MS);
  }

  private void restartPoll() {
    // Cancelling first keeps at most one pending pollTask and starts the five-second delay over
    // from now.
    cancelPoll();
    schedulePoll();
  }

  private void cancelPoll() {
    handler.removeCallbacks(pollTask);
  }

  @Override public void onUpdate() {
    // Posted as sticky, so subscribers that register later still receive the monitor.
    eventBus.postSticky(this);

    sampler.setListener(this);
    ListenerSet dispatcher = this.dispatcher;
    dispatcher.addEventListener(sampler);
    dispatcher.addEventListener(signalHolder);
    dispatcher.addListener(signalHolder);

  }

  @Override public void onChanged() {
    // Any value other than 2 cancels polling, so this reset also stops the re-posts of a poor
    // connection.
    setStrength(0);
    sampler.clear();
  }

  @Override public QualitySnapshot createSnapshot() {
    // Copies the three primitive fields into a new object, so later changes to the monitor do not
    // alter a snapshot already posted.
    return new QualitySnapshotImpl(strength, downloadSpeed, uploadSpeed);
  }

  private static class QualitySnapshotImpl implements QualitySnapshot {
    private final int strength;

    private final float download;
    private final float upload;

    public QualitySnapshotImpl(int strength, float download, float upload) {
      this.strength = strength;
      this.download = download;
      this.upload = upload;
    }

    @Override public int strength() {
      return strength;
    }

    @Override public float download() {
      return download;
    }

    @Override public float upload() {
      return upload;
    }
  }
}
