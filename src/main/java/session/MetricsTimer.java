/*
 * Arms one delayed check on the injected Handler for each timed condition of a session state. When
 * a check runs and finds its condition still unmet, it posts a MetricTimeout on the EventBus and
 * drops every other pending check. Calling startTimeouts again replaces all earlier checks, and
 * cancelTimeouts stops them.
 */
package session;

import android.os.Handler;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;

public class MetricsTimer {
    private static final Logger logger = LoggerFactory.getLogger(MetricsTimer.class);

    EventBus eventBus;
    Handler handler;

    /**
     * Guards checks that still run after cancellation; startTimeouts clears it again.
     */
    private boolean cancelled = false;

    void cancelTimeouts() {
        handler.removeCallbacksAndMessages(null);
        cancelled = true;
    }

    void startTimeouts(final SessionState state) {
        logger.info("Starting timeouts for metrics on state: {}", state);

        // Cancel any outstanding timeouts
        handler.removeCallbacksAndMessages(null);
        cancelled = false;

        for (final SessionCondition condition : state.getConditions()) {
            if (condition.getTimeoutMillis() != null) {
                // For INITIALIZING this posts checks at 10000 and 20000 ms; if the first runs
                // while LiveAgentSessionCreated is unmet, the 20000 ms check is removed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!condition.isSatisfied() && !cancelled) {
                            eventBus.post(new MetricTimeout(condition));
                            logger.info("Metric {} timed out after {} ms", condition.name(), condition.getTimeoutMillis());
                            cancelTimeouts();
                        }
                    }
                }, condition.getTimeoutMillis());

                logger.info("Metric {} has {} ms to complete", condition.name(), condition.getTimeoutMillis());
            }
        }
    }
}
