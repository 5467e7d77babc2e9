/*
 * Stand-in for the LiveAgent client library (not served by any registry): only the members the SDK
 * calls, talking to the LiveAgent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.state;

/** States of a LiveAgent session, in order. */
public enum LiveAgentSessionState {
    Ready, Connecting, LongPolling, Ending, Ended
}
