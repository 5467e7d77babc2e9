/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

import com.support.android.common.lib.liveagent.response.MessagesResponse;

/** Hears each batch of messages that long polling brings. */
public interface LiveAgentMessageListener {
    void onMessagesResponse(MessagesResponse response);
}
