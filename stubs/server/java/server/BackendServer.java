/*
 * Stand-in for the app's backend (the real server can't be had). It keeps the campus's admins,
 * orders and the rest in memory, seeded from stubs/server/data/*.json, and answers the app's
 * Struts-style actions (http://service.example/<action>.do, form fields such as admin.username)
 * by doing the work on that state. Other paths are served as files from stubs/server/files.
 * It listens on 127.0.0.1; the JVM's proxy settings (see useAsProxy) send the app's requests here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One action of the backend: the form it was posted, the reply body. */
    public interface Action {
        /** The reply: a String, sent as UTF-8 text, or a byte[] sent as it is. */
        Object handle(Map<String, String> form, BackendServer server) throws Exception;
    }

    private final Map<String, Action> actions = new HashMap<>();
    private final JsonObject data = new JsonObject();
    private final File files;
    private HttpServer http;
    /** When set, every action answers with this HTTP status and no body (a broken server). */
    private volatile int failStatus;

    public BackendServer(File dir) throws IOException {
        files = new File(dir, "files");
        File[] seeds = new File(dir, "data").listFiles((d, name) -> name.endsWith(".json"));
        if (seeds != null) {
            java.util.Arrays.sort(seeds);
            for (File seed : seeds) {
                try (Reader reader = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        data.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        LoginActions.register(this);
        MainActions.register(this);
        DispatchActions.register(this);
        MaintenanceActions.register(this);
    }

    /** The server with the project's seed data (run from the project's root). */
    public static BackendServer standard() throws IOException {
        return new BackendServer(new File("stubs/server"));
    }

    public void on(String action, Action handler) {
        actions.put(action, handler);
    }

    public synchronized JsonObject data() {
        return data;
    }

    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The first object of list key whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public void setFailStatus(int status) {
        failStatus = status;
    }

    /** The file under stubs/server/files at path. */
    public byte[] file(String path) throws IOException {
        return Files.readAllBytes(new File(files, path).toPath());
    }

    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    /** Sends this JVM's plain HTTP requests (the app's http://service.example/...) here. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        byte[] body;
        int status = 200;
        String type = "text/plain; charset=UTF-8";
        if (path.endsWith(".do")) {
            Map<String, String> form = parseForm(uri.getRawQuery());
            form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 3);
            Action action = actions.get(name);
            Object reply;
            if (failStatus != 0) {
                status = failStatus;
                reply = "";
            } else if (action == null) {
                status = 404;
                reply = "";
            } else {
                try {
                    synchronized (this) {
                        reply = action.handle(form, this);
                    }
                } catch (Exception e) {
                    status = 500;
                    reply = String.valueOf(e);
                }
            }
            body = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(files, path.substring(1));
            if (file.isFile() && file.getCanonicalPath().startsWith(files.getCanonicalPath())) {
                body = Files.readAllBytes(file.toPath());
                type = "application/octet-stream";
            } else {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
