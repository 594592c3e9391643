package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The stand-in server's state: tables of JSON records (users, shops, artists, albums, auctions, bids,
 * articles, orders...) loaded from seed.json, plus sign-in tokens, SMS codes and uploaded files.
 * In the seed a time may be written relative to the start, e.g. "+2h", "-30m", "-3d".
 */
public class Store {
    static final String FMT = "yyyy-MM-dd'T'HH:mm:ss";

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile -> the last SMS code sent to it (a test reads it here; the server also logs it) */
    public final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject settings = new JsonObject();
    private final Random random = new Random();
    private int seq = 1000;

    /** Loads the seed from the given file, else seed.json beside this class, else stubs/server/seed.json. */
    public static Store load(String path) throws IOException {
        String text;
        InputStream in = path == null ? Store.class.getResourceAsStream("seed.json") : null;
        if (in != null) {
            text = new String(Server.readAll(in), StandardCharsets.UTF_8);
        } else {
            text = new String(Files.readAllBytes(Paths.get(path == null ? "stubs/server/seed.json" : path)), StandardCharsets.UTF_8);
        }
        return new Store(new JsonParser().parse(text).getAsJsonObject());
    }

    public Store(JsonObject seed) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                resolveTimes(o, now);
                rows.add(o);
            }
            tables.put(e.getKey(), rows);
        }
        if (seed.has("settings")) {
            settings = seed.getAsJsonObject("settings");
        }
        BuyerApi.init(this);
    }

    private static void resolveTimes(JsonObject o, long now) {
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                    && v.getAsString().matches("[+-]\\d+[smhd]")) {
                String s = v.getAsString();
                long n = Long.parseLong(s.substring(0, s.length() - 1));
                long unit = s.endsWith("s") ? 1000L
                        : s.endsWith("m") ? 60000L : s.endsWith("h") ? 3600000L : 86400000L;
                f.setValue(new com.google.gson.JsonPrimitive(fmt(now + n * unit)));
            } else if (v.isJsonObject()) {
                resolveTimes(v.getAsJsonObject(), now);
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        resolveTimes(x.getAsJsonObject(), now);
                    }
                }
            }
        }
    }

    // ---- time ----

    static String fmt(long t) {
        return new SimpleDateFormat(FMT).format(new Date(t));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static long time(JsonObject o, String key) {
        return parse(str(o, key));
    }

    static long parse(String v) {
        if (v.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(FMT).parse(v.length() > 19 ? v.substring(0, 19) : v).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- tables ----

    public List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public JsonObject byId(String table, String id) {
        for (JsonObject o : t(table)) {
            if (str(o, "Id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The record with this id, else a refusal naming what was not found. */
    public JsonObject get(String table, String id, String what) {
        JsonObject o = byId(table, id);
        if (o == null) {
            throw new Server.Fail(what + "不存在");
        }
        return o;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = where(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds a record, giving it an Id and a CreatedTime when it has none. */
    public JsonObject insert(String table, JsonObject o) {
        if (str(o, "Id").isEmpty()) {
            o.addProperty("Id", newId());
        }
        if (!o.has("CreatedTime")) {
            o.addProperty("CreatedTime", now());
        }
        t(table).add(o);
        return o;
    }

    public String newId() {
        return Integer.toString(++seq, 36) + Long.toString(random.nextInt(1 << 20), 36);
    }

    public String newToken(String userId) {
        String tk = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tk, userId);
        return tk;
    }

    public String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[stand-in] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Checks the code last sent to mobile, and uses it up. */
    public void checkSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new Server.Fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    public void storeFile(String name, byte[] data) {
        files.put(name, data);
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || e.isJsonNull() || str(o, k).isEmpty() ? 0 : (long) e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && ("true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(v)) {
                a.remove(i);
            }
        }
    }

    /** A copy of o with only the given keys (those it has). */
    static JsonObject pick(JsonObject o, String keys) {
        JsonObject c = new JsonObject();
        for (String k : keys.split(",")) {
            k = k.trim();
            if (o.has(k)) {
                c.add(k, o.get(k));
            }
        }
        return c;
    }

    /** A copy of o whose keys start in lower case (a few callers read camelCase). */
    static JsonObject lower(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            c.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        return c;
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }
}
