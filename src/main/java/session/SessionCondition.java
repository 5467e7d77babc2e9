/*
 * Lists the session conditions. Each constant carries an optional metric timeout and a mutable
 * satisfied flag; SessionLifecycle sets the flag, and SessionState and MetricsTimer read it.
 * Because each enum constant is a single instance, the flag is shared by all code in the process.
 */
package session;

import common.logging.Logger;
import common.logging.LoggerFactory;

public enum SessionCondition {
    UserConfirmed(null),
    PermissionsGranted(null),
    OnboardingComplete(null),

    LiveAgentSessionCreated(10000),

    /**
     * No argument selects the no-argument constructor, which gives a 30000 ms timeout; a null
     * timeout means MetricsTimer arms no check.
     */
    LongPollingEstablished,

    NetworkTestComplete(null),

    AVSessionConnected(20000),

    AVSessionReconnected(null),

    AvPublisherConnected(15000),

    AgentAccepted(null),

    AVConnectionCreated(null),

    AVSubscriberConnected(null),

    NoActivePhoneCall(null),

    NotForcePausedByUser(null),

    NotForcePausedByAgent(null),

    InForeground(null),

    ScreenSharingEnabled(null),

    NoExposedMaskedFields(null),

    SessionEnding(null),

    LiveAgentSessionDeleted,

    AvPublisherDestroyed,

    AVSubscriberDestroyed,

    AVSessionDestroyed,

    ResourcesReleased;

    private static final Logger logger = LoggerFactory.getLogger(SessionCondition.class);

    private final Integer timeoutMillis;

    private boolean satisfied;

    SessionCondition() {
        this(30000);
    }

    SessionCondition(final Integer metricTimeoutMillis) {
        timeoutMillis = metricTimeoutMillis;
    }

    public Integer getTimeoutMillis() {
        return timeoutMillis;
    }

    void setSatisfied(final boolean state) {
        // Only a real change is logged and stored; setting the same value again does nothing.
        if (state != satisfied) {
            logger.debug("{} setSatisfied {}", name(), state);
            satisfied = state;
        }
    }

    public boolean isSatisfied() {
        return satisfied;
    }
}
