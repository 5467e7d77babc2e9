package app.quality;

/**
 * Event posted with a snapshot of the connection quality.
 */
public class QualityEvent {
  /**
   * Takes a strength snapshot and a flag, which QualityMonitor sets on strength changes.
   */
  public QualityEvent(QualityListener.QualitySnapshot snapshot, boolean forced) {
  }
}
