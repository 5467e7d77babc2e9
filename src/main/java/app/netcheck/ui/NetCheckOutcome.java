/*
 * Reduces a quality snapshot to the single pass flag that Result exposes. The constructor also
 * receives the download and upload averages but keeps only the flag.
 */
package app.netcheck.ui;

import app.netcheck.NetCheckContract;
import app.quality.QualityListener;

/**
 * Outcome of a network check; passed when the snapshot's state is 1
 */
public class NetCheckOutcome implements NetCheckContract.Result {

  private final boolean passed;

  private NetCheckOutcome(double avgDownload, double avgUpload, boolean passed) {
    this.passed = passed;
  }

  public static NetCheckOutcome fromStatus(QualityListener.QualitySnapshot status) {
    NetCheckOutcome result = new NetCheckOutcome(status.download(), status.upload(),
        status.strength() == 1);
    return result;
  }

  @Override
  public boolean isPassed() {
    return passed;
  }
}
