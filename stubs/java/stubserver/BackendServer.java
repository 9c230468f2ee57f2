// Stand-in for the app's backend: a small HTTP server on this machine's loopback (127.0.0.1),
// built on the JDK's com.sun.net.httpserver and Gson. The app's HTTP clients send every request
// to the base_url setting and keep the path, so this server answers each path as the app's three
// generations write it (v2/ paths, old Volley paths, web pages, 1x1trans.png), reading parameters
// from the query, form bodies and JSON bodies alike, and answering in the JSON shapes the app's
// models read. State (accounts, sessions, lists, orders) lives in Store. An unpaid user is refused
// premium playback and downloads; a user becomes paid only by completing an order
// (createordersubscription / createorder, then updateorder) or by a test calling markPaid().
// Start: java -cp <classes>:<gson.jar> stubserver.BackendServer [port]   (default 8089)
// Data: system property stub.data, else stubs/data/backend.json, else the class path.
// Mail and SMS: system property stub.outbox, else stubs/data/outbox.log (also outbox()).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import stubserver.Store.Order;
import stubserver.Store.Session;
import stubserver.Store.User;

public class BackendServer {

    /** The exact text the app's screens compare with to end a session. */
    public static final String SESSION_INVALID = "Session Invalid. Please log in again";

    interface Route { Object handle(Req r) throws Exception; }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient JsonObject body;
        Fail(int status, JsonObject body) { super(body.toString(), null, false, false); this.status = status; this.body = body; }
    }

    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final ServerSocket front;
    private final HttpServer http;
    private final ExecutorService pool, relays;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> pendingPasswords = new HashMap<>(), appliedCoupons = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>(), videos = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final String base;
    private String rsaKey;
    private Store store;

    // ------------------------------------------------------------------ start, stop, test hooks

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (outbox: " + outboxPath().toAbsolutePath() + ")");
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    private BackendServer(int port) throws IOException {
        store = new Store(loadData(), outboxPath());
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + front.getLocalPort() + "/";
        pool = Executors.newFixedThreadPool(4, r -> daemon(r, "stub-backend"));
        relays = Executors.newCachedThreadPool(r -> daemon(r, "stub-backend-relay"));
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        routes();
        http.start();
        daemon(this::accept, "stub-backend-accept").start();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public void stop() {
        try { front.close(); } catch (IOException ignored) { }
        http.stop(0);
        pool.shutdownNow();
        relays.shutdownNow();
    }

    public int port() { return front.getLocalPort(); }

    public String baseUrl() { return base; }

    /** Mail and SMS sent so far, one line each: time, MAIL|SMS, to, subject, text. */
    public List<String> outbox() { synchronized (store.outbox) { return new ArrayList<>(store.outbox); } }

    /** The last one-time code sent to an email address or mobile number, or null. */
    public String lastCode(String to) {
        List<String> lines = outbox();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String[] f = lines.get(i).split("\t");
            Matcher m = Pattern.compile("code is (\\d+)").matcher(f[4]);
            if (Store.norm(f[2]).equals(Store.norm(to)) && m.find()) return m.group(1);
        }
        return null;
    }

    /** Makes a user a member as a completed order would (for tests only); returns the order id. */
    public synchronized String markPaid(String login, String planId) {
        User u = store.find(login);
        JsonObject plan = plan(planId);
        if (u == null || plan == null) throw new IllegalArgumentException("unknown user or plan");
        Order o = store.order(u, plan, plan.get("discounted_price").getAsLong(), "", "TEST");
        store.complete(o, "test-" + o.id);
        return o.id;
    }

    public synchronized boolean isPaid(String login) { return store.active(store.find(login)); }

    /** Adds a gift code (for tests only): redeemed in the app's promo field, it is a membership of the plan by itself. */
    public synchronized void addGiftCode(String code, String planId) {
        data("promo_codes").add(obj("code", code, "percent", 100, "plans", arr(List.of(planId)), "gift", true));
    }

    /** A PIN as a TV would show it, for the app's Activate TV screen. */
    public synchronized String createTvPin() { return store.newPin(0); }

    /** Sets the lowest app version still served (appupdate then asks older apps to update; check/version reports it). */
    public synchronized void setMinVersion(int version) {
        store.setting().addProperty("min_version", version);
        store.data.getAsJsonObject("version").addProperty("app_min_version", String.valueOf(version));
        store.data.getAsJsonObject("version").addProperty("app_min_version_new", String.valueOf(version));
    }

    /** Requests served so far: "METHOD /path?query". */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    /** The play status and tracking reports received. */
    public List<JsonObject> playEvents() { synchronized (store.playEvents) { return new ArrayList<>(store.playEvents); } }

    /** Drops all state and reads the data file again. */
    public synchronized void reset() throws IOException {
        store = new Store(loadData(), outboxPath());
        requests.clear();
        pendingPasswords.clear();
        appliedCoupons.clear();
    }

    static Path outboxPath() { return Paths.get(System.getProperty("stub.outbox", "stubs/data/outbox.log")); }

    static JsonObject loadData() throws IOException {
        String prop = System.getProperty("stub.data");
        Path file = Paths.get(prop != null ? prop : "stubs/data/backend.json");
        if (Files.isRegularFile(file)) return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        if (prop != null) throw new IOException("stub.data not found: " + file.toAbsolutePath());
        for (String name : new String[]{"/stubs/data/backend.json", "/backend.json"}) {
            InputStream in = BackendServer.class.getResourceAsStream(name);
            if (in != null) try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        throw new IOException("backend data not found (stub.data, stubs/data/backend.json, class path)");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    // The JDK server refuses request targets that start with "//" (web_url + "/privacy-policy"),
    // so connections arrive here first: each request line gets its leading slashes folded to one,
    // and everything else passes to the HttpServer unchanged.
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                relays.execute(() -> relay(client));
            } catch (IOException | RuntimeException e) {
                if (!front.isClosed()) System.err.println("accept: " + e);
            }
        }
    }

    private void relay(Socket client) {
        try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort()); Socket c = client) {
            relays.execute(() -> {
                try { inner.getInputStream().transferTo(c.getOutputStream()); } catch (IOException ignored) { }
                try { client.close(); } catch (IOException ignored) { }
            });
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = inner.getOutputStream();
            for (String head; (head = readHead(in)) != null; ) {
                head = head.replaceFirst("^(\\S+ )/+", "$1/");
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (head.toLowerCase(Locale.ROOT).contains("transfer-encoding: chunked")) { in.transferTo(out); break; }
                Matcher m = Pattern.compile("(?im)^content-length:\\s*(\\d+)").matcher(head);
                for (long left = m.find() ? Long.parseLong(m.group(1)) : 0; left > 0; left--) {
                    int b = in.read();
                    if (b < 0) break;
                    out.write(b);
                }
                out.flush();
            }
        } catch (IOException ignored) {
            // the client or the server closed the connection
        }
    }

    /** One request's line and headers, up to the empty line; null at the end of the stream. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b, n = 0; (b = in.read()) >= 0; ) {
            head.write(b);
            n = b == '\n' ? n + 1 : b == '\r' ? n : 0;
            if (n == 2) return head.toString(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    static final class Req {
        final String method, path, line;
        final Headers headers;
        final JsonObject p = new JsonObject();
        String tail = "";
        Session session;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            headers = ex.getRequestHeaders();
            String raw = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
            String path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
            while (path.toLowerCase(Locale.ROOT).startsWith("v3/")) path = path.substring(3);
            this.path = path;
            line = method + " " + raw + (query == null ? "" : "?" + query);
            form(query);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
                } catch (RuntimeException notJson) {
                    form(body);
                }
            } else if (body.contains("=")) {
                form(body);
            }
        }

        private void form(String text) throws IOException {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!k.endsWith("[]")) { p.addProperty(k, v); continue; }
                k = k.substring(0, k.length() - 2);
                if (!p.has(k) || !p.get(k).isJsonArray()) p.add(k, new JsonArray());
                p.getAsJsonArray(k).add(v);
            }
        }

        /** The first non-empty value among the keys, as text ("" when none; "null" counts as none). */
        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = p.get(k);
                if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
                if (e == null || !e.isJsonPrimitive()) continue;
                String v = e.getAsString().trim();
                if (!v.isEmpty() && !v.equals("null")) return v;
            }
            return "";
        }

        int i(String... keys) {
            Matcher m = Pattern.compile("^-?\\d+").matcher(s(keys));
            return m.find() ? Integer.parseInt(m.group()) : 0;
        }

        boolean b(String... keys) { return s(keys).matches("(?i)true|1|yes"); }

        boolean has(String key) { return !s(key).isEmpty(); }

        /** Content or notification ids, from a JSON array, a single value or a comma list. */
        List<Integer> ids(String... keys) {
            List<Integer> out = new ArrayList<>();
            for (String k : keys) {
                JsonElement e = p.get(k);
                List<String> parts = new ArrayList<>();
                if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) parts.add(x.isJsonPrimitive() ? x.getAsString() : "");
                else if (e != null && e.isJsonPrimitive()) Collections.addAll(parts, e.getAsString().replaceAll("[\\[\\]\"]", "").split("[,\\s]+"));
                for (String x : parts) if (x.trim().matches("\\d+")) out.add(Integer.parseInt(x.trim()));
                if (!out.isEmpty()) break;
            }
            return out;
        }

        String h(String name) { return headers.getFirst(name) == null ? "" : headers.getFirst(name).trim(); }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Object out;
            try {
                Req r = new Req(ex);
                requests.add(r.line);
                synchronized (this) { out = dispatch(r); }
            } catch (Fail f) {
                out = f;
            } catch (Exception e) {
                e.printStackTrace();
                out = new Fail(500, error("Server error: " + e, 500));
            }
            Raw raw = out instanceof Raw ? (Raw) out : new Raw(out instanceof Fail ? ((Fail) out).status : 200, "application/json; charset=utf-8",
                    gson.toJson(out instanceof Fail ? ((Fail) out).body : out).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.getResponseHeaders().set("x-cc", country());
            for (Map.Entry<String, String> h : raw.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
            ex.sendResponseHeaders(raw.status, head || raw.body.length == 0 ? -1 : raw.body.length);
            if (!head && raw.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        String key = r.path.toLowerCase(Locale.ROOT);
        Route h = routes.get(key);
        if (h == null && key.startsWith("v2/")) h = routes.get(key.substring(3));
        if (h == null) {
            String best = null;
            for (String k : routes.keySet()) {
                if (k.endsWith("/*") && key.startsWith(k.substring(0, k.length() - 1)) && (best == null || k.length() > best.length())) best = k;
            }
            if (best != null) {
                r.tail = r.path.substring(best.length() - 1);
                h = routes.get(best);
            }
        }
        if (h == null) throw new Fail(404, error("Not found: /" + r.path, 404));
        return h.handle(r);
    }

    private void on(String paths, Route h) {
        for (String p : paths.split("\\s+")) routes.put(p.toLowerCase(Locale.ROOT), h);
    }

    /** Sets key/value pairs on o; a value is a JsonElement, a Number, a Boolean or text. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : String.valueOf(v));
        }
        return o;
    }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject ok(String message, Object... kv) {
        return put(obj("success", true, "message", message, "errorcode", 0, "device", "android"), kv);
    }

    static JsonObject error(String message, int code) {
        return obj("success", false, "message", message, "errorcode", code, "iswatched", false, "device", "android");
    }

    static Fail fail(int status, String message, int code) { return new Fail(status, error(message, code)); }

    /** The signed-in user; a missing session is a guest (null) unless required; an unknown one is refused. */
    private User user(Req r, boolean required) {
        String sid = r.s("session_id", "sessionId", "session_no", "Session_Id");
        if (sid.isEmpty()) {
            if (required) throw fail(401, SESSION_INVALID, 1008);
            return null;
        }
        Session s = store.sessions.get(sid);
        int uid = r.i("user_id", "userId", "User_Id", "provide_id");
        User u = s == null ? null : store.users.get(s.userId);
        if (u == null || uid > 0 && uid != s.userId) throw fail(401, SESSION_INVALID, 1008);
        r.session = s;
        return u;
    }

    private String country() { return Store.str(store.setting(), "country"); }

    private JsonArray data(String key) { return store.data.getAsJsonArray(key); }

    private static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(o instanceof JsonElement ? (JsonElement) o : new JsonPrimitive(String.valueOf(o)));
        return a;
    }

    private static String str(JsonObject o, String k) { return Store.str(o, k); }

    private static boolean flag(JsonObject o, String k) { return o.has(k) && o.get(k).getAsBoolean(); }

    private static int num(JsonObject o, String k) { return o != null && o.has(k) ? o.get(k).getAsInt() : 0; }

    private static String now() { return Store.iso(System.currentTimeMillis()); }

    // ------------------------------------------------------------------ route table

    private void routes() {
        // web pages, images and other files
        on("1x1trans.png", r -> { Raw p = png("1x1"); p.headers.put("Cf-Ipcountry", country()); return p; });
        on("img/* appassets/* media-upload/*", r -> png(r.tail.replaceAll("\\.\\w+$", "")));
        on("css/*", r -> new Raw(200, "text/css", "/* stand-in */".getBytes(StandardCharsets.UTF_8)));
        on("privacy-policy terms-of-use about-us support news help", r -> webPage(r.path.toLowerCase(Locale.ROOT)));
        on("verify-email reset-password", this::linkPage);
        // The key served here is the public half of an RSA pair that rsa() generates itself, once
        // per server run, not a key issued by CCAvenue, so text the app encrypts with it cannot be
        // read by that gateway.
        on("ccavep/GetRSA", r -> new Raw(200, "text/plain", rsa().getBytes(StandardCharsets.UTF_8)));
        // CCAvenue, Paytm, PayPal and PhonePe pages take a payment, but these paths only return a
        // short HTML note naming the order and its status. No payment is made through them, and an
        // order becomes paid only through updateorder.
        on("ccavep/* paytmpay/* paypal/* paytm/* phonepe/*", this::gatewayPage);
        on("media/*", this::mediaFile);
        // app configuration
        on("check/version", r -> ok("", "data", store.data.get("version")));
        on("appupdate", r -> {
            int v = r.i("app_version", "version_code");
            return ok("", "isUpdate", v > 0 && v < store.settingInt("latest_version", 0), "isForceUpdate", v > 0 && v < store.settingInt("min_version", 0));
        });
        on("token/create create/key", r -> ok("", "token", store.newToken(store.tokens), "key", store.newToken(store.keys), "refreshToken", store.newToken(store.tokens)));
        on("countrycodes accounts/getcountrystate", this::countries);
        on("faq", r -> ok("", "data", store.data.get("faq")));
        on("static-pages/contactus", this::contactUs);
        on("menu", this::menu);
        on("sampletest", r -> ok(""));
        // accounts and sign-in
        on("users/check/account users/checkemail", this::checkAccount);
        on("users/signup/otp", this::signupOtp);
        on("users/signup/verifyotp", r -> verifyCode(r, "signup"));
        on("users/login/sendotp", r -> sendCode(r, "login", false));
        on("users/login/verifyotp", this::loginVerifyOtp);
        on("users/register/login users/signin users/signup", this::registerLogin);
        on("users/sendotp", r -> { secretKey(r); return sendCode(r, "reset", true); });
        on("users/verifyotp", r -> verifyCode(r, "reset"));
        on("users/resetpass", this::resetPassword);
        on("users/verifyemail", this::verifyHash);
        on("users/getemail", this::sendVerifyLink);
        on("users/verifycurrentpass", r -> {
            User u = user(r, true);
            if (!r.s("current_password", "password", "old_password").equals(u.password)) throw fail(403, "The current password is incorrect.", 1005);
            r.session.passwordChecked = true;
            return ok("Verified");
        });
        on("users/changepass", r -> {
            User u = user(r, true);
            String current = r.s("current_password", "old_password");
            if (current.isEmpty() ? !r.session.passwordChecked : !current.equals(u.password)) throw fail(403, "The current password is incorrect.", 1005);
            setPassword(u, r.s("new_password", "password"));
            r.session.passwordChecked = false;
            return ok("Your password has been changed");
        });
        on("users/change/sendotp", this::changeSendOtp);
        on("users/verify/emailmobile", this::verifyEmailMobile);
        on("accounts/viewprofile", r -> ok("", "user_data", userData(user(r, true))));
        on("users/profileupdate accounts/updateprofile", this::profileUpdate);
        on("users/childlock", this::childLock);
        on("users/signout", r -> { user(r, true); store.sessions.remove(r.session.id); return ok("You have been signed out"); });
        on("accounts/delete", r -> {
            User u = user(r, true);
            if (r.has("password") && !r.s("password").equals(u.password)) throw fail(403, "The password is incorrect. Please try again.", 1005);
            store.mail(u, "Account deleted", "Your account and its data have been deleted.");
            store.delete(u);
            return ok("Your account has been deleted");
        });
        on("users/managedevice", r -> {
            User u = user(r, true);
            JsonArray others = new JsonArray();
            for (Session s : store.sessionsOf(u)) if (s != r.session) others.add(device(s));
            return ok("", "existingDevice", device(r.session), "sessions", others);
        });
        on("users/logout/sendotp", r -> { User u = user(r, true); store.issueCode("logout", loginOf(u), u); return ok("We have sent a verification code to " + loginOf(u)); });
        on("users/verifylogout/otp", this::removeDevice);
        on("users/getpin1 users/getpin", r -> { User u = user(r, true); return ok("Enter this PIN on your TV", "pin", Integer.parseInt(store.newPin(u.id)), "user_data", userData(u)); });
        on("users/add/pin", this::activatePin);
        on("users/invite", this::invite);
        on("genreslist content/start_exploring", r -> ok("", "Genres", topics(), "Keywords", topics()));
        on("addinterest", this::addInterest);
        // catalogue
        on("v2/pages/home pages/*", this::homeOrPage);
        on("pages/bay_page", r -> bayPage(r, r.s("page_name", "content_slug", "slug", "page_type")));
        on("content/search_keywords", r -> ok("", "keywordsList", topics()));
        on("content/pages/searchPage", r -> search(r, null));
        on("contents/newsearch", r -> search(r, r.s("searchTerm", "search_term", "searchterm", "keyword", "search")));
        on("v2/contents/content_details contents/*", this::details);
        on("v2/contents/related contents/related/*", this::related);
        on("contents/trailors-and-more/*", this::trailers);
        on("v2/contents/season contents/season", this::season);
        on("v2/contents/docubytes contents/docubytes", this::docubytes);
        on("contents/docubytes/seen", r -> { User u = user(r, false); if (u != null) u.seenBytes.addAll(r.ids("content_id", "contentIds")); return ok(""); });
        on("livetvdata", this::liveTv);
        on("contents/playurl", this::playUrl);
        on("contents/download", this::download);
        on("contents/watchlater", r -> userList(r, false));
        on("contents/favourites", r -> userList(r, true));
        on("contents/removecontinuewatcing contents/removeAllContinueWatching", this::removeContinue);
        on("users/userWatched", r -> {
            User u = user(r, false);
            if (u != null && r.i("content_id") > 0) u.watched.add(r.i("content_id"));
            // The app reads iswatched as "on the user's watchlist" (its quick view and banners set their watchlist button by it).
            return ok("", "iswatched", u != null && u.watchlist.contains(r.i("content_id")));
        });
        on("users/notifications", r -> {
            JsonArray notes = notificationList(user(r, false));
            // No notifications: a 403 whose two-line message the list screens show as their empty state.
            if (notes.size() == 0) throw fail(403, "We will ping you\nsoon!", 1020);
            return ok("", "notifications", notes);
        });
        on("users/updateNotificationReadFlag", r -> {
            User u = user(r, true);
            if (!r.p.has("read_flag") || r.b("read_flag")) u.readNotes.add(r.i("notification_id")); else u.readNotes.remove(r.i("notification_id"));
            return ok("");
        });
        on("users/updateNotificationStatus", this::notificationStatus);
        on("users/setplaystatus users/setplaytracking", this::playTracking);
        // membership and payment
        on("subscriptions/plans", r -> { user(r, false); return plans(ok(""), null); });
        on("subscriptions/PlansWithDiscount", r -> { user(r, false); return plans(ok("Promo code applied"), promo(r.s("coupon_code", "CouponCode", "promo_code"), null)); });
        on("subscriptions/plansDetails", this::planDetails);
        on("subscriptions/createorder subscriptions/createordersubscription", this::createOrder);
        on("subscriptions/updateorder", this::updateOrder);
        on("subscriptions/creategracepack", r -> { user(r, true); throw fail(403, "No grace pack is available for this account.", 1062); });
        on("subscriptions/amzonprocessrequest", this::amazonProcess);
        // Every account gets the same fixed zero INR balance here, while Amazon Pay reports the
        // linked account's own balance.
        on("subscriptions/getamazonbalance", r -> {
            user(r, true);
            return ok("", "amazon_response", obj("total", "0.00", "redeemable", "0.00", "currencyCode", "INR"));
        });
        on("subscriptions/vouchercancel", r -> {
            User u = user(r, true);
            Order o = store.orders.get(r.s("order_id", "orderid"));
            if (o != null && o.userId == u.id && o.status.equals("pending")) o.status = "cancelled";
            appliedCoupons.remove(String.valueOf(u.id));
            return ok("Promo code removed");
        });
        on("subscriptions/updateiosplan boku_logo_info boku_optin boku_cancelOptIn", r -> { throw fail(403, "This payment method is not available.", 1064); });
        on("accounts/purchases accounts/billing", this::purchases);
    }

    // ------------------------------------------------------------------ pages and files

    private Raw png(String name) {
        byte[] bytes = images.computeIfAbsent(name, n -> {
            boolean one = n.equals("1x1"), vertical = n.endsWith("-v");
            int w = one ? 1 : vertical ? 90 : 160, h = one ? 1 : vertical ? 160 : 90, hash = n.hashCode();
            byte[] rows = new byte[h * (1 + w * 3)];
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                int at = y * (1 + w * 3) + 1 + x * 3, shade = 20 * y / h;
                for (int k = 0; k < 3; k++) rows[at + k] = (byte) (40 + (hash >> 8 * k & 0x7f) + shade);
            }
            Deflater d = new Deflater();
            d.setInput(rows);
            d.finish();
            byte[] buf = new byte[rows.length + 64];
            int len = d.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
            chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", Arrays.copyOf(buf, len));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        });
        return new Raw(200, "image/png", bytes);
    }

    /** A title's download file (media/<slug>/download-<rate>p.mp4), once contents/download granted it to a member:
     *  the title's video made by Media at its length, as video makes it. Other media files are videos too (see video). */
    private Raw mediaFile(Req r) {
        Matcher m = Pattern.compile("([^/]+)/download-\\d+p\\.mp4").matcher(r.tail);
        if (!m.matches()) return video(r);
        JsonObject c = store.slugs.get(m.group(1));
        if (c == null || store.users.values().stream().noneMatch(u -> u.downloads.contains(num(c, "ID")))) {
            throw fail(404, "The stand-in serves no such media file: /" + r.path, 404);
        }
        return mp4(640, 360, Math.max(1, num(c, "duration")));
    }

    /** A video file of a title, a channel or the promo (media/<slug>/<name>.mp4, .m3u8, or an HLS segment <name>-<k>.ts), made by
     *  Media: the title's length for its video, 30 seconds for trailers and previews, a live stream for a channel's live.m3u8;
     *  vertical previews (<name>-v) stand upright. */
    private Raw video(Req r) {
        Matcher m = Pattern.compile("([^/]+)/([\\w-]+?)(?:-(\\d+)\\.ts|\\.(mp4|m3u8))").matcher(r.tail);
        JsonObject c = m.matches() ? store.slugs.get(m.group(1)) : null;
        if (c == null && !(m.matches() && m.group(1).equals("promo"))) throw fail(404, "The stand-in serves no such media file: /" + r.path, 404);
        String name = m.group(2);
        boolean live = name.equals("live") && str(c, "type").equals("LIVE_TV"), upright = name.endsWith("-v");
        int w = upright ? 360 : 640, h = upright ? 640 : 360, secs = name.equals("video") ? Math.max(1, num(c, "duration")) : 30;
        if (m.group(4) == null) {
            long k = Long.parseLong(m.group(3));
            int frames = live ? Media.GOP : (int) Math.min(Media.GOP, secs - k * Media.GOP);
            if (frames <= 0) throw fail(404, "The stand-in serves no such media file: /" + r.path, 404);
            return new Raw(200, "video/mp2t", Media.segment(w, h, k, frames));
        }
        if (m.group(4).equals("m3u8")) return new Raw(200, "application/vnd.apple.mpegurl", Media.playlist(name, secs, live).getBytes(StandardCharsets.UTF_8));
        return mp4(w, h, secs);
    }

    /** An MP4 video made by Media, kept for the next request of the same size and length. */
    private Raw mp4(int w, int h, int secs) {
        return new Raw(200, "video/mp4", videos.computeIfAbsent(w + "x" + h + "-" + secs, k -> Media.mp4(w, h, secs)));
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        long c = crc.getValue();
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body style=\"font-family:sans-serif;background:#111;color:#eee;padding:16px\">"
                + "<h2>" + title + "</h2>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Raw webPage(String slug) {
        JsonObject p = store.data.getAsJsonObject("pages").getAsJsonObject(slug.equals("help") ? "support" : slug);
        StringBuilder body = new StringBuilder("<p>" + str(p, "body") + "</p>");
        if (slug.equals("support") || slug.equals("help")) {
            JsonObject c = store.data.getAsJsonObject("contact");
            body.append("<p>Mail: ").append(str(c, "email")).append("<br>Phone: ").append(str(c, "phone")).append("<br>").append(str(c, "hours")).append("</p>");
            for (JsonElement f : store.data.getAsJsonObject("faq").getAsJsonArray("faq")) {
                body.append("<h4>").append(str(f.getAsJsonObject(), "question")).append("</h4><p>").append(str(f.getAsJsonObject(), "answer")).append("</p>");
            }
        }
        return html(str(p, "title"), body.toString());
    }

    private Raw linkPage(Req r) {
        User u = store.users.get(store.resetHashes.getOrDefault(r.s("hash"), -1));
        if (u == null) return html("Link expired", "<p>This link is no longer valid.</p>");
        if (!r.path.equalsIgnoreCase("verify-email")) return html("Reset your password", "<p>Open this link on your phone to choose a new password in the app.</p>");
        u.verifiedEmail = true;
        store.resetHashes.remove(r.s("hash"));
        return html("Email verified", "<p>Thank you. Your email address is verified.</p>");
    }

    private Raw gatewayPage(Req r) {
        Order o = store.orders.get(r.s("order_id", "orderid", "orderId"));
        String what = o == null ? "No order given." : "Order " + o.id + ": " + str(o.plan, "name") + " plan, " + o.currency + " " + o.amount + " (" + o.status + ").";
        return html("Payment", "<p>Payment pages of outside gateways are not reproduced by this test server. " + what + "</p>");
    }

    private String rsa() throws Exception {
        if (rsaKey == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            rsaKey = Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded());
        }
        return rsaKey;
    }

    // ------------------------------------------------------------------ configuration answers

    private Object countries(Req r) {
        JsonArray codes = new JsonArray(), states = new JsonArray();
        for (JsonElement e : data("countries")) {
            JsonObject c = e.getAsJsonObject();
            codes.add(obj("_id", str(c, "code").toLowerCase(Locale.ROOT), "name", str(c, "name"), "dial_code", str(c, "dial_code"), "code", str(c, "code"),
                    "flag", str(c, "flag"), "local_name", str(c, "local_name"), "part_of", new JsonArray()));
            states.add(obj("country", str(c, "name"), "countryisdcode", str(c, "dial_code").replace("+", ""), "displayisdcode", str(c, "dial_code"), "states", c.get("states")));
        }
        return ok("", "data", codes, "countries", states);
    }

    private Object contactUs(Req r) {
        String email = r.s("email"), name = r.s("name"), subject = r.s("subject"), text = r.s("description", "message");
        if (email.isEmpty() && r.s("mobile").isEmpty() || text.isEmpty()) throw fail(403, "Please enter your email address and a description.", 1010);
        String id = "T" + (1000 + store.tickets.size());
        JsonObject t = obj("_id", id, "email", email, "name", name, "subject", subject, "description", text, "created_at", now());
        store.tickets.add(t);
        store.send("MAIL", str(store.data.getAsJsonObject("contact"), "email"), "Contact us " + id + ": " + subject,
                name + " <" + email + "> " + r.s("countryCode") + r.s("mobile") + ": " + text);
        if (!email.isEmpty()) store.send("MAIL", email, "We have received your message", "Ticket " + id + ". We will reply soon.");
        return ok("Thank you. We have received your message.", "data", t, "description", "Thank you for writing to us. Your ticket number is " + id + ".");
    }

    private Object menu(Req r) {
        JsonArray a = new JsonArray();
        List<JsonObject> items = new ArrayList<>();
        items.add(obj("ID", 0, "name", "Home", "slug", "home"));
        for (JsonObject g : store.genres.values()) items.add(obj("ID", num(g, "ID"), "name", str(g, "name"), "slug", str(g, "slug")));
        for (JsonObject m : items) {
            String slug = str(m, "slug");
            a.add(put(m, "list_order", a.size(), "display_type", "bay", "type", "genre", "show_in_menu", true, "menu_icon", "{base}img/menu-" + slug + ".png",
                    "menu_icon_active", "{base}img/menu-" + slug + "-on.png", "menu_color", "#F5C518", "menu_rgb", "245,197,24", "submenu", new JsonArray()));
        }
        return ok("", "menu", a);
    }

    // ------------------------------------------------------------------ accounts

    /** The email address or mobile number a request is about. */
    private static String login(Req r) {
        String email = r.s("email", "user_email"), mobile = r.s("mobile", "user_mobile", "mobile_number", "mobileNo"), id = r.s("user_id");
        if (!email.isEmpty()) return email;
        if (!mobile.isEmpty()) return mobile;
        return id.contains("@") || Store.digits(id).length() >= 7 ? id : "";
    }

    private static String loginOf(User u) { return u.email.isEmpty() ? u.countryCode + u.mobile : u.email; }

    private static String need(String login) {
        if (login.isEmpty()) throw fail(403, "Please enter your email address or mobile number.", 1001);
        if (!login.contains("@") && Store.digits(login).length() < 7) throw fail(403, "Please enter a valid email address or mobile number.", 1001);
        return login;
    }

    private void secretKey(Req r) {
        if (!r.h("secret-key").isEmpty() && !store.keys.contains(r.h("secret-key"))) throw fail(403, "Your request has expired. Please try again.", 1004);
    }

    private Object checkAccount(Req r) {
        User u = store.find(need(login(r)));
        // users/checkemail (old screens) answers success=true only for a known address.
        return ok(u != null ? "Welcome back" : "No account found. Create one to continue.",
                "success", u != null || r.path.equalsIgnoreCase("users/check/account"), "is_exist", u != null);
    }

    private Object signupOtp(Req r) {
        String login = need(login(r));
        if (store.find(login) != null) throw fail(403, "An account with this email address or mobile number already exists. Please log in.", 1002);
        if (!r.s("password").isEmpty()) pendingPasswords.put(Store.norm(login), r.s("password"));
        store.issueCode("signup", login, null);
        return ok("We have sent a verification code to " + login);
    }

    private Object sendCode(Req r, String purpose, boolean mustExist) {
        String login = need(login(r));
        User u = store.find(login);
        if (mustExist && u == null) throw fail(404, "No account found with this email address or mobile number.", 1006);
        store.issueCode(purpose, login, u);
        return ok("We have sent a verification code to " + login);
    }

    private Object verifyCode(Req r, String purpose) {
        if (!store.checkCode(purpose, need(login(r)), r.s("otp", "code", "Code"))) throw fail(403, "The verification code is incorrect or has expired.", 1003);
        return ok("Verified");
    }

    private Object loginVerifyOtp(Req r) {
        String login = need(login(r));
        if (!store.checkCode("login", login, r.s("otp", "code"))) throw fail(403, "The verification code is incorrect or has expired.", 1003);
        store.consume("login", login);
        User u = store.find(login);
        boolean created = u == null, email = login.contains("@");
        if (created) u = store.create(email ? login : "", email ? "" : login, r.s("countryCode", "country_code"), "", "");
        if (email) u.verifiedEmail = true; else u.verifiedMobile = true;
        return signedIn(u, r, created ? "Your account has been created" : "Signed in");
    }

    private Object registerLogin(Req r) {
        if (r.path.equalsIgnoreCase("users/register/login") && !store.tokens.contains(r.h("token"))) {
            throw fail(403, "Your sign-in request has expired. Please try again.", 1004);
        }
        String login = need(login(r)), password = r.s("password"), message = "Signed in";
        User u = store.find(login);
        boolean codeOk = store.verified("signup", login) || store.verified("login", login), email = login.contains("@");
        if (u != null) {
            if (password.isEmpty() && !codeOk) throw fail(403, "Please enter your password.", 1005);
            if (!password.isEmpty() && !password.equals(u.password)) throw fail(403, "The password is incorrect. Please try again.", 1005);
        } else {
            if (password.isEmpty()) password = pendingPasswords.getOrDefault(Store.norm(login), "");
            if (!codeOk && password.length() < 6) throw fail(403, "Please choose a password of at least 6 characters.", 1007);
            String mail = r.s("email", "user_email"), mobile = r.s("mobile", "user_mobile");
            u = store.create(mail.isEmpty() && email ? login : mail, mobile.isEmpty() && !email ? login : mobile, r.s("countryCode", "country_code"), r.s("name"), password);
            if (codeOk && email) u.verifiedEmail = true;
            if (codeOk && !email) u.verifiedMobile = true;
            if (!u.email.isEmpty() && !u.verifiedEmail) {
                // The app's post-signup screen asks for a code, the mail also carries the link.
                sendVerifyMail(u);
                store.issueCode("verify", u.email, u);
                message = "We have sent a verification code to " + u.email;
            }
            pendingPasswords.remove(Store.norm(login));
        }
        store.consume("signup", login);
        return signedIn(u, r, message);
    }

    private JsonObject signedIn(User u, Req r, String message) {
        Session s = store.login(u, r.s("device_name", "device"), r.s("model"), "Android", r.s("os_version"));
        if (store.sessionsOf(u).size() > store.settingInt("max_devices", 5)) {
            store.sessions.remove(s.id);
            throw fail(403, "You are signed in on the most devices your account allows. Sign out on another device and try again.", 1071);
        }
        return ok(message, "session_id", s.id, "is_exist", true, "user_data", userData(u));
    }

    private JsonObject userData(User u) {
        boolean paid = store.active(u);
        JsonObject o = obj("_id", "u" + u.id, "ID", u.id, "user_id", String.valueOf(u.id), "_rev", 1, "name", u.name,
                "user_email", u.email, "email", u.email, "user_mobile", u.mobile, "mobile_number", u.mobile, "mobile", u.mobile,
                "country_code", u.countryCode, "country", country(), "primary", u.email.isEmpty() ? "mobile" : "email",
                "profile_imagename", u.image, "profile_image", u.image, "is_child", u.child, "is_subscribed", paid,
                "user_subscription_type", paid ? "premium" : "free", "is_verified_email", u.verifiedEmail, "is_verified_mobile", u.verifiedMobile,
                "is_verified", u.verifiedEmail || u.verifiedMobile, "auto_renewal", false, "deactivated", false, "news_letter_subscription", false,
                "parent_id", 0, "subprofile_counter", 0, "referrals", new JsonArray(), "interest", arr(u.interests),
                "registration_date", Store.iso(u.created), "created_at", Store.iso(u.created), "updated_at", now(),
                "last_login", Store.iso(u.lastLogin == 0 ? u.created : u.lastLogin), "device", "android");
        return paid ? put(o, "subscriptions", subscription(u.plan), "subscription_end_date", Store.iso(u.plan.end)) : o;
    }

    private JsonObject subscription(Order s) {
        return put(orderData(s), "_ids", s.id, "head", str(s.plan, "head"), "title", str(s.plan, "title"),
                "plan_status", s.end > System.currentTimeMillis() ? "current" : "expired");
    }

    private Object resetPassword(Req r) {
        String hash = r.s("hash"), password = r.s("new_password", "password", "newPassword"), old = r.s("old_password", "current_password"), login = login(r);
        if (!hash.isEmpty()) {
            User u = store.users.get(store.resetHashes.getOrDefault(hash, -1));
            if (u == null) throw fail(403, "This link has expired. Please ask for a new one.", 1011);
            setPassword(u, password);
            store.resetHashes.remove(hash);
            return ok("Your password has been reset. Please log in.");
        }
        if (!old.isEmpty()) {
            User u = user(r, true);
            if (!old.equals(u.password)) throw fail(403, "The current password is incorrect.", 1005);
            setPassword(u, password);
            return ok("Your password has been changed");
        }
        User u = store.find(need(login));
        if (u == null) throw fail(404, "No account found with this email address or mobile number.", 1006);
        if (password.isEmpty()) {
            String h = UUID.randomUUID().toString().replace("-", "");
            store.resetHashes.put(h, u.id);
            store.mail(u, "Reset your password", "Open " + base + "reset-password?hash=" + h + " to choose a new password.");
            return ok("We have sent a link to reset your password to " + loginOf(u));
        }
        if (!store.verified("reset", login)) throw fail(403, "Please verify the code we sent you first.", 1003);
        setPassword(u, password);
        store.consume("reset", login);
        return ok("Your password has been reset. Please log in.");
    }

    private void setPassword(User u, String password) {
        if (password.length() < 6) throw fail(403, "Please choose a password of at least 6 characters.", 1007);
        u.password = password;
        store.mail(u, "Password changed", "The password of your account was changed.");
    }

    private void sendVerifyMail(User u) {
        String h = UUID.randomUUID().toString().replace("-", "");
        store.resetHashes.put(h, u.id);
        store.send("MAIL", u.email, "Verify your email address", "Open " + base + "verify-email?hash=" + h + " to verify your email address.");
    }

    private Object verifyHash(Req r) {
        User u = store.users.get(store.resetHashes.getOrDefault(r.s("hash"), -1));
        if (u == null) throw fail(403, "This link has expired. Please ask for a new one.", 1011);
        return ok("Verified", "user_data", userData(u));
    }

    private Object sendVerifyLink(Req r) {
        User u = r.has("session_id") ? user(r, true) : store.users.get(r.i("user_id"));
        if (u == null) u = store.find(login(r));
        if (u == null || u.email.isEmpty()) throw fail(404, "No email address found for this account.", 1006);
        sendVerifyMail(u);
        return ok("We have sent a verification link to " + u.email);
    }

    private String target(Req r) { return r.s("user_email", "email").isEmpty() ? r.s("mobile") : r.s("user_email", "email"); }

    private Object changeSendOtp(Req r) {
        User u = user(r, true);
        String target = need(target(r));
        User other = store.find(target);
        if (other != null && other != u) throw fail(403, "This email address or mobile number is already registered.", 1002);
        store.issueCode("change", target, u);
        return ok("We have sent a verification code to " + target);
    }

    private Object verifyEmailMobile(Req r) {
        secretKey(r);
        User u = user(r, true);
        String target = target(r).isEmpty() ? loginOf(u) : target(r);
        if (!r.has("otp")) {
            store.issueCode("verify", target, u);
            return ok("We have sent a verification code to " + target);
        }
        if (!store.checkCode("verify", target, r.s("otp"))) throw fail(403, "The verification code is incorrect or has expired.", 1003);
        if (target.contains("@")) u.verifiedEmail = true; else u.verifiedMobile = true;
        return ok("Verified");
    }

    private Object profileUpdate(Req r) {
        User u = user(r, true);
        String name = r.s("name"), image = r.s("profile_image"), otp = r.s("otp"), email = r.s("user_email", "email");
        boolean changed = false;
        if (!otp.isEmpty() && target(r).isEmpty()) {
            // Verifying the account's own address: the code went there (verifyEmailMobile), and the app sends no address.
            if (!store.checkCode("verify", loginOf(u), otp)) throw fail(403, "The verification code is incorrect or has expired.", 1003);
            if (loginOf(u).contains("@")) u.verifiedEmail = true; else u.verifiedMobile = true;
            store.consume("verify", loginOf(u));
            changed = true;
        } else if (!otp.isEmpty()) {
            String target = need(target(r));
            if (!store.checkCode("change", target, otp) && !store.checkCode("verify", target, otp)) throw fail(403, "The verification code is incorrect or has expired.", 1003);
            User other = store.find(target);
            if (other != null && other != u) throw fail(403, "This email address or mobile number is already registered.", 1002);
            if (target.contains("@")) { u.email = target.toLowerCase(Locale.ROOT); u.verifiedEmail = true; }
            else { u.mobile = Store.digits(target); u.verifiedMobile = true; if (r.has("countryCode")) u.countryCode = r.s("countryCode"); }
            store.consume("change", target);
            changed = true;
        } else if (r.path.equalsIgnoreCase("accounts/updateprofile") && !email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            if (store.find(email) != null) throw fail(403, "This email address is already registered.", 1002);
            u.email = email.toLowerCase(Locale.ROOT);
            u.verifiedEmail = false;
            sendVerifyMail(u);
            changed = true;
        }
        if (!name.isEmpty()) { u.name = name; changed = true; }
        if (!image.isEmpty()) { u.image = image; changed = true; }
        // A child-lock request carries nothing else; other updates may repeat a default is_child.
        if (!changed && r.p.has("is_child") && !r.p.get("is_child").isJsonNull()) u.child = r.b("is_child");
        return ok("Your profile has been updated", "iswatched", false, "user_data", userData(u), "update_data", userData(u));
    }

    private Object childLock(Req r) {
        User u = r.has("session_id") ? user(r, true) : store.users.get(r.i("user_id"));
        if (u == null) throw fail(401, SESSION_INVALID, 1008);
        if (!r.s("password").equals(u.password)) throw fail(403, "The password is incorrect. Please try again.", 1005);
        u.child = !u.child;
        return ok(u.child ? "Child lock is on" : "Child lock is off", "user_data", userData(u));
    }

    private JsonObject device(Session s) {
        return obj("_id", s.id, "id", s.id, "user_id", String.valueOf(s.userId), "device", s.deviceName,
                "device_name", s.deviceName.isEmpty() ? "Unknown device" : s.deviceName, "type", s.type, "model", s.model,
                "os_version", s.osVersion, "created_at", Store.iso(s.created));
    }

    private Object removeDevice(Req r) {
        User u = user(r, true);
        if (r.has("otp") && !store.checkCode("logout", loginOf(u), r.s("otp"))) throw fail(403, "The verification code is incorrect or has expired.", 1003);
        Session s = store.sessions.get(r.s("logout_sessionid", "logout_session_id", "device_id"));
        if (s == null || s.userId != u.id) throw fail(404, "This device is no longer signed in.", 1072);
        store.sessions.remove(s.id);
        return ok("The device has been signed out");
    }

    private Object activatePin(Req r) {
        User u = user(r, true);
        String pin = r.s("pin", "tv_pin");
        if (pin.isEmpty() || store.tvPins.remove(pin) == null) throw fail(403, "This PIN is not valid. Check the PIN shown on your TV.", 1080);
        store.login(u, "TV " + pin, "Smart TV", "TV", "");
        return ok("Your TV is now signed in", "msg", "Your TV is now signed in");
    }

    private Object invite(Req r) {
        User u = user(r, false);
        String from = u == null ? "A friend" : u.name.isEmpty() ? loginOf(u) : u.name;
        int n = 0;
        for (String to : r.s("emails", "email", "invite_email").split("[,;\\s]+")) {
            if (!to.contains("@")) continue;
            store.send("MAIL", to, "An invitation", from + " invites you to watch documentaries: " + base);
            n++;
        }
        if (n == 0) throw fail(403, "Please enter an email address.", 1001);
        return ok("Invitation sent");
    }

    private JsonArray topics() {
        JsonArray a = new JsonArray();
        for (JsonObject g : store.genres.values()) {
            String slug = str(g, "slug");
            a.add(obj("_id", "g" + num(g, "ID"), "ID", num(g, "ID"), "id", num(g, "ID"), "name", str(g, "name"), "slug", slug, "suffix", str(g, "suffix"),
                    "search_keyword", str(g, "name"), "select_image", "{base}img/topic-" + slug + "-on.png", "deselect_image", "{base}img/topic-" + slug + ".png"));
        }
        return a;
    }

    private Object addInterest(Req r) {
        User u = user(r, true);
        JsonElement e = r.p.get("interest");
        u.interests.clear();
        // The app packs its picks into one comma-joined entry ("A,B,").
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) for (String t : x.getAsString().split(",")) { if (!t.isBlank()) u.interests.add(t.trim()); }
        else if (!r.s("interest").isEmpty()) Collections.addAll(u.interests, r.s("interest").split(","));
        return ok("Your interests have been saved", "msg", "Your interests have been saved", "Genres", topics());
    }

    // ------------------------------------------------------------------ catalogue

    private static JsonObject image(String name) {
        String url = "{base}img/" + name + ".png";
        return obj("original", url, "large", url, "medium", url, "small", url);
    }

    private static String media(JsonObject c, String file) { return "{base}media/" + str(c, "slug") + "/" + file; }

    private JsonObject show(JsonObject c) { return c.has("show") ? store.contents.get(num(c, "show")) : null; }

    private boolean premium(JsonObject c) { return flag(c, "premium"); }

    private boolean inGenre(JsonObject c, String slug) { return c.getAsJsonArray("genres").contains(new JsonPrimitive(slug)); }

    /** A content in the shape of the app's content models, with the user's own state. */
    private JsonObject card(JsonObject c, User u) {
        int id = num(c, "ID"), age = num(c, "age");
        String type = str(c, "type"), desc = str(c, "desc"), publish = c.has("publish") ? str(c, "publish") : num(c, "year") + "-01-01T00:00:00.000Z";
        JsonObject show = show(c);
        String img = str(show != null ? show : c, "slug");
        List<String> names = new ArrayList<>();
        JsonArray assigned = new JsonArray();
        for (JsonElement g : c.getAsJsonArray("genres")) {
            JsonObject genre = store.genres.get(g.getAsString());
            names.add(str(genre, "name"));
            assigned.add(obj("ID", num(genre, "ID"), "name", str(genre, "name"), "slug", str(genre, "slug"), "type", "genre", "display_type", "bay",
                    "catalog_type", "genre", "show_in_menu", 1, "list_order", num(genre, "ID"), "genre_priority", 1));
        }
        boolean inList = u != null && u.watchlist.contains(id), fav = u != null && u.favourites.contains(id), paid = premium(c);
        JsonObject o = obj("_id", "c" + id, "ID", id, "slug", str(c, "slug") + "-" + id, "title", str(c, "title"), "content_type", type,
                "content_category", type.equals("VIDEO") ? "Documentary" : type.equals("LIVE_TV") ? "Live" : "Series", "video_type", "VOD",
                "premium", paid, "premium_tag", paid, "free_premium", paid ? "premium" : "free", "original_tag", flag(c, "original"),
                "new", num(c, "year") >= 2023, "coming_soon", flag(c, "coming_soon"), "login_required", paid, "duration", num(c, "duration"),
                "user_duration", u == null ? 0 : u.progress.getOrDefault(id, 0), "age_restriction", age,
                "content_descriptors", arr(age >= 13 ? List.of("Mild language") : List.of()), "genres", String.join(", ", names), "genres_assign", assigned,
                "language", "English", "app_languages", arr(List.of("English")), "licence_language", "English",
                "description", desc, "short_description", desc, "long_summary", desc, "short_summary", desc,
                "keywords", str(c, "title") + ", " + String.join(", ", names), "content_keyword", String.join(", ", names),
                "release_date", num(c, "year") + "-01-01", "publish_start_date", publish, "content_publish_on", publish, "publish_end_date", "2099-12-31T00:00:00.000Z",
                "castncrew", obj("director", str(c, "director"), "cast", str(c, "cast"), "content_writer", str(c, "director")),
                "awards", str(c, "award"), "award_winning", String.valueOf(c.has("award")),
                "isWatchList", inList, "isWatchLater", inList, "isFavourite", fav, "isFavcourite", fav,
                // labels that the screens show as they come ("5.1", "HD", "4K"): empty where the title has none
                "isSurroundSound", str(c, "isSurroundSound"), "video_hd", "HD", "video_4k", str(c, "video_4k"), "media_id", str(c, "slug"), "promo_url", media(c, "promo.mp4"),
                "thumbnail_image1", image(img), "thumbnail_image2", image(img + "-t"), "banner_image", image(img + "-b"), "spotlight_image", image(img + "-s"),
                "title_image", image(img + "-title"), "title_image_ipad", image(img + "-title"), "vertical_banner", image(img + "-v"), "tv_app_image", image(img),
                "subtitles", new JsonArray(), "episodes", new JsonArray(), "content_order", num(c, "order"));
        JsonObject vertical = new JsonObject();
        for (int i = 1; i <= 3; i++) {
            put(o, "preview_url" + i, media(c, "preview" + i + ".mp4"), "preview_image_" + i, image(img + "-p" + i));
            vertical.addProperty("preview_url" + i + "_vertical", media(c, "preview" + i + "-v.m3u8"));
        }
        o.add("preview_url_vertical", vertical);
        if (show != null) put(o, "parent", num(show, "ID"), "parent_name", str(show, "title"), "season_order", num(store.seasons.get(num(c, "season")), "order"));
        if (type.equals("LIVE_TV")) put(o, "live_tv_url", media(c, "live.m3u8"), "live_app_url", media(c, "live.m3u8"));
        return o;
    }

    private boolean visible(JsonObject c, Req r, User u, String pageType) {
        if ((r.b("is_child", "isChild") || u != null && u.child) && !flag(c, "kids")) return false;
        String t = str(c, "type");
        if ("movies".equalsIgnoreCase(pageType) && !t.equals("VIDEO")) return false;
        return !"series".equalsIgnoreCase(pageType) || t.equals("SHOW");
    }

    /** Films and shows (not episodes, DocuBytes or the live channel). */
    private List<JsonObject> titles() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data("contents")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject content(Req r) {
        String key = r.s("content_id", "contentId", "content_slug", "slug");
        if (key.isEmpty()) key = r.tail;
        JsonObject c = key.matches("\\d+") ? store.contents.get(Integer.parseInt(key)) : store.slugs.get(key);
        if (c == null) throw fail(404, "This title is not available.", 1030);
        return c;
    }

    private JsonArray cards(Iterable<JsonObject> items, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject c : items) a.add(card(c, u));
        return a;
    }

    private JsonObject tray(String layout, String title, String suffix, List<JsonObject> items, User u, JsonObject extra) {
        JsonObject o = obj("section_layout", layout, "display_title", title, "display_title_sufix", suffix, "display_title_sufix_color", "#F5C518",
                "display_type", "normal", "slug", (title + "-" + suffix).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""),
                "page_type", "home", "is_free", false, "bay_list", false, "list_genre", 0, "list_catalog", 0, "section_log_line", "",
                "section_layout_image", "", "show_more", false, "sort_order_default", 0);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) o.add(e.getKey(), e.getValue());
        o.add("contents", cards(items, u));
        return o;
    }

    /** A page's answer; the home page carries the page blockers of the data (the home screen shows the first once a launch). */
    private JsonObject pageData(String name, String slug, String type, JsonArray lists, User u) {
        int unread = 0;
        for (JsonElement e : notificationList(u)) if (!e.getAsJsonObject().get("read_flag").getAsBoolean()) unread++;
        JsonObject notes = obj("count", String.valueOf(unread), "is_active", unread > 0);
        return ok("", "pageData", obj("name", name, "slug", slug, "display_type", type, "display_title", name, "notifications", notes, "lists", lists),
                "page_blocker", slug.equals("home") ? data("page_blocker") : new JsonArray());
    }

    private Object homeOrPage(Req r) {
        String slug = r.tail.isEmpty() ? "home" : r.tail;
        if (!slug.equalsIgnoreCase("home")) return bayPage(r, slug);
        User u = user(r, false);
        String pageType = r.s("page_type");
        JsonObject home = store.data.getAsJsonObject("home");
        JsonArray lists = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("lists")) {
            JsonObject t = e.getAsJsonObject(), extra = new JsonObject();
            String source = str(t, "source"), genre = str(t, "genre");
            List<JsonObject> items = new ArrayList<>();
            if (source.equals("continue")) {
                if (u == null) continue;
                for (int id : u.progress.keySet()) items.add(0, store.contents.get(id));
            } else if (source.equals("docubytes")) {
                for (JsonElement b : data("docubytes")) items.add(b.getAsJsonObject());
            } else if (source.equals("live")) {
                for (JsonElement l : data("live")) items.add(l.getAsJsonObject());
            } else if (t.has("items")) {
                for (JsonElement id : t.getAsJsonArray("items")) items.add(store.contents.get(id.getAsInt()));
            } else {
                for (JsonObject c : titles()) if (source.equals("free") ? !premium(c) : source.equals("originals") ? flag(c, "original") : inGenre(c, genre)) items.add(c);
                if (store.genres.containsKey(genre)) put(extra, "list_genre", num(store.genres.get(genre), "ID"), "bay_list", true);
                put(extra, "is_free", source.equals("free"));
            }
            boolean special = source.equals("continue") || source.equals("live") || source.equals("docubytes");
            items.removeIf(c -> c == null || !special && !visible(c, r, u, pageType));
            if (!items.isEmpty()) lists.add(tray(str(t, "layout"), str(t, "title"), str(t, "suffix"), items, u, extra));
        }
        int page = r.i("page"), size = r.i("tray_limit");
        if (page > 0 && size > 0) {
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(lists.size(), page * size); i++) slice.add(lists.get(i));
            lists = slice;
        }
        return pageData(str(home, "name"), str(home, "slug"), str(home, "display_type"), lists, u);
    }

    private Object bayPage(Req r, String slug) {
        User u = user(r, false);
        String key = slug.toLowerCase(Locale.ROOT).replaceAll("-?bay$", "");
        JsonObject genre = null;
        for (JsonObject g : store.genres.values()) if (str(g, "slug").equals(key) || str(g, "name").equalsIgnoreCase(key)) genre = g;
        if (genre == null) throw fail(404, "This page is not available.", 1031);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : titles()) if (inGenre(c, str(genre, "slug")) && visible(c, r, u, "")) items.add(c);
        JsonArray lists = new JsonArray();
        JsonObject extra = obj("list_genre", num(genre, "ID"), "bay_list", true, "page_type", "bay");
        if (!items.isEmpty()) {
            lists.add(tray("Layout 0", str(genre, "name"), str(genre, "suffix"), items.subList(0, Math.min(3, items.size())), u, extra));
            int turn = 0;
            for (JsonElement e : data("bay_layouts")) {
                JsonObject l = e.getAsJsonObject();
                List<JsonObject> order = new ArrayList<>(items);
                Collections.rotate(order, turn++);
                lists.add(tray(str(l, "layout"), str(l, "title"), str(l, "suffix").isEmpty() ? str(genre, "name") : str(l, "suffix"), order, u, extra));
            }
        }
        return pageData(str(genre, "name") + " " + str(genre, "suffix"), str(genre, "slug"), "bay", lists, u);
    }

    private Object search(Req r, String term) {
        User u = user(r, false);
        List<JsonObject> found = new ArrayList<>();
        String q = term == null ? "" : term.toLowerCase(Locale.ROOT).trim();
        for (JsonObject c : store.contents.values()) {
            if (!visible(c, r, u, "") || str(c, "type").equals("LIVE_TV")) continue;
            if (term == null) {
                if (!str(c, "type").equals("EPISODE") && !flag(c, "byte") && found.size() < 6) found.add(c);
                continue;
            }
            String text = str(c, "title") + " " + str(c, "desc") + " " + str(c, "director") + " " + str(c, "cast") + " " + c.getAsJsonArray("genres");
            if (!q.isEmpty() && text.toLowerCase(Locale.ROOT).contains(q)) found.add(c);
        }
        // A search that finds nothing is refused with the text that the search screen shows as its not-found line.
        if (term != null && found.isEmpty()) throw fail(404, "No results found for \"" + term + "\"", 1036);
        JsonArray data = new JsonArray();
        if (!found.isEmpty()) {
            data.add(obj("displayTitle", term == null ? "Popular" : "Results for", "displayTitleSuffix", term == null ? "Picks" : term, "contents", cards(found, u)));
        }
        return ok("", "trendingSearch", obj("displayTitle", "Trending", "displayTitleSuffix", "Searches", "contents", topics()), "searchData", data);
    }

    private Object details(Req r) {
        User u = user(r, false);
        JsonObject c = content(r), show = str(c, "type").equals("SHOW") ? c : show(c);
        if (show == null) return ok("", "content", card(c, u));
        // A show opens on the episode the user watched last, else on its first episode.
        JsonObject first = c == show ? null : c;
        JsonArray seasons = show.getAsJsonArray("seasons"), total = new JsonArray();
        if (first == null && u != null) {
            for (int id : u.progress.keySet()) if (num(store.contents.get(id), "show") == num(show, "ID")) first = store.contents.get(id);
        }
        if (first == null) first = seasons.get(0).getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject();
        for (JsonElement s : seasons) total.add(obj("ID", num(s.getAsJsonObject(), "ID"), "content_order", num(s.getAsJsonObject(), "order")));
        JsonObject o = ok("", "content", card(first, u), "show_details", card(show, u), "show_title", str(show, "title"),
                "total_seasons", total, "current_season", num(first, "season"));
        JsonObject next = store.contents.get(num(first, "ID") + 1);
        return next != null && num(next, "show") == num(show, "ID") ? put(o, "next_content", card(next, u)) : o;
    }

    private Object related(Req r) {
        User u = user(r, false);
        JsonObject c = content(r);
        if (show(c) != null) c = show(c);
        if (c.has("related")) c = store.contents.get(num(c, "related"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : titles()) {
            if (t == c || !visible(t, r, u, "") || out.size() >= 8) continue;
            for (JsonElement g : t.getAsJsonArray("genres")) if (c.getAsJsonArray("genres").contains(g)) { out.add(t); break; }
        }
        return ok("", "contents", cards(out, u), "utc", now());
    }

    private Object trailers(Req r) {
        user(r, false);
        JsonObject c = content(r), main = show(c) != null ? show(c) : c;
        JsonArray data = new JsonArray();
        String[] kinds = {"Trailer", "Behind the scenes"};
        for (int i = 0; i < kinds.length; i++) {
            data.add(obj("ID", num(main, "ID") * 10 + i, "promo_title", kinds[i] + ": " + str(main, "title"), "promo_url", media(main, i == 0 ? "promo.mp4" : "extra.mp4"),
                    "thumbnail_image1", image(str(main, "slug") + "-x" + i), "vertical_banner", image(str(main, "slug") + "-x" + i + "-v"),
                    "content_type", "Promo", "premium_tag", false, "original_tag", flag(main, "original"), "keywords", str(main, "title")));
        }
        return ok("", "data", data);
    }

    private Object season(Req r) {
        User u = user(r, false);
        JsonObject s = store.seasons.get(r.i("season_id", "seasonId"));
        if (s == null) throw fail(404, "This season is not available.", 1032);
        JsonObject show = store.contents.get(num(s, "show"));
        List<JsonObject> eps = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("episodes")) eps.add(e.getAsJsonObject());
        return ok("", "season_data", put(card(show, u), "IDs", num(s, "ID"), "ID", num(s, "ID"), "_id", "s" + num(s, "ID"), "title", str(s, "title"),
                "content_type", "SEASON", "content_order", num(s, "order"), "parent", num(show, "ID"), "episodes", cards(eps, u), "total_episodes", eps.size()));
    }

    private Object docubytes(Req r) {
        User u = user(r, false);
        List<JsonObject> items = new ArrayList<>();
        int genre = r.i("genre_id"), start = r.i("content_id");
        for (JsonElement e : data("docubytes")) {
            JsonObject c = e.getAsJsonObject();
            boolean inGenre = genre == 0;
            for (JsonElement g : c.getAsJsonArray("genres")) inGenre |= num(store.genres.get(g.getAsString()), "ID") == genre;
            if (visible(c, r, u, "") && inGenre) items.add(c);
        }
        for (int i = 0; i < items.size(); i++) if (num(items.get(i), "ID") == start) Collections.rotate(items, -i);
        return ok("", "contents", cards(items, u));
    }

    /** The first channel, and the schedule of every channel (each row names its channel). */
    private Object liveTv(Req r) {
        User u = user(r, false);
        JsonArray list = new JsonArray();
        JsonObject first = null;
        int n = 1;
        for (JsonElement l : data("live")) {
            JsonObject live = l.getAsJsonObject(), card = card(live, u);
            card.addProperty("_id", String.valueOf(num(live, "ID"))); // the channel's _id is its content id: the Live TV screen plays by it
            if (first == null) first = card;
            long at = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
            for (JsonElement e : live.getAsJsonArray("schedule")) {
                JsonObject s = e.getAsJsonObject();
                list.add(obj("_id", "l" + n, "ID", n++, "c_id", num(live, "ID"), "date", Store.iso(at), "duration", num(s, "duration"), "title", str(s, "title"), "contents", card));
                at += num(s, "duration") * 1000L;
            }
        }
        return ok("", "live_tv", first, "contents", list);
    }

    // ------------------------------------------------------------------ playback, lists, tracking

    private Object playUrl(Req r) {
        User u = user(r, false);
        JsonObject c = content(r), preview = new JsonObject(), vertical = new JsonObject();
        String type = r.s("type").toUpperCase(Locale.ROOT), kind = str(c, "type");
        for (int i = 1; i <= 3; i++) {
            preview.addProperty("preview_url" + i, media(c, "preview" + i + ".mp4"));
            vertical.addProperty("preview_url" + i + "_vertical", media(c, "preview" + i + "-v.m3u8"));
        }
        JsonObject url = obj("promo_url", media(c, "promo.mp4"), "preview_url", preview, "preview_url_vertical", vertical,
                "opening_credits", new JsonArray(), "end_credits", new JsonArray());
        JsonObject o = ok("", "url", url, "media_id", str(c, "slug"), "subtitles", new JsonArray(), "promo_subtitles", new JsonArray(),
                "cautionary_messages", new JsonArray(), "genres", card(c, u).get("genres"), "isSurroundSound", str(c, "isSurroundSound"), "utc", now(),
                "is_preview", false, "is_preview_label", "");
        if (type.equals("PROMO") || type.equals("TRAILER")) url.addProperty("video_url", media(c, "promo.mp4"));
        else if (kind.equals("LIVE_TV")) url.addProperty("video_url", media(c, "live.m3u8"));
        else if (kind.equals("SHOW")) throw fail(403, "Choose an episode to play.", 1033);
        else if (flag(c, "coming_soon")) throw fail(403, "This title is coming soon.", 1034);
        else if (!premium(c) || store.active(u)) url.addProperty("video_url", media(c, "video.mp4"));
        else {
            // Refused: only the free preview, flagged as such, with the code the player stops on.
            put(o, "errorcode", u == null ? 1008 : 1023, "message", u == null ? "Please log in to watch this title." : "Become a member to watch this title.",
                    "is_preview", true, "is_preview_label", "Preview");
            url.addProperty("video_url", media(c, "preview1.mp4"));
        }
        return o;
    }

    private Object download(Req r) {
        User u = user(r, true);
        JsonObject c = content(r);
        int id = num(c, "ID");
        if (str(c, "type").equals("SHOW") || str(c, "type").equals("LIVE_TV")) throw fail(403, "This title can't be downloaded.", 1009);
        if (!store.active(u)) throw fail(403, "Downloads are for members. Become a member to download.", 1049);
        boolean yearly = num(u.plan.plan, "validity_days") >= 365;
        if (!yearly && !u.downloads.contains(id) && u.downloads.size() >= store.settingInt("download_limit", 4)) {
            throw fail(403, "You have reached the download limit of your plan.", 1050);
        }
        u.downloads.add(id);
        JsonArray files = new JsonArray();
        for (String rate : new String[]{"480", "720", "1080"}) files.add(obj("bit_rate", rate, "video_url", media(c, "download-" + rate + "p.mp4")));
        return ok("", "mp4_files", files, "subtitles", new JsonArray(), "utc", now());
    }

    private static final Set<String> VERBS = Set.of("add", "delete", "remove", "view", "clear", "deleteall", "delete_all", "removeall");

    private Object userList(Req r, boolean favourites) {
        User u = user(r, true);
        Set<Integer> set = favourites ? u.favourites : u.watchlist;
        String action = "view", what = favourites ? "favourites" : "watchlist", message = "";
        for (String k : new String[]{"action", "type", "status", "mode"}) {
            if (VERBS.contains(r.s(k).toLowerCase(Locale.ROOT))) { action = r.s(k).toLowerCase(Locale.ROOT); break; }
        }
        List<Integer> ids = r.ids("content_id", "contentId", "content_ids", "contentIds", "contentids");
        if (action.equals("add")) {
            if (ids.isEmpty()) throw fail(403, "Choose a title to add.", 1035);
            for (int id : ids) {
                if (!store.contents.containsKey(id)) throw fail(404, "This title is not available.", 1030);
                set.remove(id);
                set.add(id);
            }
            message = "Added to your " + what;
        } else if (action.equals("delete") || action.equals("remove")) {
            set.removeAll(ids);
            message = "Removed from your " + what;
        } else if (!action.equals("view")) {
            set.clear();
            message = "Your " + what + " is empty";
        }
        // The watchlist screen shows its empty state for a reply without contents: an empty watchlist is not found.
        if (!favourites && action.equals("view") && set.isEmpty()) throw fail(404, "Your watchlist is empty", 1037);
        List<JsonObject> items = new ArrayList<>();
        for (int id : set) items.add(0, store.contents.get(id));
        return ok(message, "contents", cards(items, u), "utc", now());
    }

    private Object removeContinue(Req r) {
        User u = user(r, true);
        if (r.path.toLowerCase(Locale.ROOT).endsWith("removeallcontinuewatching")) u.progress.clear();
        else u.progress.keySet().removeAll(r.ids("content_id", "contentId", "contentids", "contentIds"));
        List<JsonObject> items = new ArrayList<>();
        for (int id : u.progress.keySet()) items.add(0, store.contents.get(id));
        return ok("Removed from Continue Watching", "contents", cards(items, u), "utc", now());
    }

    private Object playTracking(Req r) {
        User u = user(r, false);
        int id = r.i("content_id"), secs = r.i("duration");
        store.playEvents.add(obj("path", r.path, "user_id", u == null ? 0 : u.id, "content_id", id, "duration", secs, "type", r.s("type"), "time", now()));
        JsonObject c = store.contents.get(id);
        boolean vod = c != null && !flag(c, "byte") && !str(c, "type").equals("LIVE_TV") && !r.s("type").toUpperCase(Locale.ROOT).contains("DOCUBYTE");
        if (u != null && vod && secs > 0) {
            u.progress.remove(id);
            if (secs >= num(c, "duration") - 30) u.watched.add(id); else u.progress.put(id, secs);
        }
        return ok("", "iswatched", u != null && u.watched.contains(id));
    }

    private JsonArray notificationList(User u) {
        JsonArray a = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        if (u != null) all.addAll(u.notes);
        for (JsonElement e : data("notifications")) all.add(e.getAsJsonObject());
        for (JsonObject n : all) {
            int id = num(n, "ID");
            String slug = str(n, "content_slug");
            if (u != null && u.hiddenNotes.contains(id)) continue;
            a.add(obj("_id", "n" + id, "ID", id, "title", str(n, "title"), "description", str(n, "description"), "image", "{base}img/note-" + id + ".png",
                    "notification_for", "all", "notification_type", str(n, "type"), "notification_link", slug.isEmpty() ? "" : "{base}" + slug,
                    "content_id", str(n, "content_id"), "content_slug", slug, "created_by", 1, "modified_by", 1, "created_at", str(n, "created_at"),
                    "modified_on", str(n, "created_at"), "read_flag", u != null && u.readNotes.contains(id), "status", "Active"));
        }
        return a;
    }

    private Object notificationStatus(Req r) {
        User u = user(r, true);
        List<Integer> ids = r.ids("notification_id", "notification_ids");
        boolean hide = !r.s("status").equalsIgnoreCase("active");
        if (ids.isEmpty() && hide) for (JsonElement e : notificationList(u)) ids.add(num(e.getAsJsonObject(), "ID"));
        if (hide) u.hiddenNotes.addAll(ids); else u.hiddenNotes.removeAll(ids);
        return ok(hide ? "Notification removed" : "", "notifications", notificationList(u));
    }

    // ------------------------------------------------------------------ membership and orders

    private JsonObject plan(String id) {
        for (JsonElement e : data("plans")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A valid promo code, or a refusal; with a plan, null when the code does not apply to it. */
    private JsonObject promo(String code, JsonObject plan) {
        for (JsonElement e : data("promo_codes")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "code").equalsIgnoreCase(code.trim())) continue;
            return plan != null && p.has("plans") && !p.getAsJsonArray("plans").contains(new JsonPrimitive(str(plan, "id"))) ? null : p;
        }
        if (plan != null) return null;
        throw fail(403, code.isEmpty() ? "Please enter a promo code." : "This promo code is not valid.", 1090);
    }

    private long price(JsonObject plan, JsonObject promo) {
        long price = plan.get("discounted_price").getAsLong();
        boolean applies = promo != null && (!promo.has("plans") || promo.getAsJsonArray("plans").contains(new JsonPrimitive(str(plan, "id"))));
        return applies ? Math.round(price * (100 - num(promo, "percent")) / 100.0) : price;
    }

    private JsonObject planView(JsonObject p, JsonObject promo) {
        JsonObject cur = store.data.getAsJsonObject("plan_currency");
        long price = price(p, promo);
        JsonObject o = obj("_id", str(p, "id"), "id", str(p, "id"), "app_id", str(p, "app_id"), "name", str(p, "name"), "label", str(p, "name"),
                "title", obj("head", str(p, "head"), "title", str(p, "title")), "discounted_price", price, "offer_price", price, "amazon_price", price,
                "plan_amount", String.valueOf(price), "eq_usd_price", Math.round(price * cur.get("usd_rate").getAsDouble() * 100) / 100.0,
                "currency", str(cur, "currency"), "currency_symbol", str(cur, "currency_symbol"), "region", country(), "plan_status", true,
                "plan_access", "full", "promotion_image", "{base}img/plan-" + str(p, "id") + ".png", "benefits", p.get("benefits"),
                "mi_tv_offer_percent", 0, "india_offer_percent", 0, "amazon_text", "", "razorpay_id", "", "jio_id", "", "device", "android");
        for (String k : new String[]{"validity_days", "in_month_validity", "actual_price", "plan_order", "show_gpay"}) o.add(k, p.get(k));
        for (String k : new String[]{"show_google_play", "show_razorpay", "show_credit_debit", "show_paytm", "show_ccavenue", "paypal_android", "show_couponcode"}) o.addProperty(k, true);
        for (String k : new String[]{"show_amazon", "show_apple", "show_phonepe", "paypal_web", "mi_tv_offer", "india_offer"}) o.addProperty(k, false);
        return o;
    }

    private JsonObject plans(JsonObject o, JsonObject promo) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data("plans")) a.add(planView(e.getAsJsonObject(), promo));
        return put(o, "plans", a, "banner_data", store.data.get("plan_banner"));
    }

    private Object planDetails(Req r) {
        User u = user(r, true);
        if (!store.active(u)) throw fail(404, "No subscriptions found", 1049);
        JsonArray a = new JsonArray();
        for (JsonElement e : data("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "validity_days") <= num(u.plan.plan, "validity_days")) continue;
            // The upgrade card compares two columns: the offered plan's benefits first, then the current plan's.
            a.add(put(planView(p, null), "benefits", arr(List.of(upgradeBenefit(p), upgradeBenefit(u.plan.plan))), "upgrade_text_1", "Upgrade to " + str(p, "name"),
                    "upgrade_text_2", "Your new plan starts when the current one ends.", "upgrade_button_text", "Upgrade",
                    "upgrade_till_date", Store.iso(u.plan.end + num(p, "validity_days") * Store.DAY)));
        }
        return ok("", "subscriptionObj", obj("plans", a, "bannerData", store.data.get("plan_banner"), "grace_info", JsonNull.INSTANCE,
                "validity_text", "Valid till " + Store.iso(u.plan.end).substring(0, 10)));
    }

    /** One plan's benefits as the upgrade card reads them, keyed by the plan's name. */
    private JsonObject upgradeBenefit(JsonObject p) {
        boolean yearly = num(p, "validity_days") >= 365;
        String screens = yearly ? "4" : "2";
        for (JsonElement b : p.getAsJsonArray("benefits")) if (b.getAsString().contains("screen")) screens = b.getAsString().replaceAll("\\D+", "");
        return obj(str(p, "name"), obj("Unlimited Documentaries", true, "Full HD", true, "Downloads", yearly ? "Unlimited" : "4",
                "Screen streaming at a time", screens, "Screens streaming at a time", screens, "4k Titles", yearly));
    }

    private JsonObject orderData(Order s) {
        long now = System.currentTimeMillis();
        JsonObject o = obj("_id", s.id, "order_id", s.id, "userID", s.userId, "user_id", String.valueOf(s.userId), "_rev", 1,
                "plan_id", str(s.plan, "id"), "plan_name", str(s.plan, "name"), "plan_amount", String.valueOf(s.amount), "order_value", s.amount,
                "currency", s.currency, "validity_days", num(s.plan, "validity_days"), "status", s.status, "created_at", Store.iso(s.created),
                "created_date", Store.iso(s.created), "updated_at", Store.iso(now), "grace_period", false,
                "is_subscribed", store.active(store.users.get(s.userId)), "device", "android");
        if (!s.status.equals("complete")) return o;
        return put(o, "subscription_start_date", Store.iso(s.start), "subscription_end_date", Store.iso(s.end),
                "remaining_days", Math.max(0, (s.end - now + Store.DAY - 1) / Store.DAY));
    }

    private Object createOrder(Req r) {
        User u = user(r, true);
        String coupon = r.s("coupon_code", "CouponCode", "coupon_applied", "promo_code"), planId = r.s("plan_id", "planId");
        if (planId.isEmpty()) {
            // A promo code on its own: checked and kept for the order the user makes next.
            JsonObject gift = promo(coupon, null);
            if (gift.has("gift")) { // a gift code is the membership itself: its order is complete at no cost
                Order order = store.order(u, plan(gift.getAsJsonArray("plans").get(0).getAsString()), 0, coupon.toUpperCase(Locale.ROOT), "gift");
                store.complete(order, "gift-" + order.id);
                return ok("Subscription created successfully!", "subscription_data", orderData(order), "user_data", userData(u));
            }
            appliedCoupons.put(String.valueOf(u.id), coupon.toUpperCase(Locale.ROOT));
            return ok("Promo code applied", "coupon_code", coupon.toUpperCase(Locale.ROOT));
        }
        JsonObject plan = plan(planId);
        if (plan == null) throw fail(404, "This plan is not available.", 1040);
        if (coupon.isEmpty()) coupon = appliedCoupons.getOrDefault(String.valueOf(u.id), "");
        JsonObject promo = coupon.isEmpty() ? null : promo(coupon, plan);
        Order order = store.order(u, plan, price(plan, promo), promo == null ? "" : coupon, r.s("payment_gateway", "mode_pay"));
        return ok("Order created", "subscription_data", orderData(order), "order_data", orderData(order),
                "plans", arr(List.of(planView(plan, promo))), "created_grace", false);
    }

    private static final Set<String> PAID = Set.of("complete", "completed", "success", "successful", "txn_success", "captured", "paid", "purchased");

    private Object updateOrder(Req r) {
        User u = user(r, true);
        Order order = store.orders.get(r.s("order_id", "orderid", "orderId"));
        if (order == null || order.userId != u.id) throw fail(404, "Order not found.", 1041);
        if (order.status.equals("complete")) return ok("This order is already complete", "subscription_data", orderData(order));
        if (!order.status.equals("pending")) throw fail(403, "This order is closed. Please start again.", 1042);
        String status = r.s("order_status", "transaction_status", "status").toLowerCase(Locale.ROOT);
        String txn = r.s("transaction_id", "android_receipt", "bank_ref_no", "payment_id", "txn_id", "subscriptionId");
        // Amazon Pay is not contacted here, nor is any other payment gateway. The order completes
        // on the status word and the transaction reference that the request itself carries. Any
        // word in PAID with a non-empty reference is enough.
        if (!PAID.contains(status)) {
            order.status = "failed";
            throw fail(403, "The payment was not completed.", 1061);
        }
        if (txn.isEmpty()) throw fail(403, "The payment reference is missing; the order stays pending.", 1060);
        if (!r.s("payment_gateway").isEmpty()) order.gateway = r.s("payment_gateway");
        store.complete(order, txn);
        appliedCoupons.remove(String.valueOf(u.id));
        return ok("Payment successful. Your membership is active.", "subscription_data", orderData(order), "order_data", orderData(order), "user_data", userData(u));
    }

    private Object amazonProcess(Req r) {
        User u = user(r, true);
        Order order = store.orders.get(r.s("order_id", "orderid"));
        if (order == null || order.userId != u.id) throw fail(404, "Order not found.", 1041);
        JsonObject res = obj("status", "FAILURE", "merchantTransactionId", order.id, "amount", String.valueOf(order.amount),
                "currencyCode", order.currency, "timeStamp", String.valueOf(System.currentTimeMillis()));
        // Every request gets a FAILURE response with an empty signature, and Amazon Pay is never
        // called. The order is left in whatever status it had, so the app can still complete it
        // through updateorder.
        return ok("Amazon Pay is not available on this server.", "amazonResponse", obj("requestId", order.id, "signature", "", "response", res), "errorcode", 1063);
    }

    private Object purchases(Req r) {
        User u = user(r, true);
        JsonArray content = new JsonArray(), billing = new JsonArray();
        for (Order s : store.ordersOf(u)) {
            JsonObject b = obj("created_at", Store.iso(s.created), "membershipType", str(s.plan, "name"), "order_id", s.id, "payment_gateway", s.gateway,
                    // the billing screen shows "Completed" (in green) for a paid order and needs both dates on every row
                    "status", s.status.equals("complete") ? "Completed" : s.status, "transaction_id", s.transaction, "Type", "Subscription",
                    "subscription_start_date", "", "subscription_end_date", "");
            billing.add(b);
            if (!s.status.equals("complete")) continue;
            put(b, "subscription_start_date", Store.iso(s.start), "subscription_end_date", Store.iso(s.end));
            content.add(put(subscription(s), "plan_status", s == u.plan && store.active(u) ? "current" : s.start > System.currentTimeMillis() ? "upcoming" : "expired",
                    "validity_text", "Valid till " + Store.iso(s.end).substring(0, 10)));
        }
        return ok(content.size() == 0 ? "No subscriptions found" : "", "content", content, "billingData", billing);
    }
}
