/*
 * Stands in for the live agent server (the chat REST API under https://<pod>/chat/rest/), which
 * cannot be reached here. It serves the requests the live agent client stand-in
 * (com.support.android.common.lib.liveagent) makes: System/SessionId (a session key and affinity
 * token), Chasitor/ChasitorInit (the visitor's chat request, which joins the queue),
 * System/Messages (the long poll), Chasitor/ChatMessage (the visitor's text) and DELETE
 * System/SessionId/<key> (end), and the support session's SosClient/SosRequest (queued until an agent
 * accepts or declines it) and SosClient/PatchMetadata (merged into the session's meta). State is in
 * memory. The agent side is driven through agentJoins, agentSays, agentAcceptsSos, agentDeclinesSos
 * and agentEndsSos. It listens on 127.0.0.1 at a free port; the client is pointed at it through the system
 * property "liveagent.url" (read in LiveAgentConnection).
 */
package liveagent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiveAgentServer {

    /** How long a System/Messages poll is held when there is nothing to deliver. */
    static final long POLL_HOLD_MILLIS = 30000;

    /** One visitor's live agent session. */
    static final class Session {
        final String key = UUID.randomUUID().toString();
        final String affinity = UUID.randomUUID().toString().substring(0, 8);
        final String id = UUID.randomUUID().toString();
        final List<JsonObject> outbox = new ArrayList<>();
        JsonObject chatRequest;
        String agent;
        boolean ended;
        /** Set once the last message is queued: the poll that takes it closes the session. */
        boolean closing;
        /** The SOS request body, its state (CREATED, then ANSWERED) and the session's meta. */
        JsonObject sosRequest;
        String sosState;
        String sosId;
        JsonObject meta = new JsonObject();
        int metaVersion;
    }

    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final List<String> visitorMessages = new ArrayList<>();
    private final List<JsonObject> metadataPatches = new ArrayList<>();
    private final List<String> endedSosSessions = new ArrayList<>();
    private Session agentChat;
    private HttpServer server;
    private ExecutorService executor;

    /** Starts listening and returns the base URL, e.g. http://127.0.0.1:PORT. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/chat/rest/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        synchronized (this) {
            for (Session s : sessions.values()) s.ended = true;
            notifyAll();
        }
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- The agent side, for tests ----

    /** The chat requests (ChasitorInit bodies) of the visitors waiting for an agent, oldest first. */
    public synchronized List<JsonObject> waiting() {
        List<JsonObject> queue = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.chatRequest != null && s.agent == null) queue.add(s.chatRequest);
        }
        return queue;
    }

    /** The agent takes the first waiting visitor; returns the visitor's name, or null when none waits. */
    public synchronized String agentJoins(String agentName) {
        for (Session s : sessions.values()) {
            if (s.chatRequest != null && s.agent == null) {
                s.agent = agentName;
                agentChat = s;
                JsonObject established = new JsonObject();
                established.addProperty("name", agentName);
                established.addProperty("userId", UUID.randomUUID().toString());
                deliver(s, "ChatEstablished", established);
                return s.chatRequest.get("visitorName").getAsString();
            }
        }
        return null;
    }

    /** The agent sends text to the visitor last joined; the visitor's next poll brings it. */
    public synchronized void agentSays(String text) {
        if (agentChat == null || agentChat.ended) {
            throw new IllegalStateException("The agent is in no chat");
        }
        JsonObject message = new JsonObject();
        message.addProperty("name", agentChat.agent);
        message.addProperty("text", text);
        deliver(agentChat, "ChatMessage", message);
    }

    /** What visitors have sent with Chasitor/ChatMessage, in order. */
    public synchronized List<String> visitorMessages() {
        return new ArrayList<>(visitorMessages);
    }

    /** The number of sessions not yet ended. */
    public synchronized int openSessions() {
        return sessions.size();
    }

    /** The SOS requests (SosClient/SosRequest bodies) waiting for an agent, oldest first. */
    public synchronized List<JsonObject> sosRequests() {
        List<JsonObject> queue = new ArrayList<>();
        for (Session s : sessions.values()) {
            if ("CREATED".equals(s.sosState)) queue.add(s.sosRequest);
        }
        return queue;
    }

    /** The agent answers the first waiting SOS request; returns its SOS session id, or null when none waits. */
    public synchronized String agentAcceptsSos() {
        Session s = firstWaitingSos();
        if (s == null) return null;
        s.sosState = "ANSWERED";
        deliverSessionUpdate(s);
        return s.sosId;
    }

    /** The agent declines the first waiting SOS request, and no other agent is there to take it. */
    public synchronized boolean agentDeclinesSos() {
        Session s = firstWaitingSos();
        if (s == null) return false;
        s.sosState = null;
        JsonObject result = new JsonObject();
        result.addProperty("isSuccess", false);
        result.addProperty("errorMessage", "AgentNotAvailable: the request was declined");
        deliver(s, "AsyncResult", result);
        return true;
    }

    /** The agent ends the answered SOS session: the visitor's next poll brings SosClient/SessionEnd, then the session is closed. */
    public synchronized boolean agentEndsSos() {
        for (Session s : sessions.values()) {
            if ("ANSWERED".equals(s.sosState) && !s.closing) {
                deliver(s, "SosClient/SessionEnd", new JsonObject());
                s.closing = true;
                endSos(s);
                return true;
            }
        }
        return false;
    }

    /** The metadata patches (SosClient/PatchMetadata bodies) received, in order. */
    public synchronized List<JsonObject> metadataPatches() {
        return new ArrayList<>(metadataPatches);
    }

    /** The ids of the SOS sessions ended, by the visitor or by the agent, in order. */
    public synchronized List<String> endedSosSessions() {
        return new ArrayList<>(endedSosSessions);
    }

    private Session firstWaitingSos() {
        for (Session s : sessions.values()) {
            if ("CREATED".equals(s.sosState)) return s;
        }
        return null;
    }

    private void endSos(Session s) {
        if (s.sosState != null) endedSosSessions.add(s.sosId);
        s.sosState = null;
    }

    /** Sends the SOS session's details as the client reads them, the meta as a JSON string. */
    private void deliverSessionUpdate(Session s) {
        JsonObject data = new JsonObject();
        data.addProperty("sfdcSosSessionId", s.sosId);
        data.addProperty("isAnswered", "ANSWERED".equals(s.sosState));
        data.addProperty("sessionState", s.sosState);
        if ("ANSWERED".equals(s.sosState)) {
            data.addProperty("opentokSessionKey", "key-" + s.sosId.substring(0, 8));
            data.addProperty("opentokSessionId", "av-" + s.sosId);
            data.addProperty("opentokSessionToken", UUID.randomUUID().toString());
        }
        data.addProperty("isSessionRecordingEnabled", false);
        data.addProperty("isCameraEnabled", true);
        data.addProperty("isBackwardFacingCameraEnabled", true);
        data.addProperty("metaVersion", s.metaVersion);
        data.addProperty("meta", s.meta.toString());
        JsonObject update = new JsonObject();
        update.add("sessionData", data);
        deliver(s, "SosClient/SessionUpdate", update);
    }

    private void deliver(Session s, String type, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("message", content);
        s.outbox.add(message);
        notifyAll();
    }

    // ---- HTTP ----

    private void handle(HttpExchange x) throws IOException {
        int status;
        String reply;
        try {
            String path = x.getRequestURI().getPath().substring("/chat/rest/".length());
            String method = x.getRequestMethod();
            String body;
            try (InputStream in = x.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (method.equals("GET") && path.equals("System/SessionId")) {
                reply = newSession();
            } else {
                Session s = session(x);
                if (s == null) {
                    send(x, 403, "{\"error\":\"Unknown session key or affinity\"}");
                    return;
                }
                if (method.equals("GET") && path.equals("System/Messages")) {
                    reply = poll(s);
                } else if (method.equals("POST") && path.equals("Chasitor/ChasitorInit")) {
                    reply = chasitorInit(s, JsonParser.parseString(body).getAsJsonObject());
                } else if (method.equals("POST") && path.equals("SosClient/SosRequest")) {
                    reply = sosRequest(s, JsonParser.parseString(body).getAsJsonObject());
                } else if (method.equals("POST") && path.equals("SosClient/PatchMetadata")) {
                    reply = patchMetadata(s, JsonParser.parseString(body).getAsJsonObject());
                } else if (method.equals("POST") && path.equals("Chasitor/ChatMessage")) {
                    synchronized (this) {
                        visitorMessages.add(JsonParser.parseString(body).getAsJsonObject().get("text").getAsString());
                    }
                    reply = "";
                } else if (method.equals("DELETE") && path.equals("System/SessionId/" + s.key)) {
                    end(s);
                    reply = "";
                } else {
                    send(x, 404, "{\"error\":\"No such resource\"}");
                    return;
                }
            }
            status = reply == null ? 204 : 200;
        } catch (RuntimeException e) {
            status = 400;
            reply = "{\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        send(x, status, reply);
    }

    private static void send(HttpExchange x, int status, String reply) throws IOException {
        byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Session session(HttpExchange x) {
        Session s = sessions.get(x.getRequestHeaders().getFirst("x-liveagent-session-key"));
        return s != null && s.affinity.equals(x.getRequestHeaders().getFirst("x-liveagent-affinity")) ? s : null;
    }

    private synchronized String newSession() {
        Session s = new Session();
        sessions.put(s.key, s);
        JsonObject reply = new JsonObject();
        reply.addProperty("key", s.key);
        reply.addProperty("id", s.id);
        reply.addProperty("clientPollTimeout", 40);
        reply.addProperty("affinityToken", s.affinity);
        return reply.toString();
    }

    /** Queues the visitor and answers with its place in the queue. */
    private synchronized String chasitorInit(Session s, JsonObject request) {
        if (s.chatRequest != null || !s.id.equals(request.get("sessionId").getAsString())) {
            throw new IllegalArgumentException("A chat request per session, with its session id");
        }
        s.chatRequest = request;
        JsonObject success = new JsonObject();
        success.addProperty("queuePosition", waiting().size());
        deliver(s, "ChatRequestSuccess", success);
        return "";
    }

    /** Queues the SOS request (one per session) and tells the visitor it is created. */
    private synchronized String sosRequest(Session s, JsonObject request) {
        if (s.sosId != null) {
            throw new IllegalStateException("An SOS request per session");
        }
        s.sosRequest = request;
        s.sosId = UUID.randomUUID().toString();
        s.sosState = "CREATED";
        deliverSessionUpdate(s);
        return "";
    }

    /** Records the patch, merges it into the session's meta and sends the session with the new meta version. */
    private synchronized String patchMetadata(Session s, JsonObject patch) {
        if (s.sosState == null) {
            throw new IllegalStateException("No SOS session to patch");
        }
        metadataPatches.add(patch);
        for (Map.Entry<String, com.google.gson.JsonElement> e : patch.entrySet()) s.meta.add(e.getKey(), e.getValue());
        s.metaVersion++;
        deliverSessionUpdate(s);
        return "";
    }

    /** Answers at once with what is waiting, else holds the poll; null (204) when nothing came. */
    private synchronized String poll(Session s) {
        long until = System.currentTimeMillis() + POLL_HOLD_MILLIS;
        while (s.outbox.isEmpty() && !s.ended && System.currentTimeMillis() < until) {
            try {
                wait(Math.max(1, until - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        if (s.outbox.isEmpty()) {
            return null;
        }
        JsonObject reply = new JsonObject();
        JsonArray messages = new JsonArray();
        for (JsonObject m : s.outbox) messages.add(m);
        s.outbox.clear();
        reply.add("messages", messages);
        if (s.closing) {
            sessions.remove(s.key);
        }
        return reply.toString();
    }

    private synchronized void end(Session s) {
        endSos(s);
        s.ended = true;
        sessions.remove(s.key);
        if (agentChat == s) agentChat = null;
        notifyAll();
    }

    /** Runs the stand-in on its own until the process is stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println("Live agent stand-in at " + new LiveAgentServer().start());
    }
}
