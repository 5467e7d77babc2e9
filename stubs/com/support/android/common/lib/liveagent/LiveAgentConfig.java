/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

/** Settings of one live agent connection. */
public class LiveAgentConfig {
    private final LiveAgentSettings settings;

    private LiveAgentConfig(LiveAgentSettings settings) {
        this.settings = settings;
    }

    public String getPod() {
        return settings.getPod();
    }

    public static class Builder {
        private LiveAgentSettings settings;

        public Builder settings(LiveAgentSettings settings) {
            this.settings = settings;
            return this;
        }

        public LiveAgentConfig build() {
            if (settings == null || settings.getPod() == null) {
                throw new IllegalStateException("Live agent settings with a pod are required");
            }
            return new LiveAgentConfig(settings);
        }
    }
}
