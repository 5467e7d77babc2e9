/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.state;

/** States of a live agent session, in order. */
public enum LiveAgentSessionState {
    Ready, Connecting, LongPolling, Ending, Ended
}
