// Stands in for the app's backend servers: the "around me" search over shops and stylers near a point.
package backend;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The tabs (service types, radii, filter codes, price ranges, sort types) are kept in the store;
 * a search keeps the shops of the tab's service type within the radius that match the codes
 * (menu categories; the tab's filter codes ask for shop information the shop lists), price range,
 * coupon flag and requested time, sorts them and pages from 1.
 * The STYLER tab lists the hair stylers of those shops instead.
 */
final class AroundRoutes {
    private AroundRoutes() {}

    private static final List<DateTimeFormatter> TIME_FORMATS = List.of(Store.DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"));

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v2/search/around/tabs", c -> store.list("aroundTabs"));
        server.route("POST", "/v2/search/around/{aroundSearchType}/operation-boards", c -> {
            tab(store, c.pathValue("aroundSearchType"));
            return new JsonArray();
        });
        server.route("POST", "/v2/search/around/{aroundServiceType}", c -> {
            JsonObject tab = tab(store, c.pathValue("aroundServiceType"));
            JsonObject p = c.body();
            JsonObject location = p.getAsJsonObject("location");
            if (location == null) throw new BackendServer.ApiError(400, "location required");
            double lng = location.get("wgsPointX").getAsDouble();
            double lat = location.get("wgsPointY").getAsDouble();
            double km = radiusKm(str(location, "aroundRadius"));
            boolean stylerTab = "STYLER".equals(str(tab, "aroundServiceType"));
            String serviceType = stylerTab ? "HAIR" : str(tab, "aroundServiceType");
            List<String> codes = new ArrayList<>();
            if (p.has("codes") && p.get("codes").isJsonArray()) p.getAsJsonArray("codes").forEach(e -> codes.add(e.getAsString()));
            // A code the tab offers as shop information asks for shops that list it; the other codes are menu categories.
            List<JsonElement> info = new ArrayList<>();
            for (JsonElement f : tab.getAsJsonArray("filterCodes")) {
                if (codes.remove(str(f.getAsJsonObject(), "code"))) info.add(f.getAsJsonObject().get("text"));
            }
            JsonObject price = p.has("price") && p.get("price").isJsonObject() ? p.getAsJsonObject("price") : null;
            boolean couponOnly = Json.flag(p, "hasCoupon");
            LocalDateTime at = time(str(p, "reservationDateTime"));

            List<JsonObject> shops = store.all("shops", s -> serviceType.equals(str(s, "serviceType"))
                    && distance(s, lat, lng) <= km
                    && info.stream().allMatch(t -> s.has("detaileds") && s.getAsJsonArray("detaileds").contains(t))
                    && (!couponOnly || !store.all("couponTypes", t -> num(t, "shopId") == num(s, "id")).isEmpty()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : shops) {
                List<JsonObject> stylers = stylerTab ? store.all("stylers", s -> num(s, "shopId") == num(shop, "id"))
                        : List.of(new JsonObject());
                for (JsonObject styler : stylers) {
                    List<JsonObject> products = store.all("products", m -> num(m, "shopId") == num(shop, "id")
                            && (!stylerTab || m.getAsJsonArray("stylerIds").contains(styler.get("id")))
                            && (codes.isEmpty() || codes.contains(str(m, "category"))) && inPrice(m, price));
                    if (products.isEmpty() || (at != null && !freeAt(store, products, styler, at))) continue;
                    rows.add(row(store, shop, stylerTab ? styler : null, products, distance(shop, lat, lng)));
                }
            }
            // Places not in the service yet ("unregisterShops") name the menu categories they offer, but have no menus,
            // shop information, coupons or free times: a shop tab's search that asks for one of these leaves them out.
            boolean narrowed = !info.isEmpty() || couponOnly || at != null
                    || (price != null && price.entrySet().stream().anyMatch(e -> !e.getValue().isJsonNull()));
            if (!stylerTab && !narrowed) {
                for (JsonObject place : store.all("unregisterShops", s -> serviceType.equals(str(s, "serviceType"))
                        && distance(s, lat, lng) <= km
                        && (codes.isEmpty() || codes.stream().anyMatch(code -> Json.contains(s.getAsJsonArray("categories"), code))))) {
                    rows.add(unregistered(store, place, distance(place, lat, lng)));
                }
            }
            String sort = str(p, "sortType") == null ? "RECOMMEND" : str(p, "sortType").toUpperCase();
            Comparator<JsonObject> order = switch (sort) {
                case "DISTANCE" -> Comparator.comparingDouble(r -> r.get("km").getAsDouble());
                case "REVIEW" -> Comparator.comparingInt(r -> -r.getAsJsonObject("review").get("count").getAsInt());
                case "RECOMMEND" -> Comparator.comparingInt(r -> -r.get("favoriteCount").getAsInt());
                default -> throw new BackendServer.ApiError(400, "unknown sortType " + sort);
            };
            rows.sort(order);
            JsonObject page = Json.page(rows, (p.has("page") ? (int) num(p, "page") : 1) - 1,
                    p.has("pageSize") ? (int) num(p, "pageSize") : 20);
            for (JsonElement e : page.getAsJsonArray("contents")) {
                e.getAsJsonObject().remove("km");
                e.getAsJsonObject().remove("favoriteCount");
            }
            return page;
        });
    }

    private static JsonObject tab(Store store, String type) {
        for (JsonObject t : store.all("aroundTabs", t -> type.equals(str(t, "aroundServiceType")))) return t;
        throw new BackendServer.ApiError(404, "around tab " + type + " not found");
    }

    /** "500M", "1KM", "3km" and the like. */
    static double radiusKm(String radius) {
        if (radius == null) throw new BackendServer.ApiError(400, "aroundRadius required");
        String r = radius.trim().toUpperCase();
        try {
            if (r.endsWith("KM")) return Double.parseDouble(r.substring(0, r.length() - 2));
            if (r.endsWith("M")) return Double.parseDouble(r.substring(0, r.length() - 1)) / 1000;
            return Double.parseDouble(r) / 1000;
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, "bad aroundRadius " + radius);
        }
    }

    /** A blank time means any time. */
    static LocalDateTime time(String text) {
        if (text == null || text.isBlank()) return null;
        for (DateTimeFormatter f : TIME_FORMATS) {
            try {
                return LocalDateTime.parse(text.trim(), f);
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        throw new BackendServer.ApiError(400, "bad reservationDateTime " + text);
    }

    private static boolean inPrice(JsonObject product, JsonObject price) {
        if (price == null) return true;
        long sales = num(product, "salesPrice");
        String type = str(price, "type");
        return (type == null || type.equals(str(product, "category")))
                && (price.get("min") == null || price.get("min").isJsonNull() || sales >= num(price, "min"))
                && (price.get("max") == null || price.get("max").isJsonNull() || sales <= num(price, "max"));
    }

    /** Some styler (or the given one) can start one of the products at that time. */
    private static boolean freeAt(Store store, List<JsonObject> products, JsonObject styler, LocalDateTime at) {
        for (JsonObject p : products) {
            for (JsonElement id : p.getAsJsonArray("stylerIds")) {
                if (styler.has("id") && !styler.get("id").equals(id)) continue;
                if (ReservationRoutes.freeTimes(store, p, store.get("stylers", id.getAsLong()), at.toLocalDate(), null)
                        .contains(at.toLocalTime())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static double distance(JsonObject shop, double lat, double lng) {
        return ShopRoutes.km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    /** A place not in the service yet: its name, place and phone; requested once the account has asked it to join. */
    private static JsonObject unregistered(Store store, JsonObject place, double km) {
        long id = num(place, "id");
        boolean requested = store.list("unregisterShopRequests").contains(place.get("id"));
        return obj("shopId", id, "shopName", str(place, "fullName"), "newOpen", false,
                "wgsPointX", place.get("longitude"), "wgsPointY", place.get("latitude"),
                "description", str(place, "locationDescription"), "distance", String.format(Locale.ROOT, "%.1fkm", km),
                "thumbnailImageUrl", "", "styleImageUrls", List.of(), "stylerImageCount", 0,
                "review", obj("average", 0, "count", 0), "benefit", obj("timeSale", false, "coupon", false),
                "isUnregisterShop", true, "isRegisterRequest", requested, "phoneNumber", str(place, "contactPhoneNumber"),
                "km", km, "favoriteCount", 0);
    }

    private static JsonObject row(Store store, JsonObject shop, JsonObject styler, List<JsonObject> products, double km) {
        long shopId = num(shop, "id");
        List<JsonObject> reviews = styler == null ? Views.reviewsOf(store, "shopId", shopId)
                : Views.reviewsOf(store, "stylerId", num(styler, "id"));
        List<String> styleImages = new ArrayList<>();
        for (JsonObject s : store.all("styles", s -> styler == null ? num(s, "shopId") == shopId : num(s, "stylerId") == num(styler, "id"))) {
            styleImages.add(str(s, "rectangleThumbUrl"));
        }
        long cheapest = Long.MAX_VALUE;
        for (JsonObject p : products) cheapest = Math.min(cheapest, num(p, "salesPrice"));
        return obj("shopId", shopId, "shopName", str(shop, "fullName"), "businessHours", str(shop, "businessHours"),
                "closedDays", str(shop, "regularHoliday"), "newOpen", Json.flag(shop, "newOpen"),
                "wgsPointX", shop.get("longitude"), "wgsPointY", shop.get("latitude"),
                "description", str(shop, "locationDescription"), "distance", String.format(Locale.ROOT, "%.1fkm", km),
                "thumbnailImageUrl", styler == null ? str(shop, "imageUrl") : str(styler, "photoUrl"),
                "styleImageUrls", styleImages, "stylerImageCount", styleImages.size(),
                "representativePrice", String.format(Locale.ROOT, "%,d원~", cheapest),
                "review", obj("average", Views.average(reviews), "count", reviews.size()),
                "benefit", obj("timeSale", false, "coupon", !store.all("couponTypes", t -> num(t, "shopId") == shopId).isEmpty()),
                "isUnregisterShop", false, "isRegisterRequest", false, "phoneNumber", str(shop, "contactPhoneNumber"),
                "stylerId", styler == null ? null : num(styler, "id"), "stylerName", styler == null ? null : str(styler, "nickName"),
                "careerYears", styler == null ? null : num(styler, "careerYear"),
                "displayLevel", styler == null ? null : str(styler, "displayLevel"),
                "km", km, "favoriteCount", styler == null ? Views.favoriteCount(store, shop, "shops")
                        : Views.favoriteCount(store, styler, "stylers"));
    }
}
