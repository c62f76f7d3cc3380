// Stands in for the app's backend servers: the one in-memory store behind every endpoint, seeded from a data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Collections of JSON records by name ("shops", "reservations", ...), the local account and its
 * own data. Reservation seeds give "daysFromNow" and "time" instead of a date, so the seed stays
 * valid on any day. Every read and write holds the store's lock, the one the server's handlers run
 * under, so a test's read never meets a handler's write half-way.
 */
public final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final JsonObject data;
    private final Path seed;
    private LocalDateTime now;
    /** The largest id each collection has held: a server never hands out an id twice, removed records' included. */
    private final Map<String, Long> lastIds = new HashMap<>();

    private Store(JsonObject data, Path seed, LocalDateTime now) {
        this.data = data;
        this.seed = seed;
        this.now = now;
        for (JsonElement e : list("reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("daysFromNow")) {
                LocalDate day = now.toLocalDate().plusDays(r.remove("daysFromNow").getAsLong());
                String time = r.remove("time").getAsString();
                r.addProperty("scheduledAt", day + "T" + time + ":00");
            }
        }
    }

    public static Store load(Path seed) throws IOException {
        String text = Files.readString(seed, StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject(), seed, LocalDateTime.now().withNano(0));
    }

    /** Back to the seed as it was loaded, so that one run's changes don't reach the next. */
    public synchronized void reset() throws IOException {
        Store fresh = load(seed);
        for (String name : new ArrayList<>(data.keySet())) data.remove(name);
        fresh.data.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        now = fresh.now;
        lastIds.clear();
    }

    /** The seed at its usual place, relative to the project folder. */
    public static Store loadDefault() throws IOException {
        return load(Path.of("stubs/backend/seed.json"));
    }

    public synchronized LocalDateTime now() {
        return now;
    }

    /** Moves the store's clock, so that time-dependent states (progress, reviewable) can be reached. */
    public synchronized void setNow(LocalDateTime now) {
        this.now = now;
    }

    public synchronized JsonObject account() {
        return data.getAsJsonObject("account");
    }

    public synchronized JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    public synchronized void putObject(String name, JsonObject value) {
        data.add(name, value);
    }

    public synchronized JsonArray list(String name) {
        JsonArray list = data.getAsJsonArray(name);
        if (list == null) {
            list = new JsonArray();
            data.add(name, list);
        }
        return list;
    }

    public synchronized List<JsonObject> all(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public synchronized JsonObject find(String name, long id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    /** The record, or a 404 answer. */
    public synchronized JsonObject get(String name, long id) {
        JsonObject o = find(name, id);
        if (o == null) throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
        return o;
    }

    public synchronized boolean remove(String name, long id) {
        JsonArray list = list(name);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                lastIds.merge(name, id, Math::max);
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Adds the record under the next id of its collection, past every id it has held, and returns that id. */
    public synchronized long insert(String name, JsonObject record) {
        long max = lastIds.getOrDefault(name, 0L);
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        long id = max + 1;
        lastIds.put(name, id);
        record.addProperty("id", id);
        list(name).add(record);
        return id;
    }

    /** The ids kept in a named id list, such as favorites.shops. */
    public synchronized JsonArray ids(String group, String kind) {
        JsonObject holder = data.getAsJsonObject(group);
        if (holder == null) {
            holder = new JsonObject();
            data.add(group, holder);
        }
        JsonArray ids = holder.getAsJsonArray(kind);
        if (ids == null) {
            ids = new JsonArray();
            holder.add(kind, ids);
        }
        return ids;
    }

    public synchronized boolean hasId(String group, String kind, long id) {
        for (JsonElement e : ids(group, kind)) if (e.getAsLong() == id) return true;
        return false;
    }

    public synchronized int countId(String group, String kind, long id) {
        return hasId(group, kind, id) ? 1 : 0;
    }

    public synchronized void addId(String group, String kind, long id) {
        if (!hasId(group, kind, id)) ids(group, kind).add(id);
    }

    public synchronized boolean removeId(String group, String kind, long id) {
        JsonArray ids = ids(group, kind);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsLong() == id) {
                ids.remove(i);
                return true;
            }
        }
        return false;
    }
}
