/*
 * Stand-in for the chat SDK (not served by any registry): only the members the app calls. A chat
 * session runs as a live agent session through the live agent client stand-in.
 */
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.support.android.common.lib.liveagent.LiveAgentConfig;
import com.support.android.common.lib.liveagent.LiveAgentConnection;
import com.support.android.common.lib.liveagent.LiveAgentSettings;

/** Starts one chat session at a time and ends it. */
public class ChatUIClient {
    private final ChatUIConfiguration configuration;
    private LiveAgentConnection session;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public void startChatSession(Context activity) {
        if (session != null) {
            return;
        }
        LiveAgentConfig config = new LiveAgentConfig.Builder()
                .settings(new LiveAgentSettings(configuration.getChatConfiguration().getLiveAgentPod()))
                .build();
        session = new LiveAgentConnection.Builder().liveAgentConfig(config).build();
        session.start();
    }

    public void endChatSession() {
        if (session != null) {
            session.end();
            session = null;
        }
    }
}
