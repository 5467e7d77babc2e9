/*
 * Hands out one EventSink per connection. connect makes the sink on its first call and returns it
 * in an already resolved promise, so callers never wait. Later calls return the same sink until
 * disconnect ends it and drops it; the next connect then makes a fresh sink. The Builder falls
 * back to a default config, whose batch size is 20.
 */
package app.common.logging;

import android.content.Context;

import app.async.promise.DefaultPromise;
import app.async.promise.Promise;

/**
 * Opens an EventSink for log events. disconnect ends the sink, flushing what it still holds.
 */
public class EventClient {
    private final EventClientConfig config;
    private EventSink sink;

    private EventClient(EventClientConfig config) {
        this.config = config;
    }

    public Promise<EventSink> connect(Context context) {
        if (sink == null) {
            sink = new EventSink(config);
        }
        return DefaultPromise.resolved(sink);
    }

    public void disconnect() {
        if (sink != null) {
            // Ending the sink flushes its held events and tells its listener before the reference
            // is cleared.
            sink.end();
            sink = null;
        }
    }

    public static class Builder {
        private EventClientConfig config;

        public Builder config(EventClientConfig config) {
            this.config = config;
            return this;
        }

        public EventClient build() {
            if (config == null) {
                config = new EventClientConfig.Builder().build();
            }
            return new EventClient(config);
        }
    }
}
