package app.common.logging;

/**
 * Settings of an EventClient: how many events its sink holds before it flushes by itself.
 */
public class EventClientConfig {
    private final int batchSize;

    private EventClientConfig(Builder builder) {
        this.batchSize = builder.batchSize;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public static class Builder {
        private int batchSize = 20;

        public EventClientConfig build() {
            return new EventClientConfig(this);
        }
    }
}
