/*
 * Stand-in for the common API client library (not served by any registry): only the members the
 * SDK calls.
 */
package com.sdk.android.core.common.client.policy;

import com.support.android.common.lib.liveagent.listener.ConnectionListener;

import java.io.IOException;

import common.logging.Logger;
import common.logging.LoggerFactory;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The default request policy: asks for JSON unless the request names its own Accept header, and
 * logs when the server is reached or lost.
 */
public class DefaultPolicy implements Interceptor, ConnectionListener {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultPolicy.class);

    @Override
    public void onConnectionEstablished() {
        LOG.info("Connection established");
    }

    @Override
    public void onConnectionLost() {
        LOG.warn("Connection lost");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain.request().header("Accept") != null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
