/*
 * Stand-in for the push-confirmation backend (the server behind app/network2/PelrodorApi.kt), which
 * is outside this machine. A small working replacement on 127.0.0.1 (JDK com.sun.net.httpserver,
 * Gson for JSON), serving the calls the app makes:
 *   GET    <registration url>             registration data for a pelrodor://push?url=<registration url> QR
 *   POST   <finishUrl>                    enrollment (EnrollmentRequest): answers {tokenUrl} and an
 *                                         Authorization header, and stores the token
 *   DELETE <tokenUrl>                     deletes the token (checks Authorization; 404 if unknown)
 *   PATCH  <tokenUrl>                     Firebase-token update {firebaseId} (checks Authorization)
 *   POST   <operation confirm url>        confirms an operation (ConfirmOperationRequest); recorded
 *   POST   <operation cancel url>         rejects an operation; recorded
 * Operations to confirm are made with newOperation(..), which answers the FCM data payload the
 * backend would send.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a JSON-over-HTTP server on a loopback address with a port the system picks. One handler
 * splits the path into segments and dispatches on their count, the first segment and the HTTP
 * method; it answers 404 for anything else, and 400 with the exception text when a body fails to
 * parse or lacks a field. Registrations, tokens and operations live in concurrent maps whose ids
 * come from one shared counter, prefixed r, t and o, so a registration's GET or finish call works
 * only after newRegistration has made it, and a successful finish or a cancel removes it. Each
 * operation from newOperation lists, in its allowCredentials, the id inside the credential JSON of
 * every token stored at that moment, so tokens enrolled afterwards are not allowed for it. An
 * operation takes a single answer, and any later confirm or cancel gets 410, while the public
 * token and operation maps let a test read what the app sent.
 */
public final class PushBackend implements AutoCloseable {

    /** A registered push token as the backend keeps it. */
    public static final class Token {
        public final String id;
        public final String authorization;
        public final String credential;
        public volatile String firebaseId;

        Token(String id, String authorization, String credential, String firebaseId) {
            this.id = id;
            this.authorization = authorization;
            this.credential = credential;
            this.firebaseId = firebaseId;
        }
    }

    /** An operation waiting for the user's answer: null, "CONFIRMED" or "REJECTED". */
    public static final class Operation {
        public final String id;
        public volatile String answer;
        /** The body of the confirm call (the signed assertion), if any. */
        public volatile String confirmBody;

        Operation(String id) {
            this.id = id;
        }
    }

    private final HttpServer server;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, String> registrations = new ConcurrentHashMap<>();
    public final Map<String, Token> tokens = new ConcurrentHashMap<>();
    public final Map<String, Operation> operations = new ConcurrentHashMap<>();

    public PushBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A registration for the user "name|email"; answers the text of the QR code. */
    public String newRegistration(String displayName) {
        String id = "r" + ids.incrementAndGet();
        registrations.put(id, displayName);
        return "pelrodor://push?url=" + baseUrl() + "/registrations/" + id;
    }

    /** A token enrolled earlier (as if through a registration) for the given FCM token. */
    public Token enroll(String firebaseId) {
        String tokenId = "t" + ids.incrementAndGet();
        Token token = new Token(tokenId, "Bearer " + UUID.randomUUID(),
                "{\"id\":\"" + b64(tokenId.getBytes(StandardCharsets.UTF_8)) + "\",\"response\":{\"attestationObject\":\"\"}}", firebaseId);
        tokens.put(tokenId, token);
        return token;
    }

    /** A new operation to confirm; answers the FCM data payload that announces it. */
    public Map<String, String> newOperation(String title, String body, Map<String, String> details) {
        String id = "o" + ids.incrementAndGet();
        operations.put(id, new Operation(id));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("body", body);
        data.put("finishUrl", baseUrl() + "/operations/" + id + "/confirm");
        data.put("cancelUrl", baseUrl() + "/operations/" + id + "/cancel");
        data.put("expiration", Long.toString(System.currentTimeMillis() / 1000 + 300));
        JsonObject options = new JsonObject();
        options.addProperty("challenge", b64(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)));
        options.addProperty("timeout", 60.0);
        options.addProperty("rpId", "127.0.0.1");
        JsonArray allow = new JsonArray();
        for (Token token : tokens.values()) {
            JsonObject credential = JsonParser.parseString(token.credential).getAsJsonObject();
            JsonObject descriptor = new JsonObject();
            descriptor.addProperty("type", "public-key");
            descriptor.addProperty("id", credential.get("id").getAsString());
            allow.add(descriptor);
        }
        options.add("allowCredentials", allow);
        JsonObject assertion = new JsonObject();
        assertion.add("publicKeyCredentialRequestOptions", options);
        assertion.addProperty("username", "user");
        data.put("assertionRequest", assertion.toString());
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> e : details.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty(e.getKey(), e.getValue());
            rows.add(row);
        }
        data.put("details", rows.toString());
        return data;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] path = ex.getRequestURI().getPath().substring(1).split("/");
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.length == 2 && path[0].equals("registrations") && method.equals("GET")) {
                registrationData(ex, path[1]);
            } else if (path.length == 3 && path[0].equals("registrations") && path[2].equals("finish") && method.equals("POST")) {
                enroll(ex, path[1], body);
            } else if (path.length == 3 && path[0].equals("registrations") && path[2].equals("cancel") && method.equals("POST")) {
                registrations.remove(path[1]);
                send(ex, 200, "");
            } else if (path.length == 2 && path[0].equals("tokens")) {
                token(ex, path[1], method, body);
            } else if (path.length == 3 && path[0].equals("operations") && method.equals("POST")) {
                answer(ex, path[1], path[2], body);
            } else {
                send(ex, 404, "");
            }
        } catch (RuntimeException e) {
            send(ex, 400, String.valueOf(e));
        }
    }

    private void registrationData(HttpExchange ex, String id) throws IOException {
        String displayName = registrations.get(id);
        if (displayName == null) {
            send(ex, 404, "");
            return;
        }
        JsonObject rp = new JsonObject();
        rp.addProperty("name", "Push backend");
        rp.addProperty("id", "127.0.0.1");
        JsonObject user = new JsonObject();
        user.addProperty("name", displayName.split("\\|")[0]);
        user.addProperty("displayName", displayName);
        user.addProperty("id", b64(id.getBytes(StandardCharsets.UTF_8)));
        JsonObject param = new JsonObject();
        param.addProperty("alg", -7);
        param.addProperty("type", "public-key");
        JsonArray params = new JsonArray();
        params.add(param);
        JsonObject options = new JsonObject();
        options.add("rp", rp);
        options.add("user", user);
        options.addProperty("challenge", b64(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)));
        options.addProperty("timeout", 60.0);
        options.add("pubKeyCredParams", params);
        options.addProperty("attestation", "none");
        JsonObject request = new JsonObject();
        request.addProperty("finishUrl", baseUrl() + "/registrations/" + id + "/finish");
        request.addProperty("cancelUrl", baseUrl() + "/registrations/" + id + "/cancel");
        request.addProperty("publicKeyCredentialCreationOptions", options.toString());
        JsonObject answer = new JsonObject();
        answer.add("request", request);
        send(ex, 200, answer.toString());
    }

    private void enroll(HttpExchange ex, String id, String body) throws IOException {
        if (!registrations.containsKey(id)) {
            send(ex, 404, "");
            return;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String firebaseId = request.getAsJsonObject("phoneDetails").get("firebaseId").getAsString();
        String credential = request.get("credential").getAsString();
        JsonObject parsed = JsonParser.parseString(credential).getAsJsonObject();
        if (!parsed.has("id") || !parsed.getAsJsonObject("response").has("attestationObject")) {
            send(ex, 400, "");
            return;
        }
        registrations.remove(id);
        String tokenId = "t" + ids.incrementAndGet();
        String authorization = "Bearer " + UUID.randomUUID();
        tokens.put(tokenId, new Token(tokenId, authorization, credential, firebaseId));
        ex.getResponseHeaders().add("Authorization", authorization);
        JsonObject answer = new JsonObject();
        answer.addProperty("tokenUrl", baseUrl() + "/tokens/" + tokenId);
        send(ex, 200, answer.toString());
    }

    private void token(HttpExchange ex, String id, String method, String body) throws IOException {
        Token token = tokens.get(id);
        if (token == null) {
            send(ex, 404, "");
            return;
        }
        if (!token.authorization.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            send(ex, 401, "");
            return;
        }
        if (method.equals("DELETE")) {
            tokens.remove(id);
            send(ex, 200, "");
        } else if (method.equals("PATCH")) {
            token.firebaseId = JsonParser.parseString(body).getAsJsonObject().get("firebaseId").getAsString();
            send(ex, 200, "");
        } else {
            send(ex, 405, "");
        }
    }

    private void answer(HttpExchange ex, String id, String kind, String body) throws IOException {
        Operation operation = operations.get(id);
        if (operation == null) {
            send(ex, 404, "");
            return;
        }
        if (operation.answer != null) {
            send(ex, 410, "");
            return;
        }
        if (kind.equals("confirm")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (!request.has("id") || !request.getAsJsonObject("response").has("signature")) {
                send(ex, 400, "");
                return;
            }
            operation.confirmBody = body;
            operation.answer = "CONFIRMED";
        } else if (kind.equals("cancel")) {
            operation.answer = "REJECTED";
        } else {
            send(ex, 404, "");
            return;
        }
        send(ex, 200, "");
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!body.isEmpty()) {
            ex.getResponseHeaders().add("Content-Type", "application/json");
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
