/* The app server's stand-in: a small HTTP server (JDK httpserver, 127.0.0.1, free port) answering the app's
   /app/... endpoints in the envelope GsonCallback reads, from the in-memory Store. Areas register handlers. */
package stubhost;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    public interface Handler { Object handle(Req r) throws Exception; }

    /** Thrown by Req.fail: answered as the envelope with its code. */
    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    public final Store db = new Store();
    /** Uploaded files: path (/files/N.ext) to bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public static StubServer start() throws Exception {
        StubServer s = new StubServer();
        Accounts.register(s);
        Home.register(s);
        Study.register(s);
        Immigration.register(s);
        Houses.register(s);
        Community.register(s);
        Profile.register(s);
        Points.register(s);
        Assessment.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The code last sent to this phone and not yet used, or null. */
    public String lastVerifyCode(String phone) { return db.codes.get(phone); }

    /** Logs the customer of this phone in (registering it when new) and returns the new token, for tests. */
    public String tokenFor(String phone) { return Store.str(Accounts.login(Accounts.customer(db, phone)), "token"); }

    void on(String path, Handler h) { routes.put(path, h); }

    String storeFile(String name, byte[] bytes) {
        int d = name.lastIndexOf('.');
        String p = "/files/" + (files.size() + 1) + (d < 0 ? "" : name.substring(d));
        files.put(p, bytes);
        return url() + p;
    }

    private void serve(HttpExchange x) throws java.io.IOException {
        String path = x.getRequestURI().getPath();
        byte[] out;
        if (path.startsWith("/files/")) {
            out = files.get(path);
            x.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        } else {
            JsonObject env = new JsonObject();
            try {
                Handler h = path.startsWith("/app/") ? routes.get(path.substring(5)) : null;
                if (h == null) {
                    System.err.println("stub server: no such endpoint " + path);
                    throw new Fail("1005", "no such endpoint");
                }
                env = (JsonObject) h.handle(new Req(this, x));
            } catch (Exception e) {
                if (!(e instanceof Fail)) e.printStackTrace();
                Fail f = e instanceof Fail ? (Fail) e : new Fail("9999", "system error: " + e);
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
                env.add("data", null);
            }
            out = GSON.toJson(env).getBytes(UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(200, out.length);
        }
        if (out != null) try (OutputStream o = x.getResponseBody()) { o.write(out); }
        x.close();
    }

    /** One request: its parameters (query, form or multipart; uploaded files become stored urls) and answers. */
    public static class Req {
        final StubServer s;
        final Store db;
        final Map<String, List<String>> params = new LinkedHashMap<>();

        Req(StubServer s, HttpExchange x) throws java.io.IOException {
            this.s = s;
            db = s.db;
            parse(x.getRequestURI().getRawQuery());
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            byte[] body = x.getRequestBody().readAllBytes();
            if (ct != null && ct.startsWith("multipart/")) {
                String all = new String(body, ISO_8859_1);
                for (String part : all.split(Pattern.quote("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                    int h = part.indexOf("\r\n\r\n");
                    Matcher n = NAME.matcher(h < 0 ? "" : part.substring(0, h)), f = FILE.matcher(h < 0 ? "" : part.substring(0, h));
                    if (!n.find()) continue;
                    byte[] v = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1);
                    add(n.group(1), f.find() ? s.storeFile(f.group(1), v) : new String(v, UTF_8));
                }
            } else parse(new String(body, UTF_8));
        }

        private void parse(String q) throws java.io.UnsupportedEncodingException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void add(String k, String v) { params.computeIfAbsent(k, k2 -> new ArrayList<>()).add(v); }

        public String param(String name) {
            List<String> v = params.get(name);
            return v == null ? null : v.get(0);
        }

        public List<String> params(String name) { return params.getOrDefault(name, new ArrayList<>()); }

        /** The customer of the "token" parameter, or null (for what is open to guests). */
        public JsonObject customer() {
            String t = param("token");
            return Accounts.empty(t) ? null : db.find("customers", "token", t);
        }

        /** The customer of the "token" parameter, else answers 1001. */
        public JsonObject requireLogin() {
            JsonObject c = customer();
            if (c == null) throw new Fail("1001", "请先登录");
            return c;
        }

        /** "1" when the customer of the token has collected the item: a row of the table with these field/value pairs. */
        String collectStatus(String table, String... fieldValues) { return db.row(table, customer(), fieldValues) != null ? "1" : "0"; }

        /** Toggles the customer's collection, a row of the table with these field/value pairs; answers the new collectStatus. */
        Object collect(JsonObject me, String table, String... fieldValues) {
            JsonObject d = new JsonObject();
            d.addProperty("collectStatus", db.toggle(table, me, fieldValues) ? "1" : "0");
            return ok(d);
        }

        /** Sends a new random verify code to the phone: stored for it and printed (the SMS gateway's stand-in). */
        Object sendCode(String phone) {
            String code = String.format("%06d", RND.nextInt(1000000));
            db.codes.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return ok(null);
        }

        /** Uses the pending verify code of the phone when the request's "verifyCode" matches it. */
        boolean verifyCode(String phone) {
            String v = param("verifyCode");
            return v != null && v.equals(db.codes.get(phone)) && db.codes.remove(phone) != null;
        }

        public Object ok(Object data) {
            JsonObject env = new JsonObject();
            env.addProperty("code", "1");
            env.addProperty("msg", "success");
            env.add("data", GSON.toJsonTree(data));
            return env;
        }

        /** Answers the failure envelope; declared with a result so handlers can write {@code return r.fail(...)}. */
        public Object fail(String code, String msg) { throw new Fail(code, msg); }

        /** The page ("page" 1-based, "pageSize") of the list, as PagingListEntity reads it. */
        public Object page(List<?> all) {
            int page = Math.max(1, num("page", 1)), size = Math.max(1, num("pageSize", 10)), from = Math.min(all.size(), (page - 1) * size);
            int to = Math.min(all.size(), from + size);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("list", all.subList(from, to));
            p.put("total", all.size());
            p.put("pageNum", page);
            p.put("pageSize", size);
            p.put("pages", (all.size() + size - 1) / size);
            p.put("hasNextPage", to < all.size());
            return p;
        }

        int num(String name, int def) {
            try { return Integer.parseInt(param(name)); } catch (RuntimeException e) { return def; }
        }
    }
}
