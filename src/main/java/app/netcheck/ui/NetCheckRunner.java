package app.netcheck.ui;

import android.os.Handler;

import app.netcheck.NetCheckContract;
import app.quality.QualityListener;
import common.logging.Logger;
import common.logging.LoggerFactory;

/** runs the network check by polling the quality monitor and reporting progress to the view */
public class NetCheckRunner implements NetCheckContract, Runnable {
  private static final Logger log = LoggerFactory.getLogger(NetCheckRunner.class);

  Handler handler;
  QualityListener monitor;
  private int attempts = 1;
  private int progress;
  private View view;

  /**
   * Maps steps to 0..79 for progress of 0 or more, never 80. For example, 1 gives 80*1/4 = 20, 3
   * gives 40 and 79 gives 77.
   */
  static int scaleProgress(int progress) {
    float scale = (float) progress / (progress + 3);
    return (int) (80 * scale);
  }

  private void retry() {
    monitor.onChanged();
    attempts++;
  }

  /**
   * attempts starts at 1, so at most two retries happen before the check ends.
   */
  private boolean canRetry() {
    return attempts < 3;
  }

  @Override
  public void run() {
    if (view == null) return;
    progress++;
    final QualityListener.QualitySnapshot snapshot = monitor.createSnapshot();

    // state 0 keeps the check running for up to 80 steps; state 1 or no retries left ends it
    if (snapshot.strength() == 0 && progress < 80) {
      final int progressScaled = scaleProgress(progress);
      view.showProgress(progressScaled, 80);
    } else if (snapshot.strength() == 1 || !canRetry()) {
      final NetCheckOutcome result = NetCheckOutcome.fromStatus(snapshot);
      // signal that we're finished.
      view.showProgress(80, 80);
      view.showResult(result);
      log.info("Network check " + (result.isPassed() ? "passed" : "failed"));
      return;
    } else {
      log.info("Network check has failed, retrying...");
      retry();
    }
    // Only the progress and retry branches reach this. The finishing branch returns, so no further
    // run is scheduled.
    handler.postDelayed(this, 250L);
  }
}
