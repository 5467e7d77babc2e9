/*
 * Stand-in for the chat SDK (not served by any registry): only the members the app calls. A chat
 * session runs as a live agent session through the live agent client stand-in.
 */
package com.salesforce.android.chat.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.support.android.common.lib.liveagent.LiveAgentConfig;
import com.support.android.common.lib.liveagent.LiveAgentConnection;
import com.support.android.common.lib.liveagent.LiveAgentMessageListener;
import com.support.android.common.lib.liveagent.LiveAgentSession;
import com.support.android.common.lib.liveagent.LiveAgentSessionListener;
import com.support.android.common.lib.liveagent.LiveAgentSettings;
import com.support.android.common.lib.liveagent.chat.ChatConnection;
import com.support.android.common.lib.liveagent.response.MessagesResponse;
import com.support.android.common.lib.liveagent.response.message.Message;
import com.support.android.common.lib.liveagent.state.LiveAgentSessionState;

import app.common.http.HttpRequest;
import app.common.http.HttpRequestBuilder;
import app.common.http.HttpRequests;
import app.common.liveagent.request.LiveAgentRequest;
import app.common.liveagent.request.MediaTypes;
import okhttp3.RequestBody;

/**
 * Starts one chat session at a time and ends it. Once the live agent session exists it sends the
 * chat request; the chat runs minimized, so each agent message is shown as a toast.
 */
public class ChatUIClient implements LiveAgentSessionListener, LiveAgentMessageListener {
    private final ChatUIConfiguration configuration;
    private LiveAgentConnection session;
    private ChatConnection chat;
    private Context context;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public void startChatSession(Context activity) {
        if (session != null) {
            return;
        }
        context = activity;
        LiveAgentConfig config = new LiveAgentConfig.Builder()
                .settings(new LiveAgentSettings(configuration.getChatConfiguration().getLiveAgentPod()))
                .build();
        session = new LiveAgentConnection.Builder().liveAgentConfig(config).build();
        chat = new ChatConnection.Builder().liveAgentConnection(session).build();
        session.addSessionListener(this);
        session.addMessageListener(this);
        session.start();
    }

    public void endChatSession() {
        if (session != null) {
            session.end();
            session = null;
        }
    }

    @Override
    public void onSessionCreated(LiveAgentSession liveAgentSession) {
        chat.send(new ChasitorInit(configuration.getChatConfiguration(), liveAgentSession), Object.class);
    }

    @Override
    public void onSessionStateChanged(LiveAgentSessionState newState, LiveAgentSessionState oldState) {
    }

    @Override
    public void onError(Throwable reason) {
    }

    @Override
    public void onMessagesResponse(MessagesResponse response) {
        for (Message message : response.getMessages()) {
            if ("ChatMessage".equals(message.getType())) {
                Toast.makeText(context, message.getContent(AgentText.class).text, Toast.LENGTH_LONG).show();
            }
        }
    }

    /** The content of a ChatMessage message. */
    static class AgentText {
        String name;
        String text;
    }

    /** The chat request: who the visitor is and which organization, deployment and button the chat is for. */
    static class ChasitorInit implements LiveAgentRequest {
        private final String organizationId;
        private final String deploymentId;
        private final String buttonId;
        private final String sessionId;
        private final String visitorName;
        private final transient LiveAgentSession session;

        ChasitorInit(ChatConfiguration configuration, LiveAgentSession session) {
            this.organizationId = configuration.getOrganizationId();
            this.deploymentId = configuration.getDeploymentId();
            this.buttonId = configuration.getButtonId();
            this.sessionId = session.getId();
            this.visitorName = configuration.getVisitorName();
            this.session = session;
        }

        @Override
        public HttpRequest build(String pod, Gson gson, int currentSequence) {
            HttpRequestBuilder builder = HttpRequests.requestBuilder();
            builder.url(getUrl(pod));
            builder.header("x-liveagent-api-version", "43");
            builder.header("x-liveagent-session-key", session.getSessionKey());
            builder.header("x-liveagent-affinity", session.getAffinityToken());
            builder.header("x-liveagent-sequence", String.valueOf(currentSequence));
            builder.body(RequestBody.create(MediaTypes.JSON, toJson(gson)));
            return builder.build();
        }

        @Override
        public String getUrl(String pod) {
            return String.format("https://%s/chat/rest/%s", pod, "Chasitor/ChasitorInit");
        }

        @Override
        public String toJson(Gson gson) {
            return gson.toJson(this);
        }
    }
}
