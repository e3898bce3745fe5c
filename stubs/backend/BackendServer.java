/*
 * Stands in for the real backend of the app. The app is the client of an HTTP API (the *.example
 * hosts in its request code) that cannot be had here; this is a small working replacement with its
 * own in-memory state, written from what the client sends and reads (see the project notes'
 * server.md). The app reaches it through the system property chd56lc.server=http://127.0.0.1:PORT.
 * It does not check the requests' "sign" (its secret is not in the client) or their timestamp.
 */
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
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: routes every request by its path alone (case-insensitive, any host), answers API
 * calls with the envelope {status, code, message, data} and serves the pages the app opens in its
 * WebViews. Start it with {@link #start(int)} or from the command line with the port as argument.
 */
public final class BackendServer {

    private static final List<BackendServer> RUNNING = new CopyOnWriteArrayList<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final Store store = new Store();
    private final Map<String, Api.Handler> routes = new HashMap<>();
    private final Map<String, Api.Handler> pages = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
        store.seed();
        List<Api> groups = new ArrayList<>();
        groups.add(new Accounts(store));
        Invest invest = new Invest(store);
        groups.add(new Money(store));
        groups.add(invest);
        groups.add(new Moves(store, invest));
        groups.add(new Perks(store));
        groups.add(new Extras(store));
        for (Api g : groups) {
            Map<String, Api.Handler> m = new HashMap<>();
            g.register(m);
            for (Map.Entry<String, Api.Handler> e : m.entrySet()) {
                String key = e.getKey().toLowerCase(Locale.ROOT);
                if (key.startsWith("page:")) {
                    pages.put(key.substring(5), e.getValue());
                } else {
                    routes.put(key, e.getValue());
                }
            }
        }
    }

    /** Runs the server on 127.0.0.1 at the port given as the first argument (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("[backend] listening on http://127.0.0.1:" + s.port()
                + "  (demo login 13800000001 / abc12345, trade password 123456)");
    }

    /** Starts a server with fresh seeded state on the loopback port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        RUNNING.add(0, s);
        return s;
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value for the app's chd56lc.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code any running server issued to the mobile number, or null. */
    public static String lastSmsCode(String mobile) {
        for (BackendServer s : RUNNING) {
            String c = s.smsCode(mobile);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** The last SMS code this server issued to the mobile number, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            for (int i = store.sms.size() - 1; i >= 0; i--) {
                if (store.sms.get(i).mobile.equals(mobile)) {
                    return store.sms.get(i).code;
                }
            }
            return null;
        }
    }

    /** Moves this server's clock forward: income accrues, orders mature, coupons and tokens expire. */
    public void advanceDays(int days) {
        synchronized (store) {
            store.clockOffset += days * Store.DAY_MS;
            store.settle();
        }
    }

    /** Moves this server's clock forward by minutes (SMS resend limit and code expiry, pending orders, gesture lock). */
    public void advanceMinutes(int minutes) {
        synchronized (store) {
            store.clockOffset += minutes * Store.MINUTE;
            store.settle();
        }
    }

    /** Leaves only the given amount open in the product's current loan, as if other investors had taken the rest. */
    public void leaveInLoan(int bidsId, double amount) {
        synchronized (store) {
            store.product(bidsId).loan.remaining = amount;
        }
    }

    /** Ends every session of the mobile number, so its next call answers "invalid token". */
    public void expireSessions(String mobile) {
        synchronized (store) {
            Store.User u = store.userByMobile(mobile);
            store.sessions.values().removeIf(s -> u != null && s.userId == u.id);
        }
    }

    /** Publishes a newer app version for /version/checkversion. */
    public void setLatestVersion(int versionCode, String versionName, String description, boolean forced) {
        synchronized (store) {
            store.latestVersionCode = versionCode;
            store.latestVersionName = versionName;
            store.latestVersionText = description;
            store.latestVersionForced = forced;
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") || text.trim().startsWith("{")) {
                parseJson(text, params);
            } else {
                parseForm(text, params);
            }
            Map<String, String> cookies = new HashMap<>();
            List<String> cookieHeaders = ex.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String h : cookieHeaders) {
                    for (String c : h.split(";")) {
                        int eq = c.indexOf('=');
                        if (eq > 0) {
                            cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                        }
                    }
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            String key = normalize(path);
            Api.Req req = new Api.Req(method, key, base, params, cookies);
            Object result;
            synchronized (store) {
                store.settle();
                result = dispatch(req);
            }
            if (Boolean.getBoolean("backend.verbose")) {
                System.out.println("[backend] " + method + " " + path + " " + params.keySet());
            }
            if (result instanceof Api.Page) {
                Api.Page p = (Api.Page) result;
                if (p.location != null) {
                    ex.getResponseHeaders().set("Location", p.location.startsWith("/") ? base + p.location : p.location);
                }
                String ctype = p.type != null ? p.type
                        : p.body.startsWith("{") ? "application/json; charset=UTF-8" : "text/html; charset=UTF-8";
                send(ex, p.status, ctype, p.bytes != null ? p.bytes : p.body.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8",
                    GSON.toJson(envelope(0, "999", "服务器繁忙，请稍后再试", "")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Api.Req r) {
        boolean get = "GET".equals(r.method) || "HEAD".equals(r.method);
        Api.Handler api = routes.get(r.path);
        Api.Handler page = pageFor(r.path);
        Api.Handler h = get ? (page != null ? page : api) : (api != null ? api : page);
        if (h == null) {
            if (get) {
                Api.Page p = Api.Page.html("页面不存在", "<p>没有这个页面。</p><p><a href=\"/\">返回首页</a></p>");
                p.status = 404;
                return p;
            }
            return envelope(0, "110", "接口不存在", "");
        }
        try {
            Object out = h.handle(r);
            if (out instanceof Api.Page) {
                return out;
            }
            if (out instanceof Api.Ok) {
                Api.Ok ok = (Api.Ok) out;
                return envelope(1, "1", ok.message, ok.data);
            }
            return envelope(1, "1", "success", out);
        } catch (Api.Fail f) {
            if (h == page) {
                return Api.Page.html("提示", "<p>" + Api.esc(f.getMessage()) + "</p><p><a href=\"/\">返回首页</a></p>");
            }
            return envelope(0, f.code, f.getMessage(), f.data);
        }
    }

    /** The page whose registered path is the longest prefix of the request path. */
    private Api.Handler pageFor(String path) {
        Api.Handler best = null;
        int len = -1;
        for (Map.Entry<String, Api.Handler> e : pages.entrySet()) {
            String k = e.getKey();
            boolean match = k.equals("/") ? path.equals("/") : path.equals(k) || path.startsWith(k.endsWith("/") ? k : k + "/")
                    || path.startsWith(k + ".") || path.startsWith(k + "&");
            if (match && k.length() > len) {
                best = e.getValue();
                len = k.length();
            }
        }
        return best;
    }

    static Map<String, Object> envelope(int status, String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("code", code);
        m.put("message", message);
        m.put("data", data == null ? "" : data);
        return m;
    }

    static String normalize(String path) {
        String p = (path == null ? "/" : path).toLowerCase(Locale.ROOT).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? "/" : p;
    }

    static String json(Object o) {
        return GSON.toJson(o);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static void parseJson(String text, Map<String, String> into) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    JsonElement v = f.getValue();
                    into.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON after all: leave the fields as they are
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
