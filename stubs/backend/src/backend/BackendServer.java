// Stands in for the app's backend servers (the TaldaNorApi endpoints): a small HTTP server on a loopback port.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Routes each request by method and path pattern to a handler of one resource group. Every handler
 * runs under the store's lock, so a write is seen by every later read. The address is this
 * machine's loopback interface and a port chosen at start; the app is pointed at {@link #baseUrl()}
 * through its own API-URL setting.
 */
public final class BackendServer {

    /** Answers one call; a JsonElement is the body, null means an empty 200 answer. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** Thrown by handlers; becomes the error body the app's ApiErrorHandler reads. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: path values, query values (repeated names kept), body and headers. */
    public static final class Call {
        final String method;
        final String path;
        final Map<String, String> pathValues = new HashMap<>();
        final Map<String, List<String>> query;
        final String body;
        final Map<String, List<String>> headers;
        final Store store;

        Call(String method, String path, Map<String, List<String>> query, String body,
             Map<String, List<String>> headers, Store store) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
            this.store = store;
        }

        public long id(String name) {
            try {
                return Long.parseLong(pathValues.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad path value " + name);
            }
        }

        public String pathValue(String name) {
            return pathValues.get(name);
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        public int queryInt(String name, int fallback) {
            String value = query(name);
            if (value == null || value.isBlank()) return fallback;
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad query value " + name);
            }
        }

        public Long queryLong(String name) {
            String value = query(name);
            if (value == null || value.isBlank()) return null;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad query value " + name);
            }
        }

        public JsonObject body() {
            if (body == null || body.isBlank()) throw new ApiError(400, "body required");
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "body is not a JSON object");
            }
        }

        /**
         * The signed-in local account. The sign-in stand-in's token comes as "Authorization: Bearer"
         * or "accessToken"; without one the answer is 401, and after a withdrawal 402 (account not
         * found) until the account signs up again.
         */
        public JsonObject user() {
            requireToken();
            JsonObject account = store.account();
            if (!account.get("registered").getAsBoolean()) throw new ApiError(402, "가입된 계정이 없습니다.");
            return account;
        }

        void requireToken() {
            String token = header("accessToken");
            String authorization = header("Authorization");
            if ((token == null || token.isBlank()) && authorization != null
                    && authorization.startsWith("Bearer ")) {
                token = authorization.substring("Bearer ".length());
            }
            if (token == null || token.isBlank()) throw new ApiError(401, "로그인이 필요합니다.");
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    private record Route(String method, String[] parts, Handler handler) {}

    private static final Gson GSON = new Gson();

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final ImageRoutes images = new ImageRoutes();
    private HttpServer http;
    /** Sees each call's address before the call is answered, outside the store's lock; a test holds an answer back with it. */
    public volatile java.util.function.Consumer<java.net.URI> beforeAnswer = uri -> {};

    public BackendServer(Store store) {
        this.store = store;
        UserRoutes.register(this, store);
        ShopRoutes.register(this, store);
        StyleRoutes.register(this, store);
        ReviewRoutes.register(this, store);
        CouponRoutes.register(this, store);
        ReservationRoutes.register(this, store);
        FavoriteRoutes.register(this, store);
        InfoRoutes.register(this, store);
        HomeRoutes.register(this, store);
        ContentRoutes.register(this, store);
        AroundRoutes.register(this, store);
        CardRoutes.register(this, store);
        CampaignRoutes.register(this, store);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /** Starts on the loopback interface; port 0 picks a free port. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** The value for the app's API-URL setting, ending in '/' as Retrofit's baseUrl needs. */
    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        JsonElement answer;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            String[] parts = split(path);
            if (parts.length == 2 && parts[0].equals("payments")) {
                PaymentPages.serve(exchange, store, parts[1]);
                return;
            }
            if (parts.length >= 1 && (parts[0].equals("notices") || parts[0].equals("events") || parts[0].equals("magazines"))) {
                WebPages.serve(exchange, store, parts);
                return;
            }
            if (images.serve(exchange, parts)) return;
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(method, path, parseQuery(exchange.getRequestURI().getRawQuery()), body,
                    exchange.getRequestHeaders(), store);
            Handler handler = find(call);
            beforeAnswer.accept(exchange.getRequestURI());
            synchronized (store) {
                answer = handler.handle(call);
            }
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.status, e.getMessage(), e.getClass().getSimpleName());
        } catch (RuntimeException e) {
            status = 500;
            answer = error(500, String.valueOf(e), e.getClass().getName());
        }
        if (System.getProperty("backend.trace") != null) System.out.println("[backend] " + status + " " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + (status != 200 ? " " + answer : ""));
        byte[] bytes = answer == null || answer instanceof JsonNull
                ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (bytes.length == 0 && status == 200) {
            exchange.sendResponseHeaders(200, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Handler find(Call call) {
        String[] parts = split(call.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != parts.length) continue;
            Map<String, String> values = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) {
                    values.put(want.substring(1, want.length() - 1), decode(parts[i]));
                } else {
                    match = want.equals(parts[i]);
                }
            }
            if (!match) continue;
            pathKnown = true;
            if (route.method.equals(call.method)) {
                call.pathValues.putAll(values);
                return route.handler;
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, "no route " + call.method + " " + call.path);
    }

    private static JsonObject error(int status, String message, String exception) {
        JsonObject body = new JsonObject();
        body.addProperty("error", reason(status));
        body.addProperty("exception", exception);
        body.addProperty("message", message);
        body.addProperty("status", status);
        body.addProperty("timestamp", System.currentTimeMillis());
        return body;
    }

    private static String reason(int status) {
        return switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 402 -> "Payment Required";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            default -> "Internal Server Error";
        };
    }

    private static String[] split(String path) {
        String trimmed = path.trim();
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /**
     * Start command: runs until stopped. Arguments: [port] [seed file]; the defaults are a free
     * port and stubs/backend/seed.json. Prints the base URL to put into the app's API-URL setting.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer server = new BackendServer(Store.load(seed)).start(port);
        System.out.println("backend stand-in at " + server.baseUrl());
    }
}
