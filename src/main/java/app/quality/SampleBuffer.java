/*
 * Holds four parallel arrays of samples (sums, strengths, uploads and downloads), each BUFFER_SIZE
 * slots long, which clear resets to zero.
 */
package app.quality;

import app.events.RenderEvent;
import common.logging.Logger;
import common.logging.LoggerFactory;
import javax.inject.Inject;

/**
 * Buffers network quality samples.
 */
class SampleBuffer implements RenderEvent {
  private static final Logger logger = LoggerFactory.getLogger(SampleBuffer.class);
  /**
   * Length shared by all four arrays, so clear can walk every slot with a single index.
   */
  static final int BUFFER_SIZE = 5;

  interface SampleListener {
  }

  private final double[] sums = new double[BUFFER_SIZE];
  private final int[] strengths = new int[BUFFER_SIZE];
  private final int[] uploads = new int[BUFFER_SIZE];
  private final int[] downloads = new int[BUFFER_SIZE];

  @Inject SampleBuffer() {
  }

  /**
   * Zeroes every slot of all four arrays; QualityMonitor calls this from onChanged when the
   * connection changes.
   */
  void clear() {
    for (int i = 0; i < BUFFER_SIZE; i++) {
      sums[i] = 0.0;
      downloads[i] = 0;
      uploads[i] = 0;
      strengths[i] = 0;
    }
  }

  public void setListener(SampleListener sampleListener) {

  }
}
