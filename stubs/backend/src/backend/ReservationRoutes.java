// Stands in for the app's backend servers: bookable times, and reserving, changing and cancelling reservations.
package backend;

import static backend.Json.array;
import static backend.Json.flag;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A reservation is stored as product, styler, length option, start time and a status (RESERVED,
 * CANCEL_REQUESTED, CANCELED); its progress, prices and what may be done with it follow from
 * those and the store's clock. Times are offered every 30 minutes within the shop's opening hours
 * for the next 14 days, minus the styler's other reservations.
 */
final class ReservationRoutes {
    private ReservationRoutes() {}

    static final int DAYS_OFFERED = 14;
    static final int STEP_MINUTES = 30;
    static final int MAX_EDITS = 2;

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v4/schedule/products/{productId}", c ->
                schedule(store, store.get("products", c.id("productId")), null, null, null));
        server.route("GET", "/v4/schedule/products/{productId}/dates/{year}/{month}/{day}", c ->
                schedule(store, store.get("products", c.id("productId")), null, date(c), null));
        server.route("GET", "/v4/schedule/products/{productId}/lengths/{productHairLengthId}", c ->
                schedule(store, store.get("products", c.id("productId")), c.id("productHairLengthId"), null, null));
        server.route("GET", "/v4/schedule/products/{productId}/lengths/{productHairLengthId}/dates/{year}/{month}/{day}", c ->
                schedule(store, store.get("products", c.id("productId")), c.id("productHairLengthId"), date(c), null));
        server.route("GET", "/v4/schedule/reservation/{reservationId}", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            LocalDateTime at = start(r);
            JsonObject schedule = schedule(store, store.get("products", num(r, "productId")),
                    num(r, "productHairLengthId"), at.toLocalDate(), r);
            return obj("schedule", schedule, "year", at.getYear(), "month", at.getMonthValue(),
                    "day", at.getDayOfMonth(), "time", at.toLocalTime().toString());
        });
        server.route("GET", "/v4/schedule/reservation/{reservationId}/dates/{year}/{month}/{day}", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            return schedule(store, store.get("products", num(r, "productId")), num(r, "productHairLengthId"), date(c), r);
        });

        server.route("POST", "/v5/reservations", c -> {
            c.user();
            JsonObject p = c.body();
            JsonObject product = store.get("products", num(p, "productId"));
            JsonObject styler = store.get("stylers", num(p, "stylerId"));
            if (!product.getAsJsonArray("stylerIds").contains(styler.get("id"))) {
                throw new BackendServer.ApiError(400, "styler " + num(styler, "id") + " does not do product " + num(product, "id"));
            }
            long lengthId = num(p, "productHairLengthId");
            lengthOption(product, lengthId);
            LocalDateTime at = dateTime(p);
            requireFree(store, product, styler, at, null);
            JsonObject r = obj("productId", num(product, "id"), "stylerId", num(styler, "id"),
                    "productHairLengthId", lengthId, "scheduledAt", at.format(Store.DATE_TIME), "status", "RESERVED",
                    "editCount", 0, "byStyle", flag(p, "byStyle"), "styleId", p.get("styleId"),
                    "createdAt", store.now().format(Store.DATE_TIME));
            return Json.of(store.insert("reservations", r));
        });
        server.route("GET", "/v6/user/reservations", c -> {
            c.user();
            return list(store, store.all("reservations", r -> true), c);
        });
        server.route("GET", "/v6/user/normal-reservations", c -> {
            c.user();
            return list(store, store.all("reservations", r -> !"CANCELED".equals(str(r, "status"))), c);
        });
        server.route("GET", "/v6/reservations/{reservationId}", c -> {
            c.user();
            return detail(store, store.get("reservations", c.id("reservationId")));
        });
        server.route("PUT", "/v6/reservations/{reservationId}", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            if (!editable(store, r)) throw new BackendServer.ApiError(400, "reservation " + num(r, "id") + " cannot be changed");
            LocalDateTime at = dateTime(c.body());
            JsonObject product = store.get("products", num(r, "productId"));
            requireFree(store, product, store.get("stylers", num(r, "stylerId")), at, r);
            r.addProperty("scheduledAt", at.format(Store.DATE_TIME));
            r.addProperty("editCount", num(r, "editCount") + 1);
            return detail(store, r);
        });
        server.route("POST", "/v4/reservations/{reservationId}/cancel", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            if (!cancelable(store, r)) throw new BackendServer.ApiError(400, "reservation " + num(r, "id") + " cannot be cancelled");
            r.addProperty("status", "CANCELED");
            r.addProperty("canceledAt", store.now().format(Store.DATE_TIME));
            return summary(store, r);
        });
        // Releases a reservation left unpaid (the app does this when payment is abandoned): the
        // time is freed and the reservation is gone.
        server.route("PATCH", "/v4/reservations/{reservationId}", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            String progress = progress(store, r);
            if (!"SCHEDULED".equals(progress) && !"D_DAY".equals(progress)) {
                throw new BackendServer.ApiError(400, "reservation " + num(r, "id") + " cannot be released");
            }
            store.remove("reservations", num(r, "id"));
            return null;
        });
        // On the day itself a reservation can only be asked to be cancelled; the shop decides.
        server.route("POST", "/v4/reservations/{reservationId}/cancel-request", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            String reason = str(c.body(), "reason");
            if (reason == null || reason.isBlank()) throw new BackendServer.ApiError(400, "reason required");
            if (!requestable(store, r)) {
                throw new BackendServer.ApiError(400, "reservation " + num(r, "id") + " cannot be asked to cancel");
            }
            r.addProperty("status", "CANCEL_REQUESTED");
            r.addProperty("cancelReason", reason);
            return summary(store, r);
        });
    }

    // ----- times

    private static LocalDate date(BackendServer.Call c) {
        try {
            return LocalDate.of((int) c.id("year"), (int) c.id("month"), (int) c.id("day"));
        } catch (DateTimeException e) {
            throw new BackendServer.ApiError(400, "bad date");
        }
    }

    private static LocalDateTime dateTime(JsonObject p) {
        try {
            return LocalDateTime.of((int) num(p, "year"), (int) num(p, "month"), (int) num(p, "day"),
                    (int) num(p, "hour"), (int) num(p, "minute"));
        } catch (DateTimeException e) {
            throw new BackendServer.ApiError(400, "bad date or time");
        }
    }

    static LocalDateTime start(JsonObject r) {
        return LocalDateTime.parse(str(r, "scheduledAt"), Store.DATE_TIME);
    }

    static LocalDateTime end(Store store, JsonObject r) {
        return start(r).plusMinutes(num(store.get("products", num(r, "productId")), "requiredMinutes"));
    }

    private static JsonObject operatingDay(JsonObject shop, LocalDate date) {
        for (JsonElement e : shop.getAsJsonArray("operatingDays")) {
            JsonObject day = e.getAsJsonObject();
            if (date.getDayOfWeek().name().equals(str(day, "dayOfWeek"))) return day;
        }
        return null;
    }

    static boolean closed(JsonObject shop, LocalDate date) {
        JsonObject day = operatingDay(shop, date);
        return day == null || flag(day, "closed");
    }

    /** Start times still free for the styler on that day; `ignored` is a reservation being moved. */
    static List<LocalTime> freeTimes(Store store, JsonObject product, JsonObject styler, LocalDate date, JsonObject ignored) {
        List<LocalTime> times = new ArrayList<>();
        JsonObject shop = store.get("shops", num(product, "shopId"));
        LocalDate today = store.now().toLocalDate();
        if (closed(shop, date) || date.isBefore(today) || !date.isBefore(today.plusDays(DAYS_OFFERED))) return times;
        JsonObject day = operatingDay(shop, date);
        long minutes = num(product, "requiredMinutes");
        LocalTime open = LocalTime.parse(str(day, "startTime"));
        LocalTime close = LocalTime.parse(str(day, "endTime"));
        List<JsonObject> taken = store.all("reservations", r -> r != ignored && num(r, "stylerId") == num(styler, "id")
                && !"CANCELED".equals(str(r, "status")));
        for (int m = open.toSecondOfDay() / 60; m + minutes <= close.toSecondOfDay() / 60; m += STEP_MINUTES) {
            LocalTime t = LocalTime.of(m / 60, m % 60);
            LocalDateTime from = date.atTime(t);
            LocalDateTime to = from.plusMinutes(minutes);
            if (!from.isAfter(store.now())) continue;
            boolean free = true;
            for (JsonObject r : taken) {
                if (from.isBefore(end(store, r)) && start(r).isBefore(to)) free = false;
            }
            if (free) times.add(t);
        }
        return times;
    }

    private static void requireFree(Store store, JsonObject product, JsonObject styler, LocalDateTime at, JsonObject ignored) {
        if (!freeTimes(store, product, styler, at.toLocalDate(), ignored).contains(at.toLocalTime())) {
            throw new BackendServer.ApiError(400, "time " + at + " is not available");
        }
    }

    /** The length option by id; a product without options takes only 0. */
    static JsonObject lengthOption(JsonObject product, long id) {
        JsonArray options = product.getAsJsonArray("lengthOptions");
        if ((options == null || options.isEmpty()) && id == 0) return null;
        if (options != null) {
            for (JsonElement e : options) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError(400, "length option " + id + " not offered for product " + num(product, "id"));
    }

    private static JsonObject schedule(Store store, JsonObject product, Long lengthId, LocalDate selected, JsonObject moving) {
        JsonObject shop = store.get("shops", num(product, "shopId"));
        JsonArray options = product.getAsJsonArray("lengthOptions");
        JsonObject option = lengthId != null ? lengthOption(product, lengthId)
                : options == null || options.isEmpty() ? null : options.get(0).getAsJsonObject();
        long extraPrice = option == null ? 0 : num(option, "extraPrice");
        LocalDate today = store.now().toLocalDate();
        JsonArray dates = new JsonArray();
        JsonObject selectedDate = null;
        for (int i = 0; i < DAYS_OFFERED; i++) {
            LocalDate d = today.plusDays(i);
            JsonObject line = dateLine(d, closed(shop, d));
            dates.add(line);
            if (selected == null ? selectedDate == null && !closed(shop, d) : d.equals(selected)) selectedDate = line;
        }
        if (selected != null && selectedDate == null) throw new BackendServer.ApiError(400, "date " + selected + " not offered");
        LocalDate day = selectedDate == null ? null
                : LocalDate.of(selectedDate.get("year").getAsInt(), selectedDate.get("month").getAsInt(),
                selectedDate.get("day").getAsInt());
        JsonArray stylers = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("stylerIds")) {
            JsonObject styler = store.get("stylers", id.getAsLong());
            JsonArray times = new JsonArray();
            if (day != null) {
                for (LocalTime t : freeTimes(store, product, styler, day, moving)) {
                    times.add(obj("time", t.toString(), "warningCancellation", day.equals(today)));
                }
            }
            stylers.add(obj("careerYear", num(styler, "careerYear"), "difference", 0, "level", str(styler, "level"),
                    "nickName", str(styler, "nickName"), "offReason", day != null && closed(shop, day) ? "CLOSED" : null,
                    "dimmed", times.isEmpty(), "photoUrl", str(styler, "photoUrl"),
                    "salesPrice", num(product, "salesPrice") + extraPrice, "shortIntro", str(styler, "shortIntro"),
                    "stylerId", num(styler, "id"), "designated", moving != null && num(moving, "stylerId") == num(styler, "id"),
                    "times", times, "award", flag(styler, "award"), "awardBadgeUrl", str(styler, "awardBadgeUrl"),
                    "awardImageUrl", str(styler, "awardImageUrl"), "productCategories", List.of(str(product, "category"))));
        }
        JsonObject productLine = obj("extra", extraPrice > 0, "extraPrice", extraPrice,
                "minSalesPrice", num(product, "salesPrice"), "name", str(product, "name"),
                "productCategory", str(product, "category"), "productHairLengthId", option == null ? 0 : num(option, "id"),
                "productHairLengthType", option == null ? null : str(option, "type"), "productId", num(product, "id"),
                "shopId", num(shop, "id"), "shopName", str(shop, "fullName"), "serviceType", str(shop, "serviceType"),
                "cancelTodayPolicy", str(shop, "cancelTodayPolicy"));
        return obj("dates", dates, "product", productLine, "stylers", stylers, "selectedDate", selectedDate);
    }

    private static JsonObject dateLine(LocalDate d, boolean closed) {
        return obj("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth(),
                "dayOfWeek", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.KOREAN), "closed", closed);
    }

    // ----- states

    static String progress(Store store, JsonObject r) {
        String status = str(r, "status");
        if ("CANCELED".equals(status)) return "CANCELED";
        if ("CANCEL_REQUESTED".equals(status)) return "REQUEST";
        LocalDateTime now = store.now();
        if (now.isBefore(start(r))) return start(r).toLocalDate().equals(now.toLocalDate()) ? "D_DAY" : "SCHEDULED";
        return now.isBefore(end(store, r)) ? "IN_PROGRESS" : "END";
    }

    private static String statusName(String progress) {
        return switch (progress) {
            case "SCHEDULED" -> "예약확정";
            case "D_DAY" -> "오늘예약";
            case "IN_PROGRESS" -> "시술중";
            case "END" -> "시술완료";
            case "REQUEST" -> "취소요청";
            default -> "예약취소";
        };
    }

    static boolean hasReview(Store store, JsonObject r) {
        return !store.all("reviews", v -> Json.longOrNull(v, "reservationId") != null
                && num(v, "reservationId") == num(r, "id")).isEmpty();
    }

    static boolean reviewable(Store store, JsonObject r) {
        return "END".equals(progress(store, r)) && !hasReview(store, r);
    }

    static boolean cancelable(Store store, JsonObject r) {
        return "SCHEDULED".equals(progress(store, r));
    }

    static boolean requestable(Store store, JsonObject r) {
        return "D_DAY".equals(progress(store, r));
    }

    static boolean editable(Store store, JsonObject r) {
        return "SCHEDULED".equals(progress(store, r)) && num(r, "editCount") < MAX_EDITS;
    }

    // ----- answers

    private static JsonObject list(Store store, List<JsonObject> reservations, BackendServer.Call c) {
        reservations.sort(Comparator.comparing((JsonObject r) -> str(r, "scheduledAt")).reversed());
        JsonObject page = Json.page(reservations, c.queryInt("page", 0), c.queryInt("size", 20));
        List<JsonObject> contents = new ArrayList<>();
        for (JsonElement e : page.getAsJsonArray("contents")) contents.add(summary(store, e.getAsJsonObject()));
        page.add("contents", array(contents));
        return page;
    }

    static JsonObject summary(Store store, JsonObject r) {
        JsonObject product = store.get("products", num(r, "productId"));
        JsonObject shop = store.get("shops", num(product, "shopId"));
        JsonObject styler = store.get("stylers", num(r, "stylerId"));
        JsonObject option = lengthOption(product, num(r, "productHairLengthId"));
        long extra = option == null ? 0 : num(option, "extraPrice");
        long sales = num(product, "salesPrice") + extra;
        String progress = progress(store, r);
        LocalDateTime start = start(r);
        JsonObject profile = store.object("profile");
        String phone = str(profile, "phoneNumber") != null ? str(profile, "phoneNumber") : str(store.account(), "phoneNumber");
        boolean firstVisit = store.all("reservations", o -> num(store.get("products", num(o, "productId")), "shopId")
                == num(shop, "id") && str(o, "scheduledAt").compareTo(str(r, "scheduledAt")) < 0).isEmpty();
        return obj("id", num(r, "id"), "chargedPrice", sales, "discountRate", num(product, "discountRate"),
                "firstVisit", firstVisit, "hairLengthExtra", extra > 0, "hairLengthExtraPrice", extra,
                "normalPrice", num(product, "normalPrice") + extra, "productCategory", str(product, "category"),
                "productCategoryName", str(product, "categoryName"),
                "productHairLengthType", option == null ? "BASIC" : str(option, "type"),
                "productHairLengthTypeId", option == null ? null : num(option, "id"), "productId", num(product, "id"),
                "productName", str(product, "name"), "productImage", str(product, "imageUrl"), "salesPrice", sales,
                "shopId", num(shop, "id"), "shopName", str(shop, "fullName"), "progress", progress,
                "statusName", statusName(progress), "stylerId", num(styler, "id"), "stylerNickName", str(styler, "nickName"),
                "stylerDisplayLevel", str(styler, "displayLevel"), "userChargedPrice", sales, "kakaoChargedPrice", 0,
                "userName", str(profile, "name") == null ? "" : str(profile, "name"),
                "userPhoneNumber", phone == null ? "" : phone, "treatmentDate", start.toLocalDate().toString(),
                "startTime", start.toLocalTime().toString(), "endTime", end(store, r).toLocalTime().toString(),
                "scheduledAt", str(r, "scheduledAt"), "editable", editable(store, r), "cancelable", cancelable(store, r),
                "reviewable", reviewable(store, r), "hasReview", hasReview(store, r),
                "editableTimes", MAX_EDITS - num(r, "editCount"), "serviceType", str(shop, "serviceType"),
                "userRequestMessage", str(r, "userRequestMessage"), "rebookable",
                "END".equals(progress) || "CANCELED".equals(progress), "refundable", cancelable(store, r),
                "requestable", requestable(store, r), "surveyable", "END".equals(progress)
                && store.all("surveys", v -> num(v, "reservationId") == num(r, "id")).isEmpty(),
                "cancelPolicyType", str(product, "cancelPolicyType"), "cancelTodayPolicy", str(shop, "cancelTodayPolicy"));
    }

    private static JsonObject detail(Store store, JsonObject r) {
        JsonObject o = summary(store, r);
        if (!o.has("productImage")) o.addProperty("productImage", "");
        o.addProperty("userRequestImage", "");
        o.addProperty("discountDesc", "");
        o.addProperty("stylerDesignated", true);
        // A cash receipt is issued for a finished visit (CardRoutes' cash_receipt_info).
        o.addProperty("hasCashReceipt", "END".equals(progress(store, r)));
        boolean canceled = "CANCELED".equals(str(r, "status"));
        o.add("cancelInfo", canceled ? obj("cancelAmount", o.get("chargedPrice"), "cancelFee", 0,
                "created", str(r, "canceledAt")) : new JsonObject());
        return o;
    }
}
