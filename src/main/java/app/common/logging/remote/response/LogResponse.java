package app.common.logging.remote.response;

/**
 * The answer to one flush of the event log: how many events it took.
 */
public class LogResponse {
    private final int eventCount;

    public LogResponse(int eventCount) {
        this.eventCount = eventCount;
    }

    @Override
    public String toString() {
        return "LogResponse(eventCount=" + eventCount + ")";
    }
}
