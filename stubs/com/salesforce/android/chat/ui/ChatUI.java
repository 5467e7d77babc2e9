/*
 * Stand-in for the chat SDK (not served by any registry): only the members the app calls. A chat
 * session runs as a live agent session through the live agent client stand-in.
 */
package com.salesforce.android.chat.ui;

import android.content.Context;

import app.async.promise.DefaultPromise;
import app.async.promise.Promise;

/** Entry point: configure, then create a client that starts and ends chat sessions. */
public class ChatUI {
    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    /** Fails when there is no chat configuration, e.g. for a user who is not logged in. */
    public Promise<ChatUIClient> createClient(Context context) {
        if (configuration == null || configuration.getChatConfiguration() == null) {
            return DefaultPromise.failed(new IllegalStateException("No chat configuration"));
        }
        return DefaultPromise.resolved(new ChatUIClient(configuration));
    }
}
