// Stand-in for the OneSignal Android SDK (com.onesignal.OneSignal, 3.x), which no registry serves.
// It keeps the push subscription flag and the tags sent for this device in memory.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    private static boolean subscribed = true;
    private static final Map<String, String> tags = new HashMap<>();

    public static synchronized void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }
}
