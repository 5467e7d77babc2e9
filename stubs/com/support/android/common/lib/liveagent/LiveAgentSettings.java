/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

/** Where the live agent server of an organization is: its pod host name. */
public class LiveAgentSettings {
    private final String pod;

    public LiveAgentSettings(String pod) {
        this.pod = pod;
    }

    public String getPod() {
        return pod;
    }
}
