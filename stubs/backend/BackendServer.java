/*
 * Stands in for the app's REST backend, the server behind com.telrevo.ayala.Base.RestInterface
 * (all 51 endpoints), which cannot be reached here. It listens on 127.0.0.1 at a free port; the app
 * is pointed at it through the system property "ayala.baseUrl" (read in
 * BaseActivity.setRestConnection). State lives in memory, seeded from stubs/backend/seed.json
 * (read relative to the project root). Replies are what the app's Object classes and Models read:
 * status 200 with the body on success, otherwise a JSON error body {"message": CODE} whose code
 * the app looks up in the messages list. A member's calls carry the header device-token: the
 * device id the member logged in from, a dot, then the session token. Settings that name one of
 * the seed's pages are sent as its address here, where the page is served to the app's web views. What the real server would send by SMS or email (one-time
 * PINs, verification and reset tokens) is kept for sent(kind), and the links the activation and reset
 * emails carry (ayala://activate?token=..., ayala://reset?token=...) for sentLink(kind).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final String SEED = "stubs/backend/seed.json";

    /** One request as a handler sees it. */
    static final class Call {
        Matcher path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject account;

        int id() {
            return Integer.parseInt(path.group(1));
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** Status code and JSON body of one reply. */
    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final JsonObject db;
    /** session token (sent after the device id in the device-token header) -> {email, deviceId} */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** OTP reference id -> pending link */
    private final Map<Integer, JsonObject> pendingLinks = new HashMap<>();
    private final Map<String, String> sent = new HashMap<>();
    /** The links the activation and reset emails carry; the app's manifest opens them on its splash screen. */
    private static final Map<String, String> LINKS = Map.of("verificationCode", "ayala://activate?token=",
            "resetPasswordToken", "ayala://reset?token=");
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public BackendServer() throws IOException {
        this(Paths.get(SEED));
    }

    public BackendServer(Path seed) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        routes();
    }

    /** Starts listening on 127.0.0.1 at a free port and returns the base URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last value "sent" to the member: "otp", "verificationCode" or "resetPasswordToken". */
    public synchronized String sent(String kind) {
        return sent.get(kind);
    }

    private void routes() {
        // Base
        route("GET", "/1.0/auth", true, c -> ok(msg("AUTH0001")));
        route("POST", "/1.0/surveys/dynamic", true, this::postSurveyStatus);
        route("GET", "/1.0/surveys/dynamic", true, this::dynamicSurveys);
        // Splash
        route("GET", "/1.0/settings/customizations", false, c -> ok(with(msg("GNRC0000"), "data", arr("customizations"))));
        route("GET", "/1.0/categories", false, c -> synced(c, "categories"));
        route("GET", "/1.0/settings", false, this::settings);
        route("GET", "/1.0/messages", false, c -> synced(c, "messages"));
        route("GET", "/1.0/listings", false, c -> synced(c, "listings"));
        route("GET", "/1.0/deals", false, this::deals);
        // Notifications, activities
        route("GET", "/1.0/notifications/(\\d+)", true, this::notification);
        route("GET", "/1.0/notifications", true, c -> ok(with(msg("GNRC0000"), "data", notifications(c.account))));
        route("GET", "/1.0/events", true, this::myEvents);
        route("GET", "/1.0/redemptions", true, c -> ok(with(msg("GNRC0000"), "data", c.account.get("redemptions"))));
        // Account
        route("POST", "/1.0/accounts/credentials", true, c -> c.account.get("password").getAsString().equals(c.str("password"))
                ? ok(msg("USER0001")) : fail(400, "USER0002"));
        route("PATCH", "/1.0/accounts/password", true, this::changePassword);
        route("POST", "/1.0/accounts/password", false, this::forgotPassword);
        route("PUT", "/1.0/accounts/password", false, this::resetPassword);
        route("GET", "/1.0/accounts", true, this::accountInfo);
        route("POST", "/1.0/auth/login", false, this::login);
        route("POST", "/1.0/auth/logout", true, this::logout);
        // Quest
        route("POST", "/1.0/quest/RedeemMilestone", true, this::redeemMilestone);
        route("GET", "/1.0/quest/PointsData", true, this::pointsData);
        route("GET", "/1.0/quest/PointsGraph", true, this::pointsGraph);
        // Points exchange
        route("GET", "/1.0/accounts/buaccounts/checkEmpty", true, this::checkWallet);
        route("GET", "/1.0/buaccounts", true, c -> ok(with(msg("GNRC0000"), "data", c.account.get("buAccounts"))));
        route("POST", "/1.0/buaccounts/link", true, this::linkAccount);
        route("PATCH", "/1.0/buaccounts/([^/]+)/changeName", true, this::changeName);
        route("DELETE", "/1.0/buaccounts/unlink", true, this::unlink);
        route("POST", "/1.0/buaccounts/otp/resend", true, this::otpResend);
        route("POST", "/1.0/buaccounts/otp/verify", true, this::otpVerify);
        // Deals
        route("GET", "/1.0/deals/codes/([^/]+)", false, this::dealByCode);
        route("GET", "/1.0/deals/(\\d+)/stores", false, this::dealStores);
        route("POST", "/1.0/deals/(\\d+)/redemptions", true, this::redeem);
        route("POST", "/1.0/deals/distances", false, this::distances);
        route("GET", "/1.0/favorites", true, c -> ok(with(msg("GNRC0000"), "data", c.account.get("favorites"))));
        route("POST", "/1.0/favorites", true, this::favorite);
        // Activation
        route("POST", "/1.0/activations/login", false, this::activationLogin);
        route("GET", "/1.0/activations/surveys", true, c -> ok(with(msg("GNRC0000"), "data", arr("surveys"))));
        route("POST", "/1.0/activations/surveys", true, this::saveSurvey);
        route("GET", "/1.0/activations", false, this::checkActivation);
        route("POST", "/1.0/activations", false, this::activate);
        route("POST", "/1.0/activations/emails", false, this::resendActivation);
        // Inquiry
        route("POST", "/1.0/inquiries", true, c -> {
            c.account.getAsJsonArray("inquiries").add(c.body);
            return ok(msg("INQR0001"));
        });
        // Event reservation
        route("GET", "/1.0/events/(\\d+)", false, this::eventDetails);
        route("GET", "/1.0/events/(\\d+)/reservations", true, this::reservation);
        route("POST", "/1.0/events/(\\d+)/reservations", true, this::reserve);
        route("PATCH", "/1.0/events/(\\d+)/reservations", true, this::updateReservation);
        route("DELETE", "/1.0/events/(\\d+)/reservations", true, this::cancelReservation);
        route("POST", "/1.0/events/(\\d+)/queues", true, this::queue);
        route("PATCH", "/1.0/events/(\\d+)/queues", true, this::updateQueue);
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    // ---- HTTP ----

    private void serve(HttpExchange x) throws IOException {
        // The pages the settings name are loaded by the app's web views, which send no secret key.
        JsonElement page = "GET".equals(x.getRequestMethod()) ? db.getAsJsonObject("pages").get(x.getRequestURI().getPath()) : null;
        Reply reply;
        try {
            reply = page != null ? ok(page) : dispatch(x);
        } catch (RuntimeException e) {
            reply = fail(400, "GNRC0004");
        }
        byte[] out = (page != null ? page.getAsString() : reply.body.toString()).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", (page != null ? "text/html" : "application/json") + "; charset=utf-8");
        x.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Reply dispatch(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches() || !r.method.equals(x.getRequestMethod())) continue;
            if (!db.get("secretKey").getAsString().equals(x.getRequestHeaders().getFirst("secret-key"))) {
                return fail(403, "GNRC0004");
            }
            Call c = new Call();
            c.path = m;
            String q = x.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) c.query.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            try (InputStream in = x.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) c.body = JsonParser.parseString(text).getAsJsonObject();
            }
            // The app sends its device id, a dot, then the session token: "AND-<ANDROID_ID>.<token>".
            String deviceToken = String.valueOf(x.getRequestHeaders().getFirst("device-token"));
            int dot = deviceToken.lastIndexOf('.');
            JsonObject session = dot < 0 ? null : sessions.get(deviceToken.substring(dot + 1));
            if (session != null && new JsonPrimitive(deviceToken.substring(0, dot)).equals(session.get("deviceId"))) {
                c.account = accountByEmail(session.get("email").getAsString());
            }
            if (r.auth && c.account == null) return fail(401, "AUTH0008");
            return r.handler.handle(c);
        }
        return fail(404, "GNRC0001");
    }

    // ---- JSON helpers ----

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply fail(int code, String message) {
        return new Reply(code, msg(message));
    }

    static JsonObject msg(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject accountByEmail(String email) {
        for (JsonElement e : arr("accounts")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject accountByDetails(Call c) {
        String mobile = c.query.containsKey("mobile") ? c.query.get("mobile") : c.str("mobile");
        String country = c.query.containsKey("countryCode") ? c.query.get("countryCode") : c.str("countryCode");
        String birthdate = c.query.containsKey("birthdate") ? c.query.get("birthdate") : c.str("birthdate");
        for (JsonElement e : arr("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("mobile").getAsString().equals(mobile) && a.get("countryCode").getAsString().equals(country)
                    && a.get("birthdate").getAsString().equals(birthdate)) return a;
        }
        return null;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private String code(int length, String alphabet) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) s.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return s.toString();
    }

    private int next(String counter) {
        int n = db.get(counter).getAsInt();
        db.addProperty(counter, n + 1);
        return n;
    }

    private String newSession(JsonObject account, String deviceId) {
        sessions.values().removeIf(s -> s.get("email").getAsString().equals(account.get("email").getAsString()));
        String token = UUID.randomUUID().toString();
        JsonObject s = new JsonObject();
        s.addProperty("email", account.get("email").getAsString());
        s.addProperty("deviceId", deviceId);
        sessions.put(token, s);
        return token;
    }

    /** The items changed after lastSyncDate (all of them when it is absent or empty). */
    private Reply synced(Call c, String key) {
        String since = c.query.get("lastSyncDate");
        JsonArray data = new JsonArray();
        for (JsonElement e : arr(key)) {
            JsonElement at = e.getAsJsonObject().get("updatedAt");
            if (since == null || since.isEmpty() || at == null || at.getAsString().compareTo(since) > 0) data.add(e);
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    /** Settings that name one of the stand-in's pages are sent as the page's address here. */
    private Reply settings(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : synced(c, "settings").body.getAsJsonObject().getAsJsonArray("data")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (db.getAsJsonObject("pages").has(s.get("value").getAsString())) s.addProperty("value", baseUrl() + s.get("value").getAsString());
            data.add(s);
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    // ---- Auth and account ----

    private Reply login(Call c) {
        JsonObject a = accountByEmail(String.valueOf(c.str("username")));
        if (a == null || a.get("password").isJsonNull() || !a.get("password").getAsString().equals(c.str("password"))) {
            return fail(401, "AUTH0002");
        }
        if (!a.get("active").getAsBoolean()) return fail(403, "AUTH0003");
        boolean force = c.body.has("force") && c.body.get("force").getAsBoolean();
        for (JsonObject s : sessions.values()) {
            if (s.get("email").getAsString().equals(a.get("email").getAsString()) && !force
                    && !String.valueOf(s.get("deviceId")).equals(String.valueOf(c.body.get("deviceId")))) {
                return fail(409, "AUTH0009");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", newSession(a, c.str("deviceId")));
        data.add("surveyDone", a.get("surveyDone"));
        return ok(with(msg("AUTH0001"), "data", data));
    }

    private Reply logout(Call c) {
        sessions.values().removeIf(s -> s.get("email").getAsString().equals(c.account.get("email").getAsString()));
        return ok(msg("AUTH0010"));
    }

    private Reply accountInfo(Call c) {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"name", "firstName", "email", "mobile", "cardNumber", "accountSfId",
                "supplementaryAccount", "membershipExpirationDate"}) {
            data.add(k, c.account.get(k));
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    private Reply changePassword(Call c) {
        if (!c.account.get("password").getAsString().equals(c.str("oldPassword"))) return fail(400, "USER0002");
        if (c.str("newPassword") == null || c.str("newPassword").isEmpty()) return fail(400, "USER0007");
        c.account.addProperty("password", c.str("newPassword"));
        return ok(msg("USER0003"));
    }

    private Reply forgotPassword(Call c) {
        JsonObject a = accountByEmail(String.valueOf(c.str("email")));
        if (a == null || !a.get("active").getAsBoolean()) return fail(404, "USER0005");
        String token = UUID.randomUUID().toString();
        a.addProperty("resetPasswordToken", token);
        send("resetPasswordToken", token);
        return ok(msg("USER0004"));
    }

    private Reply resetPassword(Call c) {
        JsonObject a = find(arr("accounts"), "resetPasswordToken", String.valueOf(c.str("resetPasswordToken")));
        if (a == null) return fail(400, "USER0006");
        if (c.str("newPassword") == null || c.str("newPassword").isEmpty()) return fail(400, "USER0007");
        a.addProperty("password", c.str("newPassword"));
        a.remove("resetPasswordToken");
        sessions.values().removeIf(s -> s.get("email").getAsString().equals(a.get("email").getAsString()));
        return ok(msg("USER0003"));
    }

    // ---- Activation ----

    private Reply checkActivation(Call c) {
        JsonObject a = accountByDetails(c);
        if (a == null) return fail(404, "ACTV0001");
        if (a.get("active").getAsBoolean()) return fail(409, "ACTV0002");
        return ok(msg("ACTV0000"));
    }

    private Reply activate(Call c) {
        JsonObject a = accountByDetails(c);
        if (a == null) return fail(404, "ACTV0001");
        if (a.get("active").getAsBoolean()) return fail(409, "ACTV0002");
        if (!c.body.has("termsAndPolicyAccepted") || !c.body.get("termsAndPolicyAccepted").getAsBoolean()) {
            return fail(400, "ACTV0005");
        }
        if (c.str("password") == null || c.str("password").isEmpty()) return fail(400, "USER0007");
        a.addProperty("password", c.str("password"));
        a.addProperty("resendToken", UUID.randomUUID().toString());
        a.addProperty("sendCount", 1);
        sendVerification(a);
        JsonObject data = new JsonObject();
        data.add("resendToken", a.get("resendToken"));
        data.add("email", a.get("email"));
        return ok(with(msg("ACTV0004"), "data", data));
    }

    private void sendVerification(JsonObject a) {
        String code = code(24, "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789");
        a.addProperty("verificationCode", code);
        send("verificationCode", code);
    }

    /** Stands for the email or SMS: kept for sent(kind) and printed, in its link when the email carries one. */
    private void send(String kind, String value) {
        sent.put(kind, value);
        System.out.println("backend sent " + kind + ": " + (LINKS.containsKey(kind) ? sentLink(kind) : value));
    }

    /** The link in the last email of this kind, "verificationCode" or "resetPasswordToken", as printed. */
    public synchronized String sentLink(String kind) {
        return LINKS.get(kind) + sent.get(kind);
    }

    private Reply resendActivation(Call c) {
        JsonObject a = find(arr("accounts"), "resendToken", String.valueOf(c.str("resendToken")));
        if (a == null || a.get("active").getAsBoolean()) return fail(404, "ACTV0006");
        int count = a.get("sendCount").getAsInt();
        if (count >= db.getAsJsonObject("otp").get("maxResends").getAsInt()) return fail(400, "ACTV0003");
        a.addProperty("sendCount", count + 1);
        sendVerification(a);
        JsonObject data = new JsonObject();
        data.addProperty("sendCount", count + 1);
        return ok(with(msg("ACTV0007"), "data", data));
    }

    /** The link in the verification email: activates the account and logs it in. */
    private Reply activationLogin(Call c) {
        JsonObject a = find(arr("accounts"), "verificationCode", String.valueOf(c.str("verificationCode")));
        if (a == null) return fail(400, "ACTV0008");
        a.addProperty("active", true);
        a.remove("verificationCode");
        a.remove("resendToken");
        JsonObject data = new JsonObject();
        data.addProperty("token", newSession(a, c.str("deviceId")));
        return ok(with(msg("AUTH0001"), "data", data));
    }

    private Reply saveSurvey(Call c) {
        JsonArray answers = c.body.getAsJsonArray("surveyAnswers");
        if (answers == null || answers.size() == 0) return fail(400, "GNRC0002");
        for (JsonElement e : arr("surveys")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject given = find(answers, "question", q.get("name").getAsString());
            if (given == null) given = find(answers, "question", q.get("question").getAsString());
            if (given == null) continue;
            int n = given == null || !given.has("answers") ? 0 : given.getAsJsonArray("answers").size();
            if (n < q.get("minimumAnswer").getAsInt() || n > q.get("maximumAnswer").getAsInt()) return fail(400, "GNRC0002");
        }
        c.account.add("surveyAnswers", answers);
        c.account.addProperty("surveyDone", true);
        return ok(msg("SRVY0001"));
    }

    // ---- Dynamic surveys, notifications ----

    private Reply dynamicSurveys(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : arr("dynamicSurveys")) {
            if (!c.account.getAsJsonArray("answeredSurveys").contains(e.getAsJsonObject().get("sfId"))) data.add(e);
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    private Reply postSurveyStatus(Call c) {
        if (find(arr("dynamicSurveys"), "sfId", String.valueOf(c.str("surveySfId"))) == null) return fail(404, "GNRC0001");
        JsonArray answered = c.account.getAsJsonArray("answeredSurveys");
        if (c.body.get("isAnswered").getAsBoolean() && !answered.contains(c.body.get("surveySfId"))) {
            answered.add(c.body.get("surveySfId"));
        }
        return ok(c.body);
    }

    private JsonArray notifications(JsonObject account) {
        JsonArray list = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject(), item = new JsonObject();
            for (String k : new String[]{"id", "heading", "imageUrl", "sentAt", "isOpened"}) item.add(k, n.get(k));
            list.add(item);
        }
        return list;
    }

    private Reply notification(Call c) {
        JsonObject n = find(c.account.getAsJsonArray("notifications"), "id", String.valueOf(c.id()));
        if (n == null) return fail(404, "GNRC0001");
        n.addProperty("isOpened", true);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"content", "heading", "imageUrl", "notification_type", "notifcation_data"}) {
            data.add(k, n.get(k));
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    // ---- Deals ----

    private static JsonObject publicDeal(JsonObject deal) {
        JsonObject d = deal.deepCopy();
        d.remove("codes");
        return d;
    }

    private Reply deals(Call c) {
        String since = c.query.get("lastSyncDate");
        JsonArray data = new JsonArray();
        for (JsonElement e : arr("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (since == null || since.isEmpty() || d.get("updatedAt").getAsString().compareTo(since) > 0) data.add(publicDeal(d));
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    private JsonObject deal(int id) {
        return find(arr("deals"), "id", String.valueOf(id));
    }

    private Reply dealByCode(Call c) {
        for (JsonElement e : arr("deals")) {
            if (e.getAsJsonObject().getAsJsonArray("codes").contains(new JsonPrimitive(c.path.group(1)))) {
                return ok(with(msg("GNRC0000"), "data", e.getAsJsonObject().get("id")));
            }
        }
        return fail(404, "GNRC0006");
    }

    private Reply dealStores(Call c) {
        JsonObject d = deal(c.id());
        if (d == null) return fail(404, "GNRC0001");
        JsonObject store = find(arr("stores"), "sfId", d.get("storeSfId").getAsString());
        return ok(with(msg("GNRC0000"), "data", store));
    }

    /** A redemption checks the store PIN or a deal code and the deal's limit, then records it and lowers points. */
    private Reply redeem(Call c) {
        JsonObject d = deal(c.id());
        if (d == null) return fail(404, "GNRC0001");
        if (!d.get("isActive").getAsBoolean()) return fail(400, "RDMP0005");
        String code = String.valueOf(c.str("redemptionCode"));
        if (!code.equals(d.get("storePinField").getAsString()) && !d.getAsJsonArray("codes").contains(c.body.get("redemptionCode"))) {
            return fail(400, "RDMP0002");
        }
        String today = now();
        String frequency = d.get("redemptionFrequencyCode").getAsString();
        int prefix = "DAILY".equals(frequency) ? 10 : "MONTHLY".equals(frequency) ? 7 : "YEARLY".equals(frequency) ? 4 : 0;
        int used = 0;
        JsonArray redemptions = c.account.getAsJsonArray("redemptions");
        for (JsonElement e : redemptions) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("dealId").getAsInt() == c.id()
                    && r.get("transactionDate").getAsString().regionMatches(0, today, 0, prefix)) used++;
        }
        int limit = d.get("redemptionQuantity").getAsInt();
        if (limit > 0 && used >= limit) return fail(400, "RDMP0003");
        int cost = d.has("pointsCost") ? d.get("pointsCost").getAsInt() : 0;
        int points = c.account.get("points").getAsInt();
        if (points < cost) return fail(400, "RDMP0004");
        c.account.addProperty("points", points - cost);
        JsonObject r = new JsonObject();
        r.addProperty("dealId", c.id());
        r.addProperty("transactionId", next("nextTransactionId"));
        r.addProperty("transactionDate", today);
        r.addProperty("redemptionCode", code);
        redemptions.add(r);
        JsonObject data = new JsonObject();
        data.addProperty("transactionId", r.get("transactionId").getAsString());
        data.addProperty("transactionDate", today);
        return ok(with(msg("RDMP0001"), "data", data));
    }

    private Reply distances(Call c) {
        double lat = c.body.get("latitude").getAsDouble(), lng = c.body.get("longitude").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        // Without a list (the search screen's first nearby lookup) every deal is ranked.
        JsonArray ids = new JsonArray();
        if (c.body.has("deals")) ids = c.body.getAsJsonArray("deals");
        else for (JsonElement e : arr("deals")) ids.add(e.getAsJsonObject().get("id"));
        for (JsonElement id : ids) {
            JsonObject d = deal(id.getAsInt());
            if (d == null) continue;
            JsonObject store = find(arr("stores"), "sfId", d.get("storeSfId").getAsString());
            JsonObject best = null;
            for (JsonElement b : store.getAsJsonArray("branches")) {
                JsonObject branch = b.getAsJsonObject();
                double km = km(lat, lng, branch.get("latitude").getAsDouble(), branch.get("longitude").getAsDouble());
                if (best == null || km < best.get("distance").getAsDouble()) {
                    best = new JsonObject();
                    best.add("branch", branch.get("name"));
                    best.addProperty("distance", (float) km);
                    best.add("id", d.get("id"));
                }
            }
            if (best != null) found.add(best);
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        return ok(with(msg("GNRC0000"), "data", data));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Posting a deal id toggles it in the member's favourites. */
    private Reply favorite(Call c) {
        JsonElement id = c.body.get("dealId");
        if (id == null || id.isJsonNull() || deal(id.getAsInt()) == null) return fail(404, "GNRC0001");
        JsonArray favorites = c.account.getAsJsonArray("favorites");
        boolean liked = !favorites.remove(id);
        if (liked) favorites.add(id);
        JsonObject o = msg(liked ? "FAVR0001" : "FAVR0002");
        o.addProperty("isFavorite", liked);
        return ok(o);
    }

    // ---- Events ----

    private JsonObject event(Call c) {
        return find(arr("events"), "dealId", String.valueOf(c.id()));
    }

    private static JsonObject entry(JsonObject event, String list, JsonObject account) {
        return find(event.getAsJsonArray(list), "accountSfId", account.get("accountSfId").getAsString());
    }

    private static int seatsLeft(JsonObject event) {
        int taken = 0;
        for (JsonElement e : event.getAsJsonArray("reservations")) {
            JsonObject r = e.getAsJsonObject();
            if ("RESERVED".equals(r.get("status").getAsString())) taken += 1 + r.getAsJsonArray("companions").size();
        }
        return event.get("seats").getAsInt() - taken;
    }

    private Reply eventDetails(Call c) {
        JsonObject event = event(c);
        if (event == null) return fail(404, "GNRC0001");
        // A guest's event deal shows its status too.
        JsonObject mine = c.account == null ? null : entry(event, "reservations", c.account);
        String status = mine != null ? ("RESERVED".equals(mine.get("status").getAsString()) ? "Edit Reservation" : "Cancel Waitlist")
                : seatsLeft(event) > 0 ? "Reserve Now" : event.get("waitlist").getAsBoolean() ? "Waitlist" : "Slots Full";
        JsonObject data = new JsonObject();
        data.add("options", event.get("options"));
        data.addProperty("status", status);
        return ok(with(msg("GNRC0000"), "data", data));
    }

    private Reply reservation(Call c) {
        JsonObject event = event(c);
        JsonObject mine = event == null ? null : entry(event, "reservations", c.account);
        if (mine == null) return fail(404, "EVNT0004");
        return ok(with(msg("GNRC0000"), "data", mine));
    }

    /** Holds the member's place before the reservation form: seats left decide the waitlist. */
    private Reply queue(Call c) {
        JsonObject event = event(c);
        if (event == null) return fail(404, "GNRC0001");
        if (entry(event, "reservations", c.account) != null) return fail(409, "EVNT0002");
        int left = seatsLeft(event), max = event.getAsJsonObject("options").get("maximumCompanions").getAsInt();
        boolean waitlist = left <= 0;
        if (waitlist && !event.get("waitlist").getAsBoolean()) return fail(400, "EVNT0003");
        JsonObject q = entry(event, "queues", c.account);
        if (q == null) {
            q = new JsonObject();
            q.add("accountSfId", c.account.get("accountSfId"));
            event.getAsJsonArray("queues").add(q);
        }
        q.addProperty("companionsCount", 0);
        q.addProperty("isWaitlist", waitlist);
        JsonObject data = new JsonObject();
        data.addProperty("isWaitlistOption", waitlist);
        data.addProperty("allowedCompanions", waitlist ? max : Math.min(max, left - 1));
        return ok(with(msg("EVNT0005"), "data", data));
    }

    private Reply updateQueue(Call c) {
        JsonObject event = event(c);
        JsonObject q = event == null ? null : entry(event, "queues", c.account);
        if (q == null) return fail(404, "EVNT0006");
        q.add("companionsCount", c.body.get("companionsCount"));
        q.add("isWaitlist", c.body.get("isWaitlist"));
        return ok(msg("EVNT0005"));
    }

    private Reply reserve(Call c) {
        JsonObject event = event(c);
        if (event == null) return fail(404, "GNRC0001");
        if (entry(event, "reservations", c.account) != null) return fail(409, "EVNT0002");
        JsonObject q = entry(event, "queues", c.account);
        if (q == null) return fail(400, "EVNT0006");
        JsonArray companions = c.body.has("companions") && c.body.get("companions").isJsonArray()
                ? c.body.getAsJsonArray("companions") : new JsonArray();
        if (companions.size() > event.getAsJsonObject("options").get("maximumCompanions").getAsInt()) return fail(400, "EVNT0003");
        boolean seated = seatsLeft(event) >= 1 + companions.size();
        if (!seated && !event.get("waitlist").getAsBoolean()) return fail(400, "EVNT0003");
        String status = seated ? "RESERVED" : "WAITLISTED";
        JsonObject r = new JsonObject();
        r.add("accountSfId", c.account.get("accountSfId"));
        r.addProperty("sfId", "RSV-" + c.id() + "-" + code(6, "0123456789"));
        r.addProperty("status", status);
        r.add("name", c.account.get("name"));
        r.add("foodPreference", c.body.get("foodPreference"));
        r.add("foodRestriction", c.body.get("foodRestriction"));
        r.add("expiresAt", event.get("expiresAt"));
        r.addProperty("reservedAt", now());
        r.add("companions", companions(companions, status, r.get("sfId").getAsString()));
        event.getAsJsonArray("reservations").add(r);
        event.getAsJsonArray("queues").remove(q);
        return ok(msg("EVNT0001"));
    }

    private JsonArray companions(JsonArray given, String status, String reservation) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!g.has("sfId") || g.get("sfId").isJsonNull()) g.addProperty("sfId", reservation + "-C" + code(4, "0123456789") + n++);
            g.addProperty("status", status);
            list.add(g);
        }
        return list;
    }

    private Reply updateReservation(Call c) {
        JsonObject event = event(c);
        JsonObject mine = event == null ? null : entry(event, "reservations", c.account);
        if (mine == null) return fail(404, "EVNT0004");
        JsonArray companions = c.body.has("companions") && c.body.get("companions").isJsonArray()
                ? c.body.getAsJsonArray("companions") : new JsonArray();
        int extra = companions.size() - mine.getAsJsonArray("companions").size();
        if (companions.size() > event.getAsJsonObject("options").get("maximumCompanions").getAsInt()
                || "RESERVED".equals(mine.get("status").getAsString()) && extra > seatsLeft(event)) return fail(400, "EVNT0003");
        mine.add("foodPreference", c.body.get("foodPreference"));
        mine.add("foodRestriction", c.body.get("foodRestriction"));
        mine.add("companions", companions(companions, mine.get("status").getAsString(), mine.get("sfId").getAsString()));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"sfId", "foodPreference", "foodRestriction", "companions"}) out.add(k, mine.get(k));
        return ok(out);
    }

    private Reply cancelReservation(Call c) {
        JsonObject event = event(c);
        JsonObject mine = event == null ? null : entry(event, "reservations", c.account);
        if (mine == null) return fail(404, "EVNT0004");
        event.getAsJsonArray("reservations").remove(mine);
        mine.addProperty("status", "CANCELLED");
        return ok(with(msg("EVNT0007"), "data", mine));
    }

    private Reply myEvents(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : arr("events")) {
            JsonObject event = e.getAsJsonObject(), mine = entry(event, "reservations", c.account);
            if (mine == null) continue;
            JsonObject d = deal(event.get("dealId").getAsInt()), item = new JsonObject();
            item.add("dealId", d.get("id"));
            item.add("dealEventDate", d.get("eventStartsAt"));
            item.add("dealImage", d.get("url"));
            item.add("dealName", d.get("title"));
            item.add("dealTitle", d.get("discount"));
            item.add("reservedAt", mine.get("reservedAt"));
            item.add("status", mine.get("status"));
            data.add(item);
        }
        return ok(with(msg("GNRC0000"), "data", data));
    }

    // ---- Quest ----

    private JsonArray milestones(JsonObject account) {
        JsonArray list = new JsonArray();
        int points = account.get("points").getAsInt();
        for (JsonElement e : db.getAsJsonObject("quest").getAsJsonArray("milestones")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("milestone_in_trunk", points >= m.get("milestone_points_limit").getAsInt());
            for (JsonElement r : m.getAsJsonArray("rewards")) {
                JsonObject reward = r.getAsJsonObject();
                JsonArray done = account.getAsJsonObject("rewardRedemptions").getAsJsonArray(reward.get("reward_id").getAsString());
                reward.add("reward_redemptions", done == null ? new JsonArray() : done);
                reward.addProperty("reward_redemption_count", done == null ? 0 : done.size());
            }
            list.add(m);
        }
        return list;
    }

    private Reply pointsData(Call c) {
        JsonObject data = new JsonObject();
        data.add("total_points", c.account.get("points"));
        data.add("tier", c.account.get("tier"));
        data.add("milestones", milestones(c.account));
        JsonArray log = c.account.getAsJsonArray("achievementsLog"), shown = new JsonArray();
        // Without max only the five latest entries are sent.
        for (int i = "true".equals(c.query.get("max")) ? 0 : Math.max(0, log.size() - 5); i < log.size(); i++) shown.add(log.get(i));
        data.add("achievements_log", shown);
        data.add("bonus_rewards", db.getAsJsonObject("quest").get("bonusRewards"));
        data.add("mybenefits_URL", db.getAsJsonObject("quest").get("myBenefitsUrl"));
        return ok(with(msg("GNRC0000"), "points_data", data));
    }

    private Reply pointsGraph(Call c) {
        JsonObject data = new JsonObject();
        data.add("tier", c.account.get("tier"));
        data.add("total_points", c.account.get("points"));
        JsonArray list = new JsonArray();
        for (JsonElement e : milestones(c.account)) {
            JsonObject m = new JsonObject();
            m.add("milestone_id", e.getAsJsonObject().get("milestone_id"));
            m.add("milestone_points_limit", e.getAsJsonObject().get("milestone_points_limit"));
            list.add(m);
        }
        data.add("milestones", list);
        return ok(with(msg("GNRC0000"), "pointsgraph_data", data));
    }

    /**
     * Redeems a milestone reward: the milestone must be reached; the reward's cost is taken from the points.
     * A bonus reward comes with an empty milestone id and costs nothing.
     */
    private Reply redeemMilestone(Call c) {
        boolean bonus = "".equals(c.str("milestoneId"));
        JsonObject m = find(db.getAsJsonObject("quest").getAsJsonArray("milestones"), "milestone_id", String.valueOf(c.str("milestoneId")));
        JsonObject reward = bonus ? find(db.getAsJsonObject("quest").getAsJsonArray("bonusRewards"), "reward_id", String.valueOf(c.str("rewardId")))
                : m == null ? null : find(m.getAsJsonArray("rewards"), "reward_id", String.valueOf(c.str("rewardId")));
        if (reward == null) return fail(404, "QSTR0002");
        int points = c.account.get("points").getAsInt(), cost = bonus ? 0 : reward.get("pointsCost").getAsInt();
        if (!bonus && points < m.get("milestone_points_limit").getAsInt()) return fail(400, "QSTR0003");
        JsonObject all = c.account.getAsJsonObject("rewardRedemptions");
        if (!all.has(c.str("rewardId"))) all.add(c.str("rewardId"), new JsonArray());
        JsonArray done = all.getAsJsonArray(c.str("rewardId"));
        if (done.size() >= reward.get("reward_redemption_limit").getAsInt()) return fail(400, "QSTR0004");
        if (points < cost) return fail(400, "QSTR0005");
        c.account.addProperty("points", points - cost);
        JsonObject r = new JsonObject();
        r.addProperty("redemption_code", code(10, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"));
        r.addProperty("redemption_timestamp", now());
        done.add(r);
        JsonObject data = new JsonObject();
        data.add("link_out_url", reward.get("link_out_url"));
        data.add("redemption_code", r.get("redemption_code"));
        return ok(with(msg("QSTR0001"), "redeem_milestone_data", data));
    }

    // ---- Points exchange (business-unit accounts) ----

    private Reply checkWallet(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("isBUAccountListEmpty", c.account.getAsJsonArray("buAccounts").size() == 0);
        data.add("isUserWalletEmptyNotified", c.account.get("walletEmptyNotified"));
        c.account.addProperty("walletEmptyNotified", true);
        return ok(with(msg("GNRC0000"), "data", data));
    }

    private Reply linkAccount(Call c) {
        JsonObject otp = db.getAsJsonObject("otp");
        if (c.account.get("linkAttempts").getAsInt() >= otp.get("maxLinkAttempts").getAsInt()) return fail(429, "PEAL0008");
        c.account.addProperty("linkAttempts", c.account.get("linkAttempts").getAsInt() + 1);
        JsonObject bu = find(arr("businessUnits"), "sfId", String.valueOf(c.str("buAccountSfid")));
        JsonObject member = bu == null ? null : find(bu.getAsJsonArray("members"), "accountNumber", String.valueOf(c.str("buAccount")));
        if (member == null) return fail(404, "PEAL0002");
        if (find(c.account.getAsJsonArray("buAccounts"), "accountNumber", member.get("accountNumber").getAsString()) != null) {
            return fail(409, "PEAL0003");
        }
        // Names are matched when the app sends them: the ZING screen sends them empty.
        String first = c.str("firstName"), last = c.str("lastName");
        if (first != null && !first.isEmpty() && !first.equalsIgnoreCase(member.get("firstName").getAsString())
                || last != null && !last.isEmpty() && !last.equalsIgnoreCase(member.get("lastName").getAsString())) return fail(400, "PEAL0005");
        boolean needsOtp = bu.get("isOTPNeeded").getAsBoolean();
        JsonObject data = new JsonObject();
        data.addProperty("otpExpiry", otp.get("expirySeconds").getAsInt());
        data.addProperty("otpLength", otp.get("length").getAsInt());
        data.addProperty("isOTPNeeded", needsOtp);
        if (!needsOtp) {
            addBuAccount(c.account, bu, member, "Pending Verification");
            data.addProperty("reference_id", 0);
        } else {
            int ref = 100000 + random.nextInt(900000);
            JsonObject link = new JsonObject();
            link.addProperty("email", c.account.get("email").getAsString());
            link.add("bu", bu);
            link.add("member", member);
            link.addProperty("attempts", 0);
            link.addProperty("resends", 0);
            pendingLinks.put(ref, link);
            issueOtp(link);
            data.addProperty("reference_id", ref);
        }
        c.account.addProperty("linkAttempts", 0);
        return ok(with(msg("PEAL0001"), "data", data));
    }

    private void issueOtp(JsonObject link) {
        JsonObject otp = db.getAsJsonObject("otp");
        String pin = code(otp.get("length").getAsInt(), "0123456789");
        link.addProperty("otp", pin);
        link.addProperty("expiresAt", System.currentTimeMillis() + 1000L * otp.get("expirySeconds").getAsInt());
        send("otp", pin);
    }

    private void addBuAccount(JsonObject account, JsonObject bu, JsonObject member, String status) {
        JsonObject w = new JsonObject();
        int id = next("nextBuAccountId");
        w.add("accountNumber", member.get("accountNumber"));
        w.addProperty("buAccountSfId", "a240o00000Lnk" + id);
        w.addProperty("buAccountid", id);
        w.add("businessUnit", bu.get("name"));
        w.add("businessUnitSfid", bu.get("sfId"));
        w.add("customName", bu.get("name"));
        w.addProperty("message", "");
        w.add("points", member.get("points"));
        w.addProperty("pointsLastUpdate", now().substring(0, 19));
        w.add("rewardsType", bu.get("rewardsType"));
        w.addProperty("status", status);
        w.add("tier", member.get("tier"));
        account.getAsJsonArray("buAccounts").add(w);
    }

    private JsonObject pending(Call c) {
        JsonElement ref = c.body.get("referenceId");
        JsonObject link = ref == null ? null : pendingLinks.get(ref.getAsInt());
        return link != null && link.get("email").getAsString().equals(c.account.get("email").getAsString()) ? link : null;
    }

    private Reply otpVerify(Call c) {
        JsonObject link = pending(c);
        if (link == null) return fail(404, "PEVE0002");
        int max = db.getAsJsonObject("otp").get("maxAttempts").getAsInt();
        if (link.get("attempts").getAsInt() >= max) return fail(429, "PEVE0005");
        if (System.currentTimeMillis() > link.get("expiresAt").getAsLong()) return fail(400, "PEVE0003");
        if (!link.get("otp").getAsString().equals(c.str("oneTimePin"))) {
            link.addProperty("attempts", link.get("attempts").getAsInt() + 1);
            return fail(400, link.get("attempts").getAsInt() >= max ? "PEVE0005" : "PEVE0004");
        }
        pendingLinks.remove(c.body.get("referenceId").getAsInt());
        addBuAccount(c.account, link.getAsJsonObject("bu"), link.getAsJsonObject("member"), "Linked");
        return ok(msg("PEVE0001"));
    }

    private Reply otpResend(Call c) {
        JsonObject link = pending(c);
        if (link == null) return fail(404, "OTPR0002");
        if (!"mobile".equals(c.str("channel"))) return fail(400, "OTPR0004");
        if (link.get("resends").getAsInt() >= db.getAsJsonObject("otp").get("maxResends").getAsInt()) return fail(429, "OTPR0003");
        link.addProperty("resends", link.get("resends").getAsInt() + 1);
        link.addProperty("attempts", 0);
        issueOtp(link);
        return ok(msg("OTPR0001"));
    }

    private Reply changeName(Call c) {
        JsonObject w = find(c.account.getAsJsonArray("buAccounts"), "buAccountSfId", c.path.group(1));
        if (w == null) return fail(404, "PEUP0004");
        if (c.str("name") == null || c.str("name").trim().isEmpty()) return fail(400, "GNRC0002");
        w.addProperty("customName", c.str("name").trim());
        return ok(msg("PEUP0001"));
    }

    private Reply unlink(Call c) {
        JsonArray list = c.account.getAsJsonArray("buAccounts");
        JsonObject w = find(list, "buAccountid", String.valueOf(c.body.get("linkedAccountId")));
        if (w == null) return fail(404, "PEUL0002");
        list.remove(w);
        return ok(msg("PEUL0001"));
    }

    /** Runs the stand-in on its own until stopped; prints the base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println("backend listening at " + new BackendServer().start());
    }
}
