// Stand-in for the app's seller API server: an in-memory HTTP server (JDK HttpServer + Gson) on
// 127.0.0.1 serving /seller-api/…, /buyer-api/… and /files/<name>
// for uploaded images. This file holds the HTTP plumbing and the routing; State holds the data,
// Seed fills it, and AccountApi / GoodsApi / OrderApi answer the requests.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SellerApiServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON_TYPE = "application/json;charset=UTF-8";

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private final int port;

    private SellerApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = http.getAddress().getPort();
        Seed.fill(state, fileUrl(""));
        new AccountApi(this).register();
        new GoodsApi(this).register();
        new OrderApi(this).register();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "seller-api-" + this.port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static SellerApiServer start(int port) {
        try {
            SellerApiServer s = new SellerApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return port; }

    public String baseUrl() { return "http://127.0.0.1:" + port + "/seller-api/"; }

    public String imUrl() { return "http://127.0.0.1:" + port + "/im-api/"; }

    public State state() { return state; }

    /** The last login / phone-change code sent to this mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (state) {
            State.SmsCode c = state.smsCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    String fileUrl(String name) { return "http://127.0.0.1:" + port + "/files/" + name; }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8070;
        SellerApiServer s = start(port);
        System.out.println("seller API stand-in");
        System.out.println("  base URL: " + s.baseUrl());
        System.out.println("  IM URL:   " + s.imUrl());
        System.out.println("  accounts (password 123456):");
        for (State.User u : s.state.users.values()) {
            System.out.printf("    %-9s %s  %-8s group %d%s%n", u.username, u.mobile, u.seller_disable,
                    u.seller_group, u.disabled ? "  (disabled)" : "");
        }
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) { }

    /** Template segments in braces ({id}) match one path segment and become path params. */
    void route(String method, String template, boolean auth, Handler h) {
        String regex = Pattern.quote(template).replaceAll("\\{[^}/]+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    void route(String method, String template, Handler h) { route(method, template, true, h); }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getPath();
            byte[] body = in.readAllBytes();
            if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Route route = null;
            List<String> params = List.of();
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (r.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = r;
                    params = new ArrayList<>();
                    for (int i = 1; i <= m.groupCount(); i++) params.add(m.group(i));
                    break;
                }
            }
            if (route == null) throw new ApiError(404, "404", "接口不存在");
            Req req = new Req(ex.getRequestMethod(), path, params, parseQuery(ex.getRequestURI().getRawQuery()),
                    body, ex.getRequestHeaders().getFirst("Content-Type"));
            synchronized (state) {
                if (route.auth) req.user = authorize(ex.getRequestHeaders().getFirst("Authorization"));
                out = route.handler.handle(req);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.code, e.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException
                 | java.time.format.DateTimeParseException e) {
            status = 400;
            out = error("400", "参数错误: " + e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error("500", "服务器错误: " + e);
        }
        send(ex, status, JSON_TYPE, GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private State.User authorize(String header) {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        String uid = token == null ? null : state.tokens.get(token);
        State.User u = uid == null ? null : state.user(uid);
        if (u == null || u.disabled) throw new ApiError(401, "10203", "请重新登录");
        return u;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        State.Upload up;
        synchronized (state) { up = state.uploads.get(name); }
        if (up == null) {
            send(ex, 404, JSON_TYPE, GSON.toJson(error("404", "文件不存在")).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, up.content_type, up.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    // ---------------------------------------------------------------- replies

    /** An error answered with a 4xx status and {code, msg, message}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError bad(String msg) { return new ApiError(400, "400", msg); }

    static JsonObject error(String code, String msg) { return obj("code", code, "msg", msg, "message", msg); }

    /** HttpResult success: {"returncode":"0","message":"成功","result":…}. */
    static JsonObject result(Object result) { return obj("returncode", "0", "message", "成功", "result", result); }

    /** HttpResult failure: the app's HttpResultFunc turns it into an error carrying the message. */
    static JsonObject resultFail(String msg) { return obj("returncode", "1", "message", msg, "result", ""); }

    /** Action reply (Ordersapplycancelresp): returncode 0, message "成功". */
    static JsonObject action(Object result) { return obj("returncode", 0, "message", "成功", "result", result); }

    static JsonObject actionFail(String msg) { return obj("returncode", 1, "message", msg); }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** A list page of size rows from row from (size 0 = all): data, data_total, page_no, page_size. */
    static JsonObject page(List<?> rows, int from, int size, int pageNo) {
        int a = Math.min(Math.max(from, 0), rows.size());
        int b = size <= 0 ? rows.size() : Math.min(rows.size(), a + size);
        return obj("data", rows.subList(a, b), "data_total", rows.size(), "page_no", pageNo,
                "page_size", size <= 0 ? rows.size() : size);
    }

    // ---------------------------------------------------------------- request

    static final class Req {
        final String method, path, contentType;
        final List<String> params;
        final Map<String, List<String>> query;
        final byte[] body;
        State.User user;

        Req(String method, String path, List<String> params, Map<String, List<String>> query, byte[] body,
            String contentType) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
        }

        String p(int i) { return params.get(i); }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) { return query.getOrDefault(name, Collections.emptyList()); }

        boolean has(String name) { return q(name) != null && !q(name).isBlank(); }

        int qInt(String name, int def) { return has(name) ? Integer.parseInt(q(name).trim()) : def; }

        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(s);
            if (!e.isJsonObject()) throw bad("请求体应为 JSON 对象");
            return e.getAsJsonObject();
        }

        JsonArray jsonArray() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonArray()) throw bad("请求体应为 JSON 数组");
            return e.getAsJsonArray();
        }

        /** multipart/form-data parts by field name. */
        Map<String, Part> multipart() {
            Map<String, Part> parts = new LinkedHashMap<>();
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
            if (!bm.find()) throw bad("需要 multipart/form-data");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = headerParam(head, "name");
                part.filename = headerParam(head, "filename");
                Matcher ct = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
                part.contentType = ct.find() ? ct.group(1).trim() : null;
                part.bytes = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
            return parts;
        }

        private static String headerParam(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] bytes;

        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    // ---------------------------------------------------------------- JSON helpers for handlers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isBlank() ? null : Double.valueOf(s.trim());
    }

    static Long lng(JsonObject o, String key) {
        Double d = dbl(o, key);
        return d == null ? null : d.longValue();
    }

    static Integer intOf(JsonObject o, String key) {
        Double d = dbl(o, key);
        return d == null ? null : d.intValue();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "1".equals(e.getAsString()) || "true".equalsIgnoreCase(e.getAsString()));
    }
}
