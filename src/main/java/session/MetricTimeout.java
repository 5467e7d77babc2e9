/*
 * Bus event that MetricsTimer posts when a timed session condition stays unmet.
 */
package session;

public class MetricTimeout implements SessionObserver {
    public MetricTimeout(final SessionCondition condition) {
    }
}
