/*
 * Stand-in for the chat SDK (not served by any registry): only the members the app calls. A chat
 * session runs as a live agent session through the live agent client stand-in.
 */
package com.salesforce.android.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Starts one chat session at a time and ends it. The chat screen is a plain dialog: the agent's and
 * the visitor's lines, an input, a send button (usable once the live agent session exists) and an end
 * button. Once the session exists the client sends the chat request; closing the dialog ends the chat.
 */
public class ChatUIClient implements LiveAgentSessionListener, LiveAgentMessageListener {
    private final ChatUIConfiguration configuration;
    private LiveAgentConnection session;
    private ChatConnection chat;
    private LiveAgentSession liveAgentSession;
    private Dialog dialog;
    private TextView lines;
    private EditText input;
    private Button send;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Shows a plain dialog and never reads the configuration's queue-position or minimized
     * settings, unlike the Chat SDK, whose own chat screen honours both.
     */
    public void startChatSession(Context activity) {
        if (session != null) {
            return;
        }
        LiveAgentConfig config = new LiveAgentConfig.Builder()
                .settings(new LiveAgentSettings(configuration.getChatConfiguration().getLiveAgentPod()))
                .build();
        session = new LiveAgentConnection.Builder().liveAgentConfig(config).build();
        chat = new ChatConnection.Builder().liveAgentConnection(session).build();
        session.addSessionListener(this);
        session.addMessageListener(this);
        showChatScreen(activity);
        session.start();
    }

    public void endChatSession() {
        if (session != null) {
            session.end();
            session = null;
            dialog.dismiss();
        }
    }

    @Override
    public void onSessionCreated(LiveAgentSession liveAgentSession) {
        this.liveAgentSession = liveAgentSession;
        chat.send(new ChasitorRequest("Chasitor/ChasitorInit", new ChasitorInit(configuration.getChatConfiguration(), liveAgentSession), liveAgentSession), Object.class);
        send.setEnabled(true);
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
            // Only ChatMessage entries are shown here. Other live agent message types, such as
            // ChatEnded, are dropped. So an agent ending the chat leaves this dialog open until
            // the visitor closes it.
            if ("ChatMessage".equals(message.getType())) {
                AgentText content = message.getContent(AgentText.class);
                addLine(content.name, content.text);
            }
        }
    }

    /** The chat screen; it stays until the visitor ends the chat (end button or back). */
    private void showChatScreen(Context context) {
        lines = new TextView(context);
        lines.setId(android.R.id.text1);
        lines.setHint("Waiting for an agent\u2026");
        lines.setMinLines(8);
        ScrollView transcript = new ScrollView(context);
        transcript.addView(lines);
        input = new EditText(context);
        input.setId(android.R.id.edit);
        input.setHint("Message");
        send = new Button(context);
        send.setId(android.R.id.button1);
        send.setText("Send");
        send.setEnabled(false);
        send.setOnClickListener(v -> sendMessage());
        Button end = new Button(context);
        end.setId(android.R.id.button2);
        end.setText("End");
        end.setOnClickListener(v -> endChatSession());
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        bar.addView(end);
        bar.addView(send);
        LinearLayout screen = new LinearLayout(context);
        screen.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        screen.setPadding(padding, padding, padding, padding);
        screen.addView(transcript, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(input);
        screen.addView(bar);
        dialog = new Dialog(context);
        dialog.setContentView(screen);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> endChatSession());
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /** Sends the typed text, unless it is empty; it is shown once the server has it. */
    private void sendMessage() {
        final String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        input.setText("");
        chat.send(new ChasitorRequest("Chasitor/ChatMessage", new ChatMessage(text), liveAgentSession), Object.class)
                .onResult((promise, result) -> addLine(configuration.getChatConfiguration().getVisitorName(), text));
    }

    private void addLine(String name, String text) {
        lines.append((lines.length() == 0 ? "" : "\n") + name + ": " + text);
        lines.post(() -> ((ScrollView) lines.getParent()).fullScroll(ScrollView.FOCUS_DOWN));
    }

    /** The content of a ChatMessage message. */
    static class AgentText {
        String name;
        String text;
    }

    /** The chat request: who the visitor is and which organization, deployment and button the chat is for. */
    static class ChasitorInit {
        /**
         * Only these five fields are sent. The live agent REST API's ChasitorInit also takes the
         * user agent, language, screen resolution and pre-chat details, which this stub leaves
         * out.
         */
        private final String organizationId;
        private final String deploymentId;
        private final String buttonId;
        private final String sessionId;
        private final String visitorName;

        ChasitorInit(ChatConfiguration configuration, LiveAgentSession session) {
            this.organizationId = configuration.getOrganizationId();
            this.deploymentId = configuration.getDeploymentId();
            this.buttonId = configuration.getButtonId();
            this.sessionId = session.getId();
            this.visitorName = configuration.getVisitorName();
        }
    }

    /** The visitor's text. */
    static class ChatMessage {
        private final String text;

        ChatMessage(String text) {
            this.text = text;
        }
    }

    /** A visitor's request on the live agent session: its path under chat/rest and its JSON body. */
    static class ChasitorRequest implements LiveAgentRequest {
        private final String path;
        private final Object body;
        private final LiveAgentSession session;

        ChasitorRequest(String path, Object body, LiveAgentSession session) {
            this.path = path;
            this.body = body;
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
            return String.format("https://%s/chat/rest/%s", pod, path);
        }

        @Override
        public String toJson(Gson gson) {
            return gson.toJson(body);
        }
    }
}
