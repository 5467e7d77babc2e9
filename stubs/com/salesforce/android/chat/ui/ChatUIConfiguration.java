/*
 * Stand-in for the chat SDK (not served by any registry): only the members the app calls. A chat
 * session runs as a live agent session through the live agent client stand-in.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

/** How the chat is shown: its configuration, whether the queue position is hidden, and whether it starts minimized. */
public class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final boolean hideQueuePosition;
    private final boolean defaultToMinimized;

    private ChatUIConfiguration(Builder builder) {
        this.chatConfiguration = builder.chatConfiguration;
        this.hideQueuePosition = builder.hideQueuePosition;
        this.defaultToMinimized = builder.defaultToMinimized;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private boolean hideQueuePosition;
        private boolean defaultToMinimized;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder hideQueuePosition(boolean hideQueuePosition) {
            this.hideQueuePosition = hideQueuePosition;
            return this;
        }

        public Builder defaultToMinimized(boolean defaultToMinimized) {
            this.defaultToMinimized = defaultToMinimized;
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration(this);
        }
    }
}
