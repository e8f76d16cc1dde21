/*
 * Serves the Drive v3 routes from memory with no authorization check, so requests without an OAuth
 * token succeed where Drive would answer 401.
 */
package standin.drive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Google Drive (outside host): a small working Drive v3 server on 127.0.0.1 holding
 * one account's app-data folder in memory. It serves the calls the app's backup code makes
 * (app/backup/BackupServiceImpl.kt through the real google-api-services-drive client): files.list
 * in the appDataFolder space, files.create with content (multipart and resumable uploads),
 * files.get with alt=media, and files.delete. Point the app at it with
 * {@code System.setProperty("drive.root.url", server.rootUrl())} (read by googleauth/GoogleAuthManager).
 */
public final class DriveStandIn implements AutoCloseable {

    /** One stored file of the app-data folder. */
    public static final class StoredFile {
        public final String id;
        public final String name;
        public final long createdMillis;
        public byte[] content = new byte[0];

        StoredFile(String id, String name, long createdMillis) {
            this.id = id;
            this.name = name;
            this.createdMillis = createdMillis;
        }
    }

    private final HttpServer server;
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, String> pendingUploads = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private long lastCreated;

    public DriveStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL to give the Drive client (ends with a slash). */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The files now in the app-data folder, newest first. */
    public synchronized List<StoredFile> files() {
        List<StoredFile> list = new ArrayList<>(files.values());
        list.sort((a, b) -> Long.compare(b.createdMillis, a.createdMillis));
        return list;
    }

    /** Puts a file into the app-data folder as another device would have uploaded it. */
    public synchronized StoredFile put(String name, byte[] content) {
        StoredFile file = newFile(name);
        file.content = content;
        return file;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private StoredFile newFile(String name) {
        // Creation times are forced to rise by at least a millisecond, so newest-first order never
        // ties; Drive makes no such promise.
        long now = Math.max(System.currentTimeMillis(), lastCreated + 1);
        lastCreated = now;
        StoredFile file = new StoredFile("file" + ids.incrementAndGet(), name, now);
        files.put(file.id, file);
        return file;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                Matcher one = Pattern.compile("/drive/v3/files/([^/]+)").matcher(path);
                // The listing ignores every query parameter (q, spaces, orderBy, fields, pageSize)
                // and returns all files, newest first, in one page.
                if (path.equals("/drive/v3/files") && method.equals("GET")) {
                    StringBuilder json = new StringBuilder("{\"files\":[");
                    List<StoredFile> list = files();
                    for (int i = 0; i < list.size(); i++) {
                        if (i > 0) json.append(',');
                        json.append(fileJson(list.get(i)));
                    }
                    send(exchange, 200, json.append("]}").toString());
                } else if (one.matches() && method.equals("GET")) {
                    StoredFile file = files.get(one.group(1));
                    if (file == null) {
                        send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found\"}}");
                    } else if ("media".equals(query.get("alt"))) {
                        // Content is sent as application/octet-stream whatever type it was
                        // uploaded with.
                        sendBytes(exchange, 200, "application/octet-stream", file.content);
                    } else {
                        send(exchange, 200, fileJson(file));
                    }
                } else if (one.matches() && method.equals("DELETE")) {
                    if (files.remove(one.group(1)) == null) {
                        send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found\"}}");
                    } else {
                        exchange.sendResponseHeaders(204, -1);
                    }
                } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")
                        && "resumable".equals(query.get("uploadType"))) {
                    String uploadId = "upload" + ids.incrementAndGet();
                    pendingUploads.put(uploadId, nameOf(new String(body, StandardCharsets.UTF_8)));
                    exchange.getResponseHeaders().add("Location",
                            rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                    exchange.sendResponseHeaders(200, -1);
                } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")
                        && pendingUploads.containsKey(query.get("upload_id"))) {
                    // The PUT stores the whole body at once; chunked uploads with Content-Range,
                    // which Drive answers with 308 until complete, are not handled.
                    StoredFile file = newFile(pendingUploads.remove(query.get("upload_id")));
                    file.content = body;
                    send(exchange, 200, fileJson(file));
                } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                    StoredFile file = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                    send(exchange, 200, fileJson(file));
                } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                    send(exchange, 200, fileJson(newFile(nameOf(new String(body, StandardCharsets.UTF_8)))));
                } else {
                    send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not served: " + method + " " + path + "\"}}");
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** multipart/related: the first part is the JSON metadata, the second the content. */
    private StoredFile multipart(String contentType, byte[] body) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split("--" + Pattern.quote(boundary));
        String metadata = partBody(parts[1]);
        StoredFile file = newFile(nameOf(metadata));
        String content = partBody(parts[2]);
        file.content = content.getBytes(StandardCharsets.ISO_8859_1);
        return file;
    }

    private static String partBody(String part) {
        int start = part.indexOf("\r\n\r\n");
        String body = part.substring(start + 4);
        return body.endsWith("\r\n") ? body.substring(0, body.length() - 2) : body;
    }

    private static String nameOf(String metadataJson) {
        Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(metadataJson);
        return m.find() ? m.group(1) : "Untitled";
    }

    private static String fileJson(StoredFile file) {
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Every file reports appDataFolder as its only parent, whatever parents the metadata
        // named.
        return "{\"kind\":\"drive#file\",\"id\":\"" + file.id + "\",\"name\":\"" + file.name
                + "\",\"parents\":[\"appDataFolder\"],\"createdTime\":\"" + rfc3339.format(new Date(file.createdMillis)) + "\"}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        sendBytes(exchange, code, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
