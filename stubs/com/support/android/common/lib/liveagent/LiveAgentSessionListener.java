/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

import com.support.android.common.lib.liveagent.state.LiveAgentSessionState;

/** Hears of the live agent session: its creation and each state change. */
public interface LiveAgentSessionListener {
    void onSessionCreated(LiveAgentSession session);

    void onSessionStateChanged(LiveAgentSessionState newState, LiveAgentSessionState oldState);

    void onError(Throwable reason);
}
