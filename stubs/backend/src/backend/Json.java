// Stands in for the app's backend servers: small helpers that build the JSON answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.UnaryOperator;

final class Json {
    private Json() {}

    /** An object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            JsonElement value = of(pairs[i + 1]);
            if (!(value instanceof JsonNull)) o.add((String) pairs[i], value);
        }
        return o;
    }

    static JsonElement of(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement e) return e;
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object item : c) a.add(of(item));
            return a;
        }
        return new JsonPrimitive(value.toString());
    }

    // Dates go out in one form per kind. What the app computes with (reservation times, card and receipt times,
    // the nearby search's start day) goes as stored: yyyy-MM-dd'T'HH:mm:ss, yyyy-MM-dd. What it shows as it comes,
    // or reads with its own dotted pattern (notice days), goes in the shown forms below.
    private static final DateTimeFormatter SHOWN_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    /** A stored day as shown: 2026.12.01. */
    static String day(String stored) {
        return LocalDate.parse(stored).format(SHOWN_DAY);
    }

    /** A stored moment as shown: 2026.12.01 09:00. */
    static String moment(String stored) {
        return LocalDateTime.parse(stored).format(SHOWN_TIME);
    }

    /** A stored day of the week (MONDAY) as the app shows it and matches today against: 월. */
    static String weekday(String stored) {
        return DayOfWeek.valueOf(stored).getDisplayName(TextStyle.SHORT, Locale.KOREAN);
    }

    /** A copy of the record with the named fields put in the given form. */
    static JsonObject dated(JsonObject from, UnaryOperator<String> form, String... names) {
        JsonObject o = from.deepCopy();
        for (String name : names) if (str(o, name) != null) o.addProperty(name, form.apply(str(o, name)));
        return o;
    }

    static JsonArray dated(Iterable<? extends JsonElement> from, UnaryOperator<String> form, String... names) {
        JsonArray a = new JsonArray();
        for (JsonElement e : from) a.add(dated(e.getAsJsonObject(), form, names));
        return a;
    }

    /** The named fields of a record, as they are stored. */
    static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) {
            if (from.has(name) && !from.get(name).isJsonNull()) o.add(name, from.get(name).deepCopy());
        }
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static Long longOrNull(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    static boolean flag(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static boolean containsIgnoreCase(String text, String query) {
        return text != null && text.toLowerCase().contains(query.toLowerCase());
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /**
     * One page of a list in the {totalCount, hasNext, contents} form the list answers share. Pages
     * count from 0.
     */
    static JsonObject page(List<JsonObject> items, int page, int size) {
        if (page < 0 || size <= 0) throw new BackendServer.ApiError(400, "bad page " + page + "/" + size);
        int from = (int) Math.min((long) page * size, items.size());
        int to = Math.min(from + size, items.size());
        return obj("totalCount", items.size(), "hasNext", to < items.size(),
                "contents", array(items.subList(from, to)));
    }
}
