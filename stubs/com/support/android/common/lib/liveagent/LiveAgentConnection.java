/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import app.common.liveagent.request.LiveAgentRequest;
import com.support.android.common.lib.liveagent.listener.ConnectionListener;
import com.support.android.common.lib.liveagent.response.MessagesResponse;
import com.support.android.common.lib.liveagent.response.message.Message;
import com.support.android.common.lib.liveagent.state.LiveAgentSessionState;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One live agent session: start asks for a session id, then long-polls System/Messages until end.
 * Listeners are called on the main thread.
 */
public class LiveAgentConnection {
    private final LiveAgentConfig config;
    private final OkHttpClient client;
    private final Gson gson;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LiveAgentMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<LiveAgentSessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile LiveAgentSessionState state = LiveAgentSessionState.Ready;
    private volatile LiveAgentSession session;

    private LiveAgentConnection(LiveAgentConfig config) {
        this.config = config;
        // A long poll is held by the server for up to its poll timeout, longer than OkHttp's default 10 s.
        OkHttpClient.Builder http = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS);
        for (okhttp3.Interceptor policy : config.getPolicies()) {
            http.addInterceptor(policy);
        }
        this.client = http.build();
        this.gson = config.getGson();
    }

    public void addMessageListener(LiveAgentMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addSessionListener(LiveAgentSessionListener listener) {
        sessionListeners.add(listener);
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null) {
            connectionListeners.add(listener);
        }
    }

    public void start() {
        if (state != LiveAgentSessionState.Ready || !config.isEnabled()) {
            return;
        }
        setState(LiveAgentSessionState.Connecting);
        new Thread(new Runnable() {
            @Override
            public void run() {
                poll();
            }
        }, "liveagent-poll").start();
    }

    public void end() {
        if (state == LiveAgentSessionState.Ending || state == LiveAgentSessionState.Ended) {
            return;
        }
        setState(LiveAgentSessionState.Ending);
        final LiveAgentSession ending = session;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (ending != null) {
                    try {
                        client.newCall(request("System/SessionId/" + ending.getSessionKey(), ending)
                                .delete().build()).execute().close();
                    } catch (IOException ignored) {
                        // The server drops the session on its own after its poll timeout.
                    }
                }
                setState(LiveAgentSessionState.Ended);
            }
        }, "liveagent-end").start();
    }

    /** A call for a request of the chat connection built on this session. */
    public okhttp3.Call newCall(LiveAgentRequest request, int sequence) {
        Request built = request.build(config.getPod(), gson, sequence).getRequest();
        // The host the request built is swapped for baseUrl(), so with the liveagent.url property
        // set, chat requests reach that server as the session polls do. The library sends them to
        // the pod itself.
        return client.newCall(built.newBuilder().url(built.url().toString().replace("https://" + config.getPod(), baseUrl())).build());
    }

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    private void poll() {
        try {
            final LiveAgentSession created = gson.fromJson(execute(request("System/SessionId", null).build()),
                    LiveAgentSession.class);
            session = created;
            post(new Runnable() {
                @Override
                public void run() {
                    for (ConnectionListener listener : connectionListeners) {
                        listener.onConnectionEstablished();
                    }
                    for (LiveAgentSessionListener listener : sessionListeners) {
                        listener.onSessionCreated(created);
                    }
                }
            });
            setState(LiveAgentSessionState.LongPolling);
            while (state == LiveAgentSessionState.LongPolling) {
                String body = execute(request("System/Messages", created).build());
                if (body == null || state != LiveAgentSessionState.LongPolling) {
                    continue;
                }
                final MessagesResponse response = gson.fromJson(body, MessagesResponse.class);
                for (Message message : response.getMessages()) {
                    message.setGson(gson);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        for (LiveAgentMessageListener listener : messageListeners) {
                            listener.onMessagesResponse(response);
                        }
                    }
                });
            }
        } catch (final IOException | RuntimeException e) {
            if (state == LiveAgentSessionState.Ending || state == LiveAgentSessionState.Ended) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    for (ConnectionListener listener : connectionListeners) {
                        listener.onConnectionLost();
                    }
                    for (LiveAgentSessionListener listener : sessionListeners) {
                        listener.onError(e);
                    }
                }
            });
            // Any failed call ends the session here, with no attempt to reconnect. The live agent
            // REST API offers ReconnectSession for a session that can be resumed.
            setState(LiveAgentSessionState.Ended);
        }
    }

    /** Returns the body, or null for an answer without one (204: nothing new). */
    private String execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("The live agent server answered " + response.code());
            }
            ResponseBody body = response.body();
            return response.code() == 204 || body == null ? null : body.string();
        }
    }

    private Request.Builder request(String path, LiveAgentSession session) {
        Request.Builder builder = new Request.Builder()
                .url(baseUrl() + "/chat/rest/" + path)
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-affinity", session == null ? "null" : session.getAffinityToken());
        if (session != null) {
            builder.header("x-liveagent-session-key", session.getSessionKey());
        }
        return builder;
    }

    /** The server's base URL: the "liveagent.url" property (e.g. a local stand-in), else https://<pod>. */
    private String baseUrl() {
        return System.getProperty("liveagent.url", "https://" + config.getPod());
    }

    private void setState(final LiveAgentSessionState newState) {
        final LiveAgentSessionState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        post(new Runnable() {
            @Override
            public void run() {
                for (LiveAgentSessionListener listener : sessionListeners) {
                    listener.onSessionStateChanged(newState, oldState);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static class Builder {
        private LiveAgentConfig config;
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder liveAgentConfig(LiveAgentConfig config) {
            this.config = config;
            return this;
        }

        public LiveAgentConnection build() {
            if (config == null) {
                throw new IllegalStateException("A LiveAgentConfig is required");
            }
            return new LiveAgentConnection(config);
        }
    }
}
