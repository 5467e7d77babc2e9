package app.common.logging.event;

/**
 * A log event sent to the event log. Every event carries its tag, the session id, the time it was
 * made and, once set, the organization id.
 */
public abstract class LogEvent {
    private final String tag;
    private final String sessionId;
    private final long timestamp;
    private String organizationId;

    protected LogEvent(String tag, String sessionId) {
        this.tag = tag;
        this.sessionId = sessionId;
        this.timestamp = System.currentTimeMillis();
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
