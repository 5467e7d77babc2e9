package app.common.logging;

import app.async.promise.DefaultPromise;
import app.async.promise.Promise;
import app.common.logging.event.LogEvent;
import app.common.logging.remote.response.LogResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collects log events and hands them over in batches. It flushes by itself once the batch size of
 * its config is reached; the flush listener hears of each flush.
 */
public class EventSink {
    /**
     * Hears of the sink: connected once it is ready, each flush, and its end.
     */
    public interface FlushListener {
        void onConnected();

        void onFlush(Promise<LogResponse> promise);

        void onEnded();
    }

    private final EventClientConfig config;
    private final List<LogEvent> events = new ArrayList<>();
    private FlushListener flushListener;

    EventSink(EventClientConfig config) {
        this.config = config;
    }

    public void setFlushListener(FlushListener flushListener) {
        this.flushListener = flushListener;
        if (flushListener != null) {
            flushListener.onConnected();
        }
    }

    public void add(LogEvent event) {
        events.add(event);
        if (events.size() >= config.getBatchSize()) {
            flush();
        }
    }

    public void addAll(Collection<? extends LogEvent> newEvents) {
        for (LogEvent event : newEvents) {
            add(event);
        }
    }

    public void flush() {
        if (events.isEmpty()) {
            return;
        }
        DefaultPromise<LogResponse> promise = DefaultPromise.pending();
        if (flushListener != null) {
            flushListener.onFlush(promise);
        }
        int count = events.size();
        events.clear();
        promise.setResult(new LogResponse(count)).markComplete();
    }

    void end() {
        flush();
        if (flushListener != null) {
            flushListener.onEnded();
        }
    }
}
