/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

import com.google.gson.annotations.SerializedName;

/** The live agent session handed out by System/SessionId. */
public class LiveAgentSession {
    @SerializedName("key")
    private String sessionKey;
    @SerializedName("affinityToken")
    private String affinityToken;
    @SerializedName("id")
    private String id;
    @SerializedName("clientPollTimeout")
    private int clientPollTimeout;

    public String getSessionKey() {
        return sessionKey;
    }

    public String getAffinityToken() {
        return affinityToken;
    }

    public String getId() {
        return id;
    }

    /** Delay before a failed request is sent again. */
    public long getRetryDelayMillis() {
        return 1000L;
    }
}
