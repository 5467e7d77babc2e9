/*
 * Stand-in for the common API client library (not served by any registry): only the members the
 * SDK calls.
 */
package com.sdk.android.core.common.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** An HTTP client with the policies, event router and Gson it was built with. */
public class ApiClient {
    private final boolean enabled;
    private final EventRouter eventRouter;
    private final OkHttpClient httpClient;
    private final Gson gson;

    private ApiClient(Builder builder) {
        this.enabled = builder.enabled;
        this.eventRouter = builder.eventRouter;
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        for (Interceptor policy : builder.policies) {
            http.addInterceptor(policy);
        }
        this.httpClient = http.build();
        this.gson = builder.gsonBuilder.create();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public EventRouter getEventRouter() {
        return eventRouter;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public Gson getGson() {
        return gson;
    }

    public static class Builder {
        private boolean enabled;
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

        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
