// Stands in for the app's backend servers: the home cards, recommendations and themed shop/menu collections.
package backend;

import static backend.Json.array;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Home cards follow the account's reservations (waiting, today, to review, to book again), its
 * quick stylers and the menus it showed interest in; a new account gets the first-visit card.
 */
final class CardRoutes {
    private CardRoutes() {}

    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("M월 d일 HH:mm");

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v7/home/cards", c -> {
            c.user();
            return cards(store);
        });
        server.route("DELETE", "/v1/recently-interest-products/{id}", c -> {
            c.user();
            if (!store.remove("interestProducts", c.id("id"))) {
                throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
            }
            return null;
        });
        // Menus of shops near the point, per category, best rated first.
        server.route("GET", "/v2/home/recommend-menu", c -> {
            double lat = parse(c.query("latitude"));
            double lng = parse(c.query("longitude"));
            List<JsonObject> products = store.all("products", p -> {
                JsonObject shop = store.get("shops", num(p, "shopId"));
                return ShopRoutes.km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble())
                        <= HomeRoutes.NEAR_KM;
            });
            products.sort(Comparator.comparingDouble(p -> -Views.average(Views.reviewsOf(store, "productId", num(p, "id")))));
            List<String> categories = new ArrayList<>();
            for (JsonObject p : products) if (!categories.contains(str(p, "category"))) categories.add(str(p, "category"));
            JsonArray out = new JsonArray();
            for (String category : categories) {
                List<JsonObject> menus = new ArrayList<>();
                String name = null;
                for (JsonObject p : products) {
                    if (!category.equals(str(p, "category"))) continue;
                    name = str(p, "categoryName");
                    JsonObject shop = store.get("shops", num(p, "shopId"));
                    menus.add(obj("productId", num(p, "id"), "productName", str(p, "name"), "shopId", num(shop, "id"),
                            "shopName", str(shop, "fullName"), "salesPrice", num(p, "salesPrice"),
                            "discountRate", num(p, "discountRate"), "category", category, "imageUrl", str(p, "imageUrl"),
                            "score", Views.average(Views.reviewsOf(store, "productId", num(p, "id"))), "rank", menus.size() + 1));
                }
                out.add(obj("category", category, "categoryName", name, "menus", array(menus)));
            }
            return obj("recommendations", out);
        });
        // Most liked hair styles, one group per category; nail styles in one group.
        server.route("GET", "/v4/home/recommend-hairs", c -> {
            List<String> categories = new ArrayList<>();
            for (JsonObject s : store.all("styles", s -> "HAIR".equals(str(s, "serviceType")))) {
                if (!categories.contains(str(s, "category"))) categories.add(str(s, "category"));
            }
            JsonArray out = new JsonArray();
            for (String category : categories) {
                out.add(recommended(store, "HAIR_" + category, category,
                        s -> "HAIR".equals(str(s, "serviceType")) && category.equals(str(s, "category"))));
            }
            return out;
        });
        server.route("GET", "/v4/home/recommend-nails", c ->
                recommended(store, "NAIL", "NAIL", s -> "NAIL".equals(str(s, "serviceType"))));

        server.route("GET", "/v4/themes/{themeId}/shops", c -> themePage(store, c, false));
        server.route("GET", "/v4/themes/{themeId}/multiproducts", c -> themePage(store, c, true));
        server.route("GET", "/v4/themes/{themeId}/shops/around", c -> themeAround(store, c, false));
        server.route("GET", "/v4/themes/{themeId}/multiproducts/around", c -> themeAround(store, c, true));
        server.route("GET", "/v4/themes/{themeId}/shops/locationtags", c -> locationTags(store, c, false));
        server.route("GET", "/v4/themes/{themeId}/multiproducts/locationtags", c -> locationTags(store, c, true));

        server.route("GET", "/v2/shops/{shopId}/youtube", c -> youtube(store, store.get("shops", c.id("shopId"))));
        server.route("GET", "/v2/shops/{shopId}/stylers/{stylerId}/youtube", c ->
                youtube(store, ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId"))));
        // Issued for a finished reservation only.
        server.route("GET", "/v1/reservations/{reservationId}/cash_receipt_info", c -> {
            c.user();
            JsonObject r = store.get("reservations", c.id("reservationId"));
            if (!"END".equals(ReservationRoutes.progress(store, r))) {
                throw new BackendServer.ApiError(404, "발급된 현금영수증이 없습니다.");
            }
            JsonObject shop = store.get("shops", num(store.get("products", num(r, "productId")), "shopId"));
            return obj("amount", ReservationRoutes.summary(store, r).get("chargedPrice"), "type", "소득공제",
                    "paidAt", str(r, "scheduledAt"), "issueNumber", "R" + num(r, "id"), "issuerName", str(shop, "fullName"),
                    "issuerBusinessNumber", str(shop, "businessNumber"), "wholeCanceled", false);
        });
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            throw new BackendServer.ApiError(400, "latitude and longitude required");
        }
    }

    private static JsonArray cards(Store store) {
        JsonArray cards = new JsonArray();
        LocalDateTime now = store.now();
        List<JsonObject> reservations = store.all("reservations", r -> true);
        reservations.sort(Comparator.comparing(r -> str(r, "scheduledAt")));
        if (reservations.isEmpty()) {
            cards.add(obj("type", "FIRST_VISIT", "text1", "첫 예약을 해 보세요", "text2", "가까운 매장을 찾아 드려요",
                    "linkUrl", "app://around"));
        }
        for (JsonObject r : reservations) {
            String progress = ReservationRoutes.progress(store, r);
            JsonObject line = reservationLine(store, r);
            long seconds = Math.max(0, Duration.between(now, ReservationRoutes.start(r)).getSeconds());
            String when = ReservationRoutes.start(r).format(WHEN);
            if ("SCHEDULED".equals(progress) || "D_DAY".equals(progress)) {
                cards.add(obj("type", "D_DAY".equals(progress) ? "D_DAY" : "WAITING", "text1", str(line, "shopName"),
                        "text2", when, "reservationResponse", line, "remainingSeconds", seconds, "expiredDate", str(r, "scheduledAt"),
                        "linkUrl", "app://reservations/" + num(r, "id")));
            } else if (ReservationRoutes.reviewable(store, r)) {
                cards.add(obj("type", "REVIEW", "text1", str(line, "productName"), "text2", "리뷰를 남겨 주세요",
                        "reservationResponse", line, "linkUrl", "app://reservations/" + num(r, "id") + "/review"));
            }
            if ("END".equals(progress) && !bookedAgain(store, r)) {
                cards.add(obj("type", "REBOOK", "text1", str(line, "shopName"), "text2", "다시 예약해 보세요",
                        "rebook", obj("id", num(r, "id"), "productName", str(line, "productName"),
                                "shopName", str(line, "shopName"), "imageUrl", str(line, "imageUrl")),
                        "linkUrl", "app://products/" + num(r, "productId")));
            }
        }
        for (JsonElement id : store.list("quickStylers")) {
            JsonObject styler = store.find("stylers", id.getAsLong());
            if (styler == null) continue;
            JsonObject shop = store.get("shops", num(styler, "shopId"));
            cards.add(obj("type", "QUICK_STYLER", "text1", str(styler, "nickName"), "text2", "바로 예약",
                    "loyalStyler", obj("displayLevelName", str(styler, "displayLevel"), "id", num(styler, "id"),
                            "shopId", num(shop, "id"), "nickName", str(styler, "nickName"),
                            "photoUrl", str(styler, "photoUrl"), "shopName", str(shop, "fullName"))));
        }
        for (JsonObject interest : store.all("interestProducts", i -> true)) {
            JsonObject p = store.find("products", num(interest, "productId"));
            if (p == null) continue;
            JsonObject shop = store.get("shops", num(p, "shopId"));
            JsonArray stylerIds = p.getAsJsonArray("stylerIds");
            JsonObject styler = stylerIds.size() == 1 ? store.get("stylers", stylerIds.get(0).getAsLong()) : null;
            cards.add(obj("type", "INTEREST_PRODUCT", "text1", str(p, "name"), "text2", "관심 있던 메뉴",
                    "recentlyInterestProduct", obj("id", num(interest, "id"), "productId", num(p, "id"),
                            "shopId", num(shop, "id"), "stylerId", styler == null ? null : num(styler, "id"),
                            "productName", str(p, "name"), "imageUrl", str(p, "imageUrl"),
                            "stylerName", styler == null ? null : str(styler, "nickName"),
                            "stylerLevelName", styler == null ? null : str(styler, "displayLevel"),
                            "shopName", str(shop, "fullName"))));
        }
        return cards;
    }

    private static boolean bookedAgain(Store store, JsonObject r) {
        long shopId = num(store.get("products", num(r, "productId")), "shopId");
        return !store.all("reservations", o -> str(o, "scheduledAt").compareTo(str(r, "scheduledAt")) > 0
                && num(store.get("products", num(o, "productId")), "shopId") == shopId).isEmpty();
    }

    private static JsonObject reservationLine(Store store, JsonObject r) {
        JsonObject summary = ReservationRoutes.summary(store, r);
        List<JsonObject> reviews = store.all("reviews", v -> Json.longOrNull(v, "reservationId") != null
                && num(v, "reservationId") == num(r, "id"));
        return obj("hasReview", !reviews.isEmpty(), "id", num(r, "id"), "productName", str(summary, "productName"),
                "remainingSeconds", Math.max(0, Duration.between(store.now(), ReservationRoutes.start(r)).getSeconds()),
                "reviewId", reviews.isEmpty() ? null : num(reviews.get(0), "id"), "serviceType", str(summary, "serviceType"),
                "shopName", str(summary, "shopName"), "stylerId", num(r, "stylerId"),
                "stylerNickName", str(summary, "stylerNickName"), "treatmentDate", str(summary, "treatmentDate"),
                "treatmentDateTime", str(r, "scheduledAt"), "imageUrl", str(summary, "productImage"),
                "isStylerDesignated", true, "level", str(summary, "stylerDisplayLevel"));
    }

    private static JsonObject recommended(Store store, String type, String title, Predicate<JsonObject> filter) {
        List<JsonObject> styles = store.all("styles", filter);
        styles.sort(Comparator.comparingInt(s -> -Views.favoriteCount(store, s, "styles")));
        JsonArray lines = new JsonArray();
        for (JsonObject s : styles) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : StyleRoutes.tags(store, s)) tags.add(Json.pick(t, "category", "length", "text"));
            lines.add(obj("id", num(s, "id"), "imageUrl", str(s, "rectangleThumbUrl"), "shopId", num(s, "shopId"),
                    "stylerId", num(s, "stylerId"), "tags", tags));
        }
        return obj("type", type, "title", title, "moreUrl", "app://styles?category=" + title, "styles", lines);
    }

    /** A theme lists shops (shopIds) or menus (productIds), shown per shop. */
    private static List<JsonObject> themeShops(Store store, JsonObject theme, boolean products) {
        List<JsonObject> shops = new ArrayList<>();
        if (products) {
            for (JsonElement id : theme.getAsJsonArray("productIds")) {
                JsonObject shop = store.get("shops", num(store.get("products", id.getAsLong()), "shopId"));
                if (!shops.contains(shop)) shops.add(shop);
            }
        } else {
            for (JsonElement id : theme.getAsJsonArray("shopIds")) shops.add(store.get("shops", id.getAsLong()));
        }
        return shops;
    }

    private static JsonObject theme(Store store, BackendServer.Call c, boolean products) {
        JsonObject theme = store.get("themes", c.id("themeId"));
        if (!theme.has(products ? "productIds" : "shopIds")) {
            throw new BackendServer.ApiError(404, "찾을 수 없는 기획전입니다.");
        }
        LocalDate today = store.now().toLocalDate();
        if (today.isBefore(LocalDate.parse(str(theme, "startDate"))) || today.isAfter(LocalDate.parse(str(theme, "endDate")))) {
            throw new BackendServer.ApiError(404, "종료된 기획전입니다.");
        }
        return theme;
    }

    private static JsonObject themePage(Store store, BackendServer.Call c, boolean products) {
        JsonObject theme = theme(store, c, products);
        String tag = c.query("locationTag");
        List<JsonObject> shops = themeShops(store, theme, products);
        shops.removeIf(s -> tag != null && !tag.isBlank() && !tag.equals(str(s, "regionAddress")));
        int page = c.queryInt("page", 0);
        JsonObject paged = Json.page(shops, page, c.queryInt("pageSize", 20));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : paged.getAsJsonArray("contents")) items.add(themeShop(store, theme, e.getAsJsonObject(), products));
        return themeAnswer(store, theme, products, items, paged.get("hasNext").getAsBoolean(), shops.size(), page);
    }

    private static JsonObject themeAround(Store store, BackendServer.Call c, boolean products) {
        JsonObject theme = theme(store, c, products);
        double lat = parse(c.query("latitude"));
        double lng = parse(c.query("longitude"));
        List<JsonObject> shops = themeShops(store, theme, products);
        shops.sort(Comparator.comparingDouble(s -> ShopRoutes.km(lat, lng, s.get("latitude").getAsDouble(),
                s.get("longitude").getAsDouble())));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : shops) items.add(themeShop(store, theme, s, products));
        return themeAnswer(store, theme, products, items, false, shops.size(), 0);
    }

    private static JsonArray locationTags(Store store, BackendServer.Call c, boolean products) {
        List<String> tags = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (JsonObject s : themeShops(store, theme(store, c, products), products)) {
            int i = tags.indexOf(str(s, "regionAddress"));
            if (i < 0) {
                tags.add(str(s, "regionAddress"));
                counts.add(1);
            } else {
                counts.set(i, counts.get(i) + 1);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < tags.size(); i++) out.add(obj("text", tags.get(i), "count", counts.get(i)));
        return out;
    }

    private static JsonObject themeAnswer(Store store, JsonObject theme, boolean products, List<JsonObject> items,
                                          boolean hasNext, int total, int page) {
        JsonObject o = Json.dated(Json.pick(theme, "id", "title", "displayTitles", "displaySubTitle", "moreTitle", "appMoreUrl",
                "imageUrl", "eventTitle", "eventSubTitle", "eventDescription", "eventImageUrl", "startDate", "endDate"),
                Json::day, "startDate", "endDate");
        List<String> tags = new ArrayList<>();
        for (JsonObject s : themeShops(store, theme, products)) {
            if (!tags.contains(str(s, "regionAddress"))) tags.add(str(s, "regionAddress"));
        }
        o.add("locationTags", Json.of(tags));
        o.addProperty("location", true);
        o.addProperty("imageDisplay", theme.has("imageUrl"));
        o.addProperty("hasNext", hasNext);
        o.addProperty("totalCount", total);
        o.addProperty("page", page);
        o.add("items", array(items));
        return o;
    }

    private static JsonObject themeShop(Store store, JsonObject theme, JsonObject shop, boolean products) {
        List<JsonObject> reviews = Views.reviewsOf(store, "shopId", num(shop, "id"));
        JsonArray lines = null;
        if (products) {
            lines = new JsonArray();
            for (JsonElement id : theme.getAsJsonArray("productIds")) {
                JsonObject p = store.get("products", id.getAsLong());
                if (num(p, "shopId") != num(shop, "id")) continue;
                lines.add(obj("productId", num(p, "id"), "shopId", num(shop, "id"), "productDiscountRate", num(p, "discountRate"),
                        "cutPriceOption", str(p, "cutPriceOption") == null ? "" : str(p, "cutPriceOption"), "hasGift", false,
                        "couponPrice", 0, "hasEvent", false, "eventDiscountRate", 0, "productImageUrl", str(p, "imageUrl"),
                        "productName", str(p, "name"), "productNormalPrice", num(p, "normalPrice"),
                        "productSalesPrice", num(p, "salesPrice"), "requiredMinutes", num(p, "requiredMinutes"),
                        "hasExtra", Views.hasExtra(p)));
            }
        }
        return obj("shopId", num(shop, "id"), "shopFullName", str(shop, "fullName"), "shopSpeciality", str(shop, "shopIntro"),
                "shopReviewPoint", Views.average(reviews), "shopReviewCount", reviews.size(),
                "shopFavoriteCount", Views.favoriteCount(store, shop, "shops"), "shopImageUrl", str(shop, "imageUrl"),
                "shopAddress", str(shop, "roadAddress"), "shopLocationDescription", str(shop, "locationDescription"),
                "businessHours", str(shop, "businessHours"), "offday", str(shop, "regularHoliday"), "products", lines);
    }

    private static JsonObject youtube(Store store, JsonObject owner) {
        JsonObject channel = owner.getAsJsonObject("youtube");
        if (channel == null) throw new BackendServer.ApiError(404, "no youtube channel");
        return channel;
    }
}
