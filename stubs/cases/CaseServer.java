/*
 * Stands in for the case service (the remote server behind the SDK's case list and case feed),
 * which cannot be reached here. It serves the requests the case client stand-in
 * (com.salesforce.android.cases.core.CaseClient) makes: GET /cases (the cases, newest first),
 * POST /cases (opens a case, numbered in order), GET /cases/<id> (one case) and
 * POST /cases/<id>/messages (the customer's message, added to the case's feed). Each answer is the
 * case as {"id", "subject"}; a new case is named after its number until its first message gives it
 * a subject. State is in memory. It listens on 127.0.0.1 at a free port; the client is pointed at it
 * through the system property "cases.url".
 */
package cases;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

public class CaseServer {

    /** One case and the messages the customer has written on it. */
    static final class Case {
        final String id = UUID.randomUUID().toString();
        final String number;
        String subject;
        final List<String> messages = new ArrayList<>();

        Case(String number) {
            this.number = number;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("subject", subject != null ? subject : "Case " + number);
            return json;
        }
    }

    private final Map<String, Case> cases = new LinkedHashMap<>();
    private HttpServer server;

    /** Starts listening and returns the base URL, e.g. http://127.0.0.1:PORT. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cases", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The ids of the cases opened so far, oldest first. */
    public synchronized List<String> caseIds() {
        return new ArrayList<>(cases.keySet());
    }

    /** The messages written on a case, oldest first. */
    public synchronized List<String> messages(String caseId) {
        return new ArrayList<>(cases.get(caseId).messages);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("/+$", "").split("/");
            String method = exchange.getRequestMethod();
            JsonElement answer;
            int status = 200;
            synchronized (this) {
                Case found = path.length > 2 ? cases.get(path[2]) : null;
                if (path.length == 2 && method.equals("GET")) {
                    JsonArray list = new JsonArray();
                    List<Case> newestFirst = new ArrayList<>(cases.values());
                    for (int i = newestFirst.size() - 1; i >= 0; i--) list.add(newestFirst.get(i).toJson());
                    answer = list;
                } else if (path.length == 2 && method.equals("POST")) {
                    Case opened = new Case(String.format("%08d", 1001 + cases.size()));
                    cases.put(opened.id, opened);
                    answer = opened.toJson();
                    status = 201;
                } else if (path.length > 2 && found == null) {
                    answer = error("No case " + path[2]);
                    status = 404;
                } else if (path.length == 3 && method.equals("GET")) {
                    answer = found.toJson();
                } else if (path.length == 4 && path[3].equals("messages") && method.equals("POST")) {
                    JsonElement text = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().get("text");
                    if (text == null || text.getAsString().trim().isEmpty()) {
                        answer = error("A message needs text");
                        status = 400;
                    } else {
                        found.messages.add(text.getAsString());
                        if (found.subject == null) found.subject = text.getAsString();
                        answer = found.toJson();
                        status = 201;
                    }
                } else {
                    answer = error("Not served: " + method + " " + exchange.getRequestURI().getPath());
                    status = 404;
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return json;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
