/*
 * Stand-in for the common API client library (not served by any registry): only the members the
 * SDK calls.
 */
package com.sdk.android.core.common.client;

import java.util.HashMap;
import java.util.Map;

/** Maps each event name to the class its data is read as. */
public class EventRouter {
    private final Map<String, Class<?>> routes = new HashMap<>();

    public EventRouter register(String eventName, Class<?> dataClass) {
        routes.put(eventName, dataClass);
        return this;
    }
}
