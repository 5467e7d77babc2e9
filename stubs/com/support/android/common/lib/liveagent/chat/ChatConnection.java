/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.support.android.common.lib.liveagent.LiveAgentConnection;

import java.io.IOException;

import app.async.promise.DefaultPromise;
import app.async.promise.Promise;
import app.common.liveagent.request.LiveAgentRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends requests within a live agent session. Each send is numbered; its promise completes (or
 * fails) on the main thread.
 */
public class ChatConnection {
    private final LiveAgentConnection connection;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call lastCall;
    private int sequence = 1;

    private ChatConnection(LiveAgentConnection connection) {
        this.connection = connection;
    }

    public <T> Promise<T> send(LiveAgentRequest request, final Class<T> responseClass) {
        final DefaultPromise<T> promise = DefaultPromise.pending();
        final Call call;
        try {
            call = connection.newCall(request, sequence++);
        } catch (RuntimeException e) {
            return DefaultPromise.failed(e);
        }
        lastCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        promise.setError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final T result;
                final IOException failure;
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        result = connection.parse(text.isEmpty() ? "{}" : text, responseClass);
                        failure = null;
                    } else {
                        result = null;
                        failure = new IOException("The live agent server answered " + response.code());
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            promise.setError(failure);
                        } else {
                            promise.setResult(result).markComplete();
                        }
                    }
                });
            }
        });
        return promise;
    }

    public void teardown() {
        if (lastCall != null) {
            lastCall.cancel();
        }
    }

    public static class Builder {
        private LiveAgentConnection connection;
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder liveAgentConnection(LiveAgentConnection connection) {
            this.connection = connection;
            return this;
        }

        public ChatConnection build() {
            if (connection == null) {
                throw new IllegalStateException("A LiveAgentConnection is required");
            }
            return new ChatConnection(connection);
        }
    }
}
