/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sdk.android.core.common.client.EventRouter;

import okhttp3.Interceptor;

/**
 * Settings of one live agent connection: the pod, the policies its requests pass through, the router
 * of message types and the Gson that reads messages.
 */
public class LiveAgentConfig {
    private final LiveAgentSettings settings;
    private final Builder builder;

    private LiveAgentConfig(LiveAgentSettings settings, Builder builder) {
        this.settings = settings;
        this.builder = builder;
    }

    public boolean isEnabled() {
        return builder.enabled;
    }

    public Interceptor[] getPolicies() {
        return builder.policies;
    }

    public Gson getGson() {
        return builder.gsonBuilder.create();
    }

    public String getPod() {
        return settings.getPod();
    }

    public static class Builder {
        private LiveAgentSettings settings;
        private boolean enabled = true;
        private EventRouter eventRouter = new EventRouter();
        private Interceptor[] policies = new Interceptor[0];
        private GsonBuilder gsonBuilder = new GsonBuilder();

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setEventRouter(EventRouter eventRouter) {
            this.eventRouter = eventRouter;
            return this;
        }

        public Builder setPolicies(Interceptor[] policies) {
            this.policies = policies;
            return this;
        }

        public Builder setGsonBuilder(GsonBuilder gsonBuilder) {
            this.gsonBuilder = gsonBuilder;
            return this;
        }

        public Builder settings(LiveAgentSettings settings) {
            this.settings = settings;
            return this;
        }

        public LiveAgentConfig build() {
            if (settings == null || settings.getPod() == null) {
                throw new IllegalStateException("Live agent settings with a pod are required");
            }
            return new LiveAgentConfig(settings, this);
        }
    }
}
