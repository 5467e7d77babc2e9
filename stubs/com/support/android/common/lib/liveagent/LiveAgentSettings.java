/*
 * Stand-in for the LiveAgent client library (not served by any registry): only the members the SDK
 * calls, talking to the LiveAgent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

/** Where the LiveAgent server of an organization is: its pod host name. */
public class LiveAgentSettings {
    private final String pod;

    public LiveAgentSettings(String pod) {
        this.pod = pod;
    }

    public String getPod() {
        return pod;
    }
}
