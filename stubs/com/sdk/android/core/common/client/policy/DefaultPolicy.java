/*
 * Stand-in for the common API client library (not served by any registry): only the members the
 * SDK calls.
 */
package com.sdk.android.core.common.client.policy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The default request policy: asks for JSON unless the request names its own Accept header. */
public class DefaultPolicy implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain.request().header("Accept") != null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
