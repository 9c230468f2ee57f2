// Stand-in for the app's backend (its storage): the state of the local test server, in memory.
// It holds the catalogue read from the data file (stubs/data/backend.json), and the accounts,
// sessions, one-time codes, TV PINs, orders and per-user lists that the requests change. Mail and
// SMS are not sent: they are appended to an outbox log file and kept in a list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class Store {

    public static final long DAY = 24L * 3600 * 1000;

    static final class User {
        int id;
        String name = "", email = "", mobile = "", countryCode = "+91", password = "", image = "";
        boolean child, verifiedEmail, verifiedMobile;
        long created = System.currentTimeMillis(), lastLogin;
        final Set<Integer> watchlist = new LinkedHashSet<>(), favourites = new LinkedHashSet<>(),
                watched = new LinkedHashSet<>(), downloads = new LinkedHashSet<>(), seenBytes = new LinkedHashSet<>(),
                readNotes = new LinkedHashSet<>(), hiddenNotes = new LinkedHashSet<>();
        final LinkedHashMap<Integer, Integer> progress = new LinkedHashMap<>();
        final List<String> interests = new ArrayList<>();
        final List<JsonObject> notes = new ArrayList<>();
        Order plan;
    }

    static final class Session {
        String id, deviceName = "", model = "", type = "Android", osVersion = "";
        int userId;
        long created = System.currentTimeMillis();
        boolean passwordChecked;
    }

    static final class Order {
        String id, currency = "INR", coupon = "", gateway = "", status = "pending", transaction = "";
        int userId;
        JsonObject plan;
        long amount;
        long created = System.currentTimeMillis(), start, end;
    }

    static final class Code {
        String code;
        long until;
        boolean verified;
        Code(String code, long until) { this.code = code; this.until = until; }
    }

    final JsonObject data;
    final Map<Integer, JsonObject> contents = new LinkedHashMap<>();
    final Map<String, JsonObject> slugs = new HashMap<>();
    final Map<Integer, JsonObject> seasons = new LinkedHashMap<>();
    final Map<String, JsonObject> genres = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Integer> resetHashes = new HashMap<>();
    final Map<String, Integer> tvPins = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Set<String> tokens = new LinkedHashSet<>(), keys = new LinkedHashSet<>();
    final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> playEvents = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> tickets = new ArrayList<>();
    final Path outboxFile;
    final SecureRandom random = new SecureRandom();
    int nextUserId = 2001, nextOrder = 1;

    Store(JsonObject data, Path outboxFile) {
        this.data = data;
        this.outboxFile = outboxFile;
        for (JsonElement g : data.getAsJsonArray("genres")) genres.put(str(g.getAsJsonObject(), "slug"), g.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            index(c);
            JsonArray ss = c.getAsJsonArray("seasons");
            if (ss == null) continue;
            int order = 1;
            for (JsonElement se : ss) {
                JsonObject s = se.getAsJsonObject();
                s.addProperty("show", c.get("ID").getAsInt());
                s.addProperty("order", order++);
                seasons.put(s.get("ID").getAsInt(), s);
                int n = 1;
                for (JsonElement ee : s.getAsJsonArray("episodes")) {
                    JsonObject ep = ee.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> m : c.entrySet()) {
                        if (!ep.has(m.getKey()) && !m.getKey().equals("seasons")) ep.add(m.getKey(), m.getValue());
                    }
                    ep.addProperty("type", "EPISODE");
                    ep.addProperty("show", c.get("ID").getAsInt());
                    ep.addProperty("season", s.get("ID").getAsInt());
                    ep.addProperty("order", n++);
                    index(ep);
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("docubytes")) {
            e.getAsJsonObject().addProperty("byte", true);
            index(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("live")) index(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = new User();
            u.id = a.get("ID").getAsInt();
            u.name = str(a, "name");
            u.email = str(a, "email").toLowerCase(Locale.ROOT);
            u.mobile = digits(str(a, "mobile"));
            u.countryCode = a.has("countryCode") ? str(a, "countryCode") : "+91";
            u.password = str(a, "password");
            u.verifiedEmail = a.has("verified_email") && a.get("verified_email").getAsBoolean();
            u.verifiedMobile = a.has("verified_mobile") && a.get("verified_mobile").getAsBoolean();
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    private void index(JsonObject c) {
        contents.put(c.get("ID").getAsInt(), c);
        slugs.put(str(c, "slug"), c);
        slugs.put(str(c, "slug") + "-" + c.get("ID").getAsInt(), c); // the public slug ends with the id, which the app reads from it
    }

    JsonObject setting() { return data.getAsJsonObject("settings"); }

    int settingInt(String key, int fallback) {
        JsonElement e = setting().get(key);
        return e == null ? fallback : e.getAsInt();
    }

    // ---- accounts ----

    User find(String login) {
        if (login == null || login.trim().isEmpty()) return null;
        String l = login.trim().toLowerCase(Locale.ROOT);
        if (l.contains("@")) {
            for (User u : users.values()) if (u.email.equals(l)) return u;
            return null;
        }
        String d = digits(l);
        if (d.isEmpty()) return null;
        for (User u : users.values()) {
            if (!u.mobile.isEmpty() && (d.equals(u.mobile) || d.endsWith(u.mobile) && d.length() - u.mobile.length() <= 4)) return u;
        }
        return null;
    }

    User create(String email, String mobile, String countryCode, String name, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        u.mobile = digits(mobile);
        if (countryCode != null && !countryCode.isEmpty()) u.countryCode = countryCode.startsWith("+") ? countryCode : "+" + countryCode;
        u.name = name == null ? "" : name;
        u.password = password == null ? "" : password;
        users.put(u.id, u);
        mail(u, "Welcome", "Your account has been created.");
        return u;
    }

    void delete(User u) {
        users.remove(u.id);
        sessions.values().removeIf(s -> s.userId == u.id);
        tvPins.values().removeIf(id -> id == u.id);
    }

    Session login(User u, String deviceName, String model, String type, String osVersion) {
        // The same device signing in again replaces its earlier session.
        sessions.values().removeIf(s -> s.userId == u.id && !deviceName.isEmpty()
                && s.deviceName.equals(deviceName) && s.model.equals(model));
        Session s = new Session();
        s.id = UUID.randomUUID().toString().replace("-", "");
        s.userId = u.id;
        s.deviceName = deviceName;
        s.model = model;
        s.type = type.isEmpty() ? "Android" : type;
        s.osVersion = osVersion;
        sessions.put(s.id, s);
        u.lastLogin = System.currentTimeMillis();
        return s;
    }

    List<Session> sessionsOf(User u) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) if (s.userId == u.id) list.add(s);
        return list;
    }

    boolean active(User u) {
        return u != null && u.plan != null && u.plan.end > System.currentTimeMillis();
    }

    // ---- one-time codes, tokens, PINs ----

    String issueCode(String purpose, String to, User u) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(purpose + ":" + norm(to), new Code(code, System.currentTimeMillis() + settingInt("otp_minutes", 10) * 60_000L));
        send(to.contains("@") ? "MAIL" : "SMS", to, "Verification code",
                "Your verification code is " + code + " (" + purpose + "). It expires in " + settingInt("otp_minutes", 10) + " minutes.");
        return code;
    }

    boolean checkCode(String purpose, String to, String code) {
        Code c = codes.get(purpose + ":" + norm(to));
        if (c == null || c.until < System.currentTimeMillis() || code == null || !c.code.equals(code.trim())) return false;
        c.verified = true;
        return true;
    }

    boolean verified(String purpose, String to) {
        Code c = codes.get(purpose + ":" + norm(to));
        return c != null && c.verified && c.until + 15 * 60_000L > System.currentTimeMillis();
    }

    void consume(String purpose, String to) { codes.remove(purpose + ":" + norm(to)); }

    String newToken(Set<String> into) {
        String t = UUID.randomUUID().toString();
        into.add(t);
        return t;
    }

    String newPin(int userId) {
        String pin;
        do { pin = String.valueOf(100000 + random.nextInt(900000)); } while (tvPins.containsKey(pin));
        tvPins.put(pin, userId);
        return pin;
    }

    // ---- orders ----

    Order order(User u, JsonObject plan, long amount, String coupon, String gateway) {
        Order o = new Order();
        o.id = "ORD" + System.currentTimeMillis() % 100000000 + "-" + nextOrder++;
        o.userId = u.id;
        o.plan = plan;
        o.amount = amount;
        o.coupon = coupon == null ? "" : coupon;
        o.gateway = gateway == null ? "" : gateway;
        o.currency = str(data.getAsJsonObject("plan_currency"), "currency");
        orders.put(o.id, o);
        return o;
    }

    void complete(Order o, String transaction) {
        User u = users.get(o.userId);
        long now = System.currentTimeMillis();
        o.status = "complete";
        o.transaction = transaction;
        o.start = active(u) ? u.plan.end : now;
        o.end = o.start + o.plan.get("validity_days").getAsLong() * DAY;
        u.plan = o;
        JsonObject note = new JsonObject();
        note.addProperty("ID", 9000 + nextOrder);
        note.addProperty("title", "Welcome to your membership");
        note.addProperty("description", "Your " + str(o.plan, "name") + " plan is active until " + iso(o.end).substring(0, 10) + ".");
        note.addProperty("type", "membership");
        note.addProperty("created_at", iso(now));
        u.notes.add(0, note);
        mail(u, "Payment received", "Order " + o.id + ": " + str(o.plan, "name") + " plan, " + o.currency + " " + o.amount + ".");
    }

    List<Order> ordersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == u.id) list.add(o);
        return list;
    }

    // ---- outbox ----

    void mail(User u, String subject, String body) {
        if (!u.email.isEmpty()) send("MAIL", u.email, subject, body);
        else if (!u.mobile.isEmpty()) send("SMS", u.countryCode + u.mobile, subject, body);
    }

    void send(String channel, String to, String subject, String body) {
        String line = iso(System.currentTimeMillis()) + "\t" + channel + "\t" + to + "\t" + subject + "\t" + body;
        outbox.add(line);
        if (outboxFile == null) return;
        try {
            if (outboxFile.getParent() != null) Files.createDirectories(outboxFile.getParent());
            Files.write(outboxFile, (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("outbox: " + e);
        }
    }

    // ---- helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    static String norm(String login) {
        String l = login == null ? "" : login.trim().toLowerCase(Locale.ROOT);
        if (l.contains("@")) return l;
        String d = digits(l);
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
