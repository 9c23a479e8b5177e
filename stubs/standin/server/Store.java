package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's state: named collections of JSON records, loaded from the seed. Filters
 * take field/value pairs; an empty or missing value means "no filter", as the app sends "" for the
 * filters it does not use. A seed value "now+15d" (or -, d days or h hours) is that long after the
 * server's start, in millis; "now+15d yyyy-MM-dd HH:mm:ss" is that time written in that pattern.
 */
public class Store {

    private static final Pattern RELATIVE = Pattern.compile("now([+-]\\d+)([dh])(?: (.+))?");

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final long started = System.currentTimeMillis();
    private long nextId = 1000;

    synchronized void load(JsonObject seed) {
        collections.clear();
        nextId = 1000;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                records.add(dated(r.getAsJsonObject().deepCopy()));
            }
            collections.put(e.getKey(), records);
        }
    }

    private JsonObject dated(JsonObject record) {
        for (Map.Entry<String, JsonElement> f : record.entrySet()) {
            Matcher m = RELATIVE.matcher(f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "");
            if (m.matches()) {
                long t = started + Long.parseLong(m.group(1)) * ("d".equals(m.group(2)) ? 86_400_000L : 3_600_000L);
                f.setValue(new JsonPrimitive(m.group(3) == null ? String.valueOf(t) : new SimpleDateFormat(m.group(3)).format(new Date(t))));
            }
        }
        return record;
    }

    /** The live list of a collection (created empty when unknown). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> records = collections.get(collection);
        if (records == null) {
            records = new ArrayList<>();
            collections.put(collection, records);
        }
        return records;
    }

    /** The records whose fields equal the given values (pairs: field, value, field, value ...). */
    public synchronized List<JsonObject> where(String collection, String... pairs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(collection)) {
            if (matches(r, pairs)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The first match, or null. */
    public synchronized JsonObject first(String collection, String... pairs) {
        for (JsonObject r : all(collection)) {
            if (matches(r, pairs)) {
                return r;
            }
        }
        return null;
    }

    /** Adds the record, giving it an id when it has none, and returns it. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id") || str(record, "id").isEmpty()) {
            record.addProperty("id", newId());
        }
        all(collection).add(record);
        return record;
    }

    /** Removes the matching records; returns how many went. */
    public synchronized int remove(String collection, String... pairs) {
        List<JsonObject> records = all(collection);
        int before = records.size();
        records.removeIf(r -> matches(r, pairs));
        return before - records.size();
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static boolean matches(JsonObject r, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String want = pairs[i + 1];
            if (want == null || want.isEmpty()) {
                continue;
            }
            if (!want.equals(str(r, pairs[i]))) {
                return false;
            }
        }
        return true;
    }

    /** The field as text ("" when absent or null). */
    public static String str(JsonObject r, String field) {
        JsonElement e = r == null ? null : r.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Copies the request's non-empty values over the record's fields. */
    public static JsonObject merge(JsonObject r, Map<String, String> values, String... except) {
        outer:
        for (Map.Entry<String, String> e : values.entrySet()) {
            for (String x : except) {
                if (x.equals(e.getKey())) {
                    continue outer;
                }
            }
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                r.addProperty(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    public static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) {
            a.add(r);
        }
        return a;
    }
}
