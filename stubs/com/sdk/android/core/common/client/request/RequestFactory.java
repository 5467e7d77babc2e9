/*
 * Stand-in for the common API client library (not served by any registry): only the members the
 * SDK calls.
 */
package com.sdk.android.core.common.client.request;

import android.content.Context;
import android.os.Build;

import okhttp3.Request;

/** Starts requests that carry the app's package name and the device's OS in a User-Agent header. */
public class RequestFactory {
    private final String userAgent;

    private RequestFactory(Context context) {
        this.userAgent = context.getPackageName() + " (Android " + Build.VERSION.RELEASE + ")";
    }

    public Request.Builder newRequest(String url) {
        return new Request.Builder().url(url).header("User-Agent", userAgent);
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public RequestFactory build() {
            return new RequestFactory(context);
        }
    }
}
