// Stand-in for the app's backend (not part of the first commit): a small HTTP server on 127.0.0.1 built on
// the JDK's own server and Gson. Its state lives in memory, seeded from seed.json beside it; each area of the
// app registers its endpoints in its own *Api class, which answers from that state and changes it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    /** Answers one endpoint: the reply's data, or a Reply with its own message. */
    public interface Handler {
        Object handle(Map<String, String> params) throws ApiError;
    }

    /** A failure with the code and message the app reads. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with a message beside its data. */
    public static class Reply {
        final Object data;
        final String message;

        public Reply(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    public JsonObject state;
    /** A path whose requests fail as a dropped connection would, until reset() (tests). */
    public volatile String failing;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        reset();
        UserApi.register(this);
        IdentityApi.register(this);
        GuildApi.register(this);
        CallApi.register(this);
        VipApi.register(this);
        AccountApi.register(this);
        RouteApi.register(this);
        ProfileApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        backend.start();
        System.out.println("backend on http://127.0.0.1:" + backend.port());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Puts the state back to the seed. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        failing = null;
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Serves a file's bytes at path (GET). */
    public void serveFile(String path, byte[] content) {
        files.put(path, content);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // state helpers

    public JsonObject me() {
        return user(state.get("me").getAsInt());
    }

    public JsonObject user(int userId) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId) return e.getAsJsonObject();
        }
        return null;
    }

    public static int intParam(Map<String, String> params, String key, int def) throws ApiError {
        String value = params.get(key);
        if (value == null || value.isEmpty()) return def;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400001, "参数错误: " + key);
        }
    }

    /** One page of a list, pages counted from 1. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) out.add(all.get(i));
        return out;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals(failing)) {
            exchange.close();
            return;
        }
        byte[] file = files.get(path);
        if (file != null) {
            send(exchange, 200, "application/octet-stream", file);
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Handler handler = handlers.get(path);
        if (handler == null) {
            send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object data = handler.handle(formParams(exchange));
            String message = "成功";
            if (data instanceof Reply) {
                message = ((Reply) data).message;
                data = ((Reply) data).data;
            }
            reply.put("code", 200);
            reply.put("res_info", message);
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("res_info", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> formParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : (body + "&" + (query == null ? "" : query)).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
