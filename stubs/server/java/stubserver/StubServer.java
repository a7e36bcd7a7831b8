// Stand-in for the app's REST server: one HTTPS listener on 127.0.0.1:443 for every tenant host, route table, sessions.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the app's API for all tenants: the tenant is the first label of the Host header
 * ({@code acme.partnerhost.example} is tenant "acme"), the employee is the one whose session the
 * {@code _KAPTURECRM_SESSION} cookie names (or whose username/password the query carries).
 * System properties: stub.address (127.0.0.1), stub.port (443), stub.tls.dir (target/stub-tls), stub.seed (stubs/server/seed.json).
 * One server per JVM: the running HttpServer is kept in the system properties, so test classes loaded
 * by other class loaders (Robolectric sandboxes) find it too.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String SESSION_COOKIE = "_KAPTURECRM_SESSION";
    private static final String RUNNING = "stubserver.httpserver";
    static final char[] STORE_PASSWORD = "changeit".toCharArray();

    /** One route: method, path regex (groups become {@link Req#group}), whether it needs an employee, handler. */
    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    interface Handler { Object handle(Req r) throws Exception; }

    /** A non-JSON or non-200 answer. */
    record Reply(int code, String contentType, byte[] body, Map<String, String> headers) {
        static Reply json(int code, Object body) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
        }
        static Reply of(String contentType, byte[] body) { return new Reply(200, contentType, body, Map.of()); }
        Reply with(String header, String value) { return new Reply(code, contentType, body, Map.of(header, value)); }
        static Reply error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return json(code, o);
        }
    }

    /** The parsed request. */
    static final class Req {
        String method, path, host, tenantKey;
        Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>(), headers = new HashMap<>();
        byte[] body;
        Matcher match;
        Store store;
        Store.Tenant tenant;
        JsonObject emp;
        String session;

        String q(String name) { String v = query.get(name); return v != null ? v : form.getOrDefault(name, ""); }
        String group(int i) { return match.group(i); }
        JsonElement json() { return GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class); }
        String base() { return "https://" + host; }
    }

    private final HttpServer server;
    private final Store store;
    /** The state of the server this class loader started last (for the tests' views below). */
    private static Store current;

    private StubServer(HttpServer server, Store store) { this.server = server; this.store = store; }

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized StubServer start() {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof HttpServer) return new StubServer((HttpServer) running, null);
        try {
            File seed = new File(System.getProperty("stub.seed", "stubs/server/seed.json"));
            File tls = new File(System.getProperty("stub.tls.dir", "target/stub-tls"));
            int port = Integer.getInteger("stub.port", 443);
            Store store = Store.load(seed);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), port), 64);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(tls, "server.p12"))));
            List<Route> routes = Api.routes();
            server.createContext("/", ex -> dispatch(ex, store, routes));
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            server.start();
            System.getProperties().put(RUNNING, server);
            current = store;
            return new StubServer(server, store);
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        if (running instanceof HttpServer) ((HttpServer) running).stop(0);
    }

    public int port() { return server.getAddress().getPort(); }

    /** The state, or null when this JVM's server was started by another class loader. */
    Store store() { return store; }

    /** Read-only, for tests: a copy of a tenant's ticket (by server id or number), or null. */
    public static JsonObject ticket(String tenant, String idOrNumber) {
        JsonObject t = current.tenants.get(tenant).ticket(idOrNumber);
        return t == null ? null : t.deepCopy();
    }

    /** Read-only, for tests: a copy of one of a tenant's recorded states (orders, spareRequests, otps, feedback, history ...). */
    public static JsonElement state(String tenant, String name) throws ReflectiveOperationException {
        return GSON.toJsonTree(Store.Tenant.class.getDeclaredField(name).get(current.tenants.get(tenant)));
    }
    /** Read-only, for tests: the check-in, attendance and logout records the last server started here holds for a tenant. */
    public static List<JsonObject> locations(String tenant) {
        List<JsonObject> out = new ArrayList<>();
        current.tenants.get(tenant).locations.forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }
    /** Tests' views of the state: a tenant's FCM tokens (employee id -> token), a ticket's attachment URLs, the mails sent, the stored files. */
    public static synchronized Map<String, String> fcmTokens(String tenant) { return new HashMap<>(current.tenants.get(tenant).fcmTokens); }
    public static synchronized String attachments(String tenant, String ticket) { return Store.str(current.tenants.get(tenant).ticket(ticket), "_attachments"); }
    public static synchronized String mails(String tenant) { return current.tenants.get(tenant).mails.toString(); }
    public static synchronized long files(String tenant) { return current.files.keySet().stream().filter(k -> k.startsWith(tenant + ":")).count(); }
    /** Ends every session, as the server does when they expire. */
    public static void expireSessions() { synchronized (current) { current.sessions.clear(); } }

    /** Runs the server by hand: {@code java -cp ... stubserver.StubServer [seconds]} (default: until killed). */
    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("stub server listening on https://127.0.0.1:" + s.port() + " (tenants " + s.store.tenants.keySet() + ")");
        if (args.length > 0) { Thread.sleep(Long.parseLong(args[0]) * 1000L); stop(); }
        else Thread.currentThread().join();
    }

    private static SSLContext sslContext(File p12) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12)) { ks.load(in, STORE_PASSWORD); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void dispatch(HttpExchange ex, Store store, List<Route> routes) {
        Reply reply;
        try {
            Req r = parse(ex);
            reply = Reply.error(404, "No such endpoint: " + r.method + " " + r.path);
            for (Route route : routes) {
                Matcher m = route.path.matcher(r.path);
                if (!m.matches()) continue;
                if (!route.method.equals(r.method)) { reply = Reply.error(405, "Method not allowed"); continue; }
                r.match = m;
                synchronized (store) { reply = run(route, r, store); }
                break;
            }
        } catch (Exception e) {
            reply = Reply.error(500, "Server error: " + e);
        }
        try (OutputStream out = ex.getResponseBody()) {
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            out.write(reply.body);
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private static Reply run(Route route, Req r, Store store) throws Exception {
        r.store = store;
        r.tenant = store.tenants.get(r.tenantKey);
        if (r.tenant == null) return Reply.error(404, "Unknown partner key: " + r.tenantKey);
        r.emp = store.employee(r);
        if (route.auth && r.emp == null) return Reply.error(401, "Session expired, please log in again");
        Object out = route.handler.handle(r);
        return out instanceof Reply ? (Reply) out : Reply.json(200, out);
    }

    private static Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        r.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        r.tenantKey = r.host.contains(".") ? r.host.substring(0, r.host.indexOf('.')).toLowerCase() : r.host;
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), String.join("; ", v)));
        decodeForm(ex.getRequestURI().getRawQuery(), r.query);
        try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
        if (r.headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded"))
            decodeForm(new String(r.body, StandardCharsets.UTF_8), r.form);
        for (String c : r.headers.getOrDefault("cookie", "").split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(SESSION_COOKIE) && !kv[1].isEmpty()) r.session = kv[1];
        }
        return r;
    }

    static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    /** multipart/form-data: name -> {filename, contentType, data}. */
    static List<Map<String, Object>> multipart(Req r) {
        List<Map<String, Object>> parts = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.headers.getOrDefault("content-type", ""));
        if (!b.find()) return parts;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(r.body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 > r.body.length || (r.body[start] == '-' && r.body[start + 1] == '-')) break;
            int headEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(r.body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(r.body, start, headEnd - start, StandardCharsets.UTF_8);
            Map<String, Object> part = new HashMap<>();
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            part.put("name", n.find() ? n.group(1) : "");
            part.put("filename", f.find() ? f.group(1) : null);
            part.put("contentType", t.find() ? t.group(1).trim() : "application/octet-stream");
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(r.body, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
            part.put("data", data.toByteArray());
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
