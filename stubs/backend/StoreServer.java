// Stands in for the store backend: a small HTTP server on 127.0.0.1 that serves the app's
// "<host>/api/v1/" endpoints from in-memory stores seeded from seed.json. The Store-Identifier
// header picks the store; without it, or for an id the seed lacks, useStore's store answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StoreServer {
    /** Header the app names its store with. */
    public static final String STORE_HEADER = "Store-Identifier";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Store> stores = new LinkedHashMap<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Routes routes = new Routes(this);
    private volatile String defaultStore;
    /** The clock a branch's open hours are read against: the real one unless a test sets its own. */
    volatile java.time.Clock clock = java.time.Clock.systemUTC();

    private StoreServer(JsonObject seed) throws IOException {
        for (JsonElement store : seed.getAsJsonArray("stores")) {
            JsonObject storeSeed = store.getAsJsonObject();
            storeSeed.add("translations", seed.get("translations"));
            stores.put(storeSeed.get("id").getAsString(), new Store(storeSeed.get("id").getAsString(), storeSeed));
        }
        defaultStore = stores.keySet().iterator().next();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "store-backend");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::handle);
    }

    /** Starts a server with fresh stores from seed.json on a free port of 127.0.0.1. */
    public static StoreServer start() {
        try (Reader reader = seedReader()) {
            StoreServer server = new StoreServer(JsonParser.parseReader(reader).getAsJsonObject());
            server.http.start();
            log("listening on " + server.baseUrl() + ", stores " + server.stores.keySet());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The store backend could not start", e);
        }
    }

    private static Reader seedReader() throws IOException {
        InputStream resource = StoreServer.class.getResourceAsStream("seed.json");
        if (resource != null) return new InputStreamReader(resource, StandardCharsets.UTF_8);
        return Files.newBufferedReader(Path.of("stubs", "backend", "seed.json"), StandardCharsets.UTF_8);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/api/v1/", the base URL the app's Retrofit clients take. */
    public String baseUrl() {
        return rootUrl() + "api/v1/";
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public List<String> storeIds() {
        return new ArrayList<>(stores.keySet());
    }

    public void setClock(java.time.Clock clock) {
        this.clock = clock;
    }

    /** The store served to requests whose Store-Identifier header is missing or names no seeded store. */
    public void useStore(String storeId) {
        if (!stores.containsKey(storeId)) throw new IllegalArgumentException("No seeded store " + storeId);
        defaultStore = storeId;
    }

    /** Requests received so far, as "METHOD /path?query" followed by the body when there is one. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The verification code last sent to an e-mail address or phone number, as printed to the log. */
    public String lastCode(String storeId, String contact) {
        return stores.get(storeId).codes.get(contact);
    }

    /** The customer of a store with this e-mail address, as the server keeps it, or null. */
    public JsonObject customer(String storeId, String email) {
        synchronized (stores.get(storeId)) {
            return stores.get(storeId).customerByContact(email, null);
        }
    }

    /** Whether a store still takes this token. */
    public boolean tokenValid(String storeId, String token) {
        synchronized (stores.get(storeId)) {
            return stores.get(storeId).tokens.containsKey(token);
        }
    }

    /** Orders of a store, as the server keeps them. */
    public List<JsonObject> orders(String storeId) {
        synchronized (stores.get(storeId)) {
            return new ArrayList<>(stores.get(storeId).orders.values());
        }
    }

    /** The items of a store's cart (product id, quantity, options, notes), as the server keeps them. */
    public List<JsonObject> cartItems(String storeId, long cartId) {
        synchronized (stores.get(storeId)) {
            return new ArrayList<>(stores.get(storeId).cart(cartId).items);
        }
    }

    static void log(String line) {
        System.out.println("[store-backend] " + line);
    }

    Store storeFor(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst(STORE_HEADER);
        return stores.getOrDefault(id == null ? "" : id, stores.get(defaultStore));
    }

    /** Requests received and not yet answered. */
    public int answering() {
        return answering.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            received.add(exchange.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery)
                    + (body.length == 0 || body.length > 4096 ? "" : " " + new String(body, StandardCharsets.UTF_8)));
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path.substring(8, path.length() - 4)));
                return;
            }
            if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(1))) {
                send(exchange, 200, "application/octet-stream", uploads.get(path.substring(1)));
                return;
            }
            Map<String, String> query = new HashMap<>();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            Store store = storeFor(exchange);
            Call call = new Call(exchange.getRequestMethod(), path, query, headers, body, rootUrl(), store);
            if (path.startsWith("/checkout/")) {
                String page;
                synchronized (store) {
                    page = routes.checkoutPage(call, path.substring(10));
                }
                send(exchange, call.status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/store/") && path.endsWith("/login") && "registration".equals(query.get("form"))) {
                Store site = stores.getOrDefault(path.substring(7, path.length() - 6), store);
                Call page = new Call(exchange.getRequestMethod(), path, query, headers, body, rootUrl(), site);
                String html;
                synchronized (site) {
                    html = routes.registrationPage(page);
                }
                send(exchange, page.status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/api/v1/auth/social-login/")) {
                Store site = stores.getOrDefault(query.getOrDefault("store", ""), store);
                Call page = new Call(exchange.getRequestMethod(), path, query, headers, body, rootUrl(), site);
                String html;
                synchronized (site) {
                    html = routes.socialLoginPage(page, path.substring(26));
                }
                send(exchange, page.status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement response;
            try {
                if (!path.startsWith("/api/v1/")) throw new ApiError(404, "No such path");
                synchronized (store) {
                    response = routes.dispatch(call, path.substring(8));
                }
            } catch (ApiError error) {
                call.status = error.status;
                response = Store.object("success", false, "status", error.status, "message", error.getMessage(),
                        "data", error.data,
                        "error", Store.object("code", String.valueOf(error.status), "message", error.getMessage(),
                                "arrayErrorMessages", error.getMessage()));
            } catch (RuntimeException error) {
                log("error on " + path + ": " + error);
                call.status = 400;
                response = Store.object("success", false, "message", "Bad request: " + error.getMessage(),
                        "error", Store.object("code", "400", "message", error.getMessage(), "arrayErrorMessages", error.getMessage()));
            }
            send(exchange, call.status, "application/json; charset=utf-8", GSON.toJson(snakeCase(response)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The app's model classes read snake_case names ("regular_price"), so the keys built here in camelCase are renamed on the way out. */
    static JsonElement snakeCase(JsonElement element) {
        if (element.isJsonArray()) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            element.getAsJsonArray().forEach(item -> array.add(snakeCase(item)));
            return array;
        }
        if (!element.isJsonObject()) return element;
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            object.add(entry.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), snakeCase(entry.getValue()));
        }
        return object;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) exchange.getResponseBody().write(bytes);
    }

    /** A 64x64 PNG of one colour given as "rrggbb"; anything else is grey. */
    static byte[] png(String colour) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(colour, 16);
        } catch (NumberFormatException e) {
            rgb = 0x9e9e9e;
        }
        int size = 64;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            pixels.write(0);
            for (int x = 0; x < size; x++) {
                pixels.write(rgb >> 16);
                pixels.write(rgb >> 8);
                pixels.write(rgb);
            }
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            pixels.writeTo(deflater);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
