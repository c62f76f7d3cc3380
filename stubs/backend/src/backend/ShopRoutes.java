// Stands in for the app's backend servers: shops, their stylers and menus (products), and the keyword search over them.
package backend;

import static backend.Json.array;
import static backend.Json.containsIgnoreCase;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

final class ShopRoutes {
    private ShopRoutes() {}

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v6/shops/{shopId}", c -> Views.shopDetail(store, store.get("shops", c.id("shopId"))));
        server.route("GET", "/v4/store/{oID}", c -> Views.shopDetail(store, byOldCrmId(store, "shops", c.id("oID"))));
        server.route("GET", "/v4/shops/{shopId}/products", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return Views.categories(store, store.all("products", p -> num(p, "shopId") == shopId));
        });
        server.route("GET", "/v1/shops/{shopId}/products/representative", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : store.all("products", p -> num(p, "shopId") == shopId && Json.flag(p, "representative"))) {
                out.add(obj("price", num(p, "salesPrice"), "productCategory", str(p, "category"),
                        "productCategoryName", str(p, "categoryName"), "productName", str(p, "name")));
            }
            return array(out);
        });
        server.route("GET", "/v1/shops/{shopId}/products/special", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return products(store, store.all("products", p -> num(p, "shopId") == shopId && Json.flag(p, "special")));
        });
        server.route("GET", "/v4/shops/{shopId}/stylers", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return stylers(store, store.all("stylers", s -> num(s, "shopId") == shopId));
        });
        server.route("GET", "/v1/shops/{shopId}/stylers/representative", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            List<JsonObject> all = store.all("stylers", s -> num(s, "shopId") == shopId);
            all.sort(Comparator.comparingInt((JsonObject s) -> Views.reviewsOf(store, "stylerId", num(s, "id")).size())
                    .reversed());
            return obj("totalCount", all.size(), "stylerResponses", stylers(store, all.subList(0, Math.min(3, all.size()))));
        });

        server.route("GET", "/v5/shops/{shopId}/stylers/{stylerId}", c -> {
            JsonObject styler = store.get("stylers", c.id("stylerId"));
            long shopId = c.id("shopId");
            // The app sends shop 0 when it knows only the styler.
            if (shopId != 0 && num(styler, "shopId") != shopId) throw notInShop("디자이너");
            return Views.stylerDetail(store, styler);
        });
        server.route("GET", "/v4/member/{oID}", c -> Views.stylerDetail(store, byOldCrmId(store, "stylers", c.id("oID"))));
        server.route("GET", "/v5/shops/{shopId}/stylers/{stylerId}/products", c -> {
            JsonObject styler = stylerOf(store, c.id("shopId"), c.id("stylerId"));
            return Views.categories(store, productsOf(store, styler));
        });
        server.route("GET", "/v1/shops/{shopId}/quick-reservation/stylers/{stylerId}/products", c -> {
            JsonObject styler = stylerOf(store, c.id("shopId"), c.id("stylerId"));
            return Views.categories(store, productsOf(store, styler));
        });
        server.route("GET", "/v2/shops/{shopId}/stylers/{stylerId}/products/special", c -> {
            JsonObject styler = stylerOf(store, c.id("shopId"), c.id("stylerId"));
            List<JsonObject> special = new ArrayList<>();
            for (JsonObject p : productsOf(store, styler)) if (Json.flag(p, "special")) special.add(p);
            return products(store, special);
        });
        server.route("GET", "/v4/shops/{shopId}/stylers/{stylerId}/transfer-histories", c -> {
            JsonObject styler = stylerOf(store, c.id("shopId"), c.id("stylerId"));
            JsonObject shop = store.get("shops", num(styler, "shopId"));
            return array(List.of(obj("atWork", true, "shopId", num(shop, "id"), "shopName", str(shop, "fullName"),
                    "stylerId", num(styler, "id"), "reviewCount",
                    Views.reviewsOf(store, "stylerId", num(styler, "id")).size())));
        });

        server.route("GET", "/v8/shops/{shopId}/products/{productId}", c -> {
            JsonObject product = store.get("products", c.id("productId"));
            long shopId = c.id("shopId");
            if (shopId != 0 && num(product, "shopId") != shopId) throw notInShop("메뉴");
            return Views.productDetail(store, product);
        });
        server.route("GET", "/v4/menu/{oID}", c -> Views.productDetail(store, byOldCrmId(store, "products", c.id("oID"))));

        server.route("GET", "/v1/cancel-policy/{shopId}", c -> {
            JsonObject shop = store.get("shops", c.id("shopId"));
            JsonObject product = store.get("products", c.queryLong("productId") == null ? -1 : c.queryLong("productId"));
            if (num(product, "shopId") != num(shop, "id")) throw notInShop("메뉴");
            return shop.getAsJsonObject("cancelPolicy");
        });

        // Keyword search: the body's query matches names and addresses; pages count from 1 here.
        server.route("POST", "/v1/search/keyword/hair-shops", c -> shopSearch(store, c.body(), "HAIR"));
        server.route("POST", "/v1/search/keyword/nail-shops", c -> shopSearch(store, c.body(), "NAIL"));
        server.route("POST", "/v1/search/keyword/esthetic-shops", c -> shopSearch(store, c.body(), "ESTHETIC"));
        server.route("POST", "/v1/search/keyword/stylers", c -> stylerSearch(store, c.body(), "HAIR"));
        server.route("POST", "/v1/search/keyword/esthetic-stylers", c -> stylerSearch(store, c.body(), "ESTHETIC"));
        server.route("POST", "/v2/search/keyword/total", c -> {
            JsonObject body = c.body();
            JsonObject hair = shopSearch(store, body, "HAIR");
            JsonObject nail = shopSearch(store, body, "NAIL");
            JsonObject esthetic = shopSearch(store, body, "ESTHETIC");
            JsonObject stylers = stylerSearch(store, body, "HAIR");
            JsonObject estheticStylers = stylerSearch(store, body, "ESTHETIC");
            return obj("hairShops", hair.get("contents"), "nailShops", nail.get("contents"),
                    "estheticShops", esthetic.get("contents"), "stylers", stylers.get("contents"),
                    "estheticStylers", estheticStylers.get("contents"),
                    "meta", obj("taldaNorTotalCount", hair.get("totalCount"), "nailShopTotalCount", nail.get("totalCount"),
                            "estheticShopTotalCount", esthetic.get("totalCount"), "stylerTotalCount",
                            stylers.get("totalCount"), "estheticStylerTotalCount", estheticStylers.get("totalCount")));
        });
        server.route("GET", "/v4/search/suggest", c -> {
            String query = c.query("query");
            if (query == null || query.isBlank()) return new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject s : store.all("shops", s -> containsIgnoreCase(str(s, "fullName"), query))) {
                names.add(str(s, "fullName"));
            }
            return Json.of(names);
        });

        // Quick stylers: the account's short list of stylers, kept in order.
        server.route("GET", "/v1/quick-stylers", c -> {
            c.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement id : store.list("quickStylers")) {
                JsonObject styler = store.find("stylers", id.getAsLong());
                if (styler != null) out.add(designerLine(store, styler, "shopPhotoUrl"));
            }
            return array(out);
        });
        server.route("PATCH", "/v1/quick-stylers", c -> {
            c.user();
            JsonArray ids = c.body().getAsJsonArray("stylerIds");
            if (ids == null) throw new BackendServer.ApiError(400, "stylerIds required");
            for (JsonElement id : ids) store.get("stylers", id.getAsLong());
            store.list("quickStylers").asList().clear();
            store.list("quickStylers").addAll(ids);
            return null;
        });
        server.route("DELETE", "/v1/quick-stylers/{stylerId}", c -> {
            c.user();
            long id = c.id("stylerId");
            boolean removed = store.list("quickStylers").asList().removeIf(e -> e.getAsLong() == id);
            if (!removed) throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
            return null;
        });
        // Stylers of the account's reservations, newest first, each once.
        server.route("GET", "/v1/user/reserved/stylers", c -> {
            c.user();
            List<JsonObject> reservations = store.all("reservations", r -> true);
            reservations.sort(Comparator.comparing((JsonObject r) -> str(r, "scheduledAt")).reversed());
            List<Long> seen = new ArrayList<>();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject r : reservations) {
                long stylerId = num(r, "stylerId");
                if (seen.contains(stylerId)) continue;
                seen.add(stylerId);
                JsonObject line = designerLine(store, store.get("stylers", stylerId), "shopImageUrl");
                line.add("shopFullName", line.remove("shopName"));
                lines.add(line);
            }
            return Json.page(lines, c.queryInt("page", 0), c.queryInt("size", 20)).get("contents");
        });
    }

    private static JsonObject designerLine(Store store, JsonObject styler, String shopPhotoName) {
        JsonObject shop = store.get("shops", num(styler, "shopId"));
        return obj("stylerId", num(styler, "id"), "stylerLevelName", str(styler, "displayLevel"),
                "stylerNickName", str(styler, "nickName"), "stylerPhotoUrl", str(styler, "photoUrl"),
                "shopId", num(shop, "id"), "shopName", str(shop, "fullName"), shopPhotoName, str(shop, "imageUrl"));
    }

    static JsonObject stylerOf(Store store, long shopId, long stylerId) {
        JsonObject styler = store.get("stylers", stylerId);
        if (num(styler, "shopId") != shopId) throw notInShop("디자이너");
        return styler;
    }

    static List<JsonObject> productsOf(Store store, JsonObject styler) {
        long stylerId = num(styler, "id");
        return store.all("products", p -> num(p, "shopId") == num(styler, "shopId")
                && p.getAsJsonArray("stylerIds").contains(Json.of(stylerId)));
    }

    private static BackendServer.ApiError notInShop(String what) {
        return new BackendServer.ApiError(404, "이 매장에 없는 " + what + "입니다.");
    }

    private static JsonObject byOldCrmId(Store store, String name, long oldId) {
        List<JsonObject> found = store.all(name, o -> Json.longOrNull(o, "oldCrmId") != null && num(o, "oldCrmId") == oldId);
        if (found.isEmpty()) throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
        return found.get(0);
    }

    private static JsonArray products(Store store, List<JsonObject> products) {
        return map(products, p -> Views.product(store, p));
    }

    private static JsonArray stylers(Store store, List<JsonObject> stylers) {
        return map(stylers, s -> Views.styler(store, s));
    }

    static JsonArray map(List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) out.add(view.apply(item));
        return out;
    }

    /** Distance in km between two WGS84 points. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Shops of one service type whose names or addresses hold the query; nearest first when the
     * body gives a point (wgsPointX = longitude, wgsPointY = latitude), else most reviewed first.
     */
    static JsonObject shopSearch(Store store, JsonObject body, String serviceType) {
        String query = requireQuery(body);
        List<JsonObject> found = store.all("shops", s -> serviceType.equals(str(s, "serviceType"))
                && (containsIgnoreCase(str(s, "fullName"), query) || containsIgnoreCase(str(s, "roadAddress"), query)
                || containsIgnoreCase(str(s, "regionAddress"), query)));
        sortByPlace(store, found, body, s -> s, "shopId");
        return keywordPage(found, body, s -> Views.keywordShop(store, s));
    }

    static JsonObject stylerSearch(Store store, JsonObject body, String serviceType) {
        String query = requireQuery(body);
        List<JsonObject> found = store.all("stylers", s -> {
            JsonObject shop = store.get("shops", num(s, "shopId"));
            return serviceType.equals(str(shop, "serviceType")) && (containsIgnoreCase(str(s, "nickName"), query)
                    || containsIgnoreCase(str(shop, "fullName"), query));
        });
        sortByPlace(store, found, body, s -> store.get("shops", num(s, "shopId")), "stylerId");
        return keywordPage(found, body, s -> Views.keywordStyler(store, s));
    }

    private static String requireQuery(JsonObject body) {
        String query = str(body, "query");
        if (query == null || query.isBlank()) throw new BackendServer.ApiError(400, "검색어를 입력해 주세요.");
        return query.trim();
    }

    private static void sortByPlace(Store store, List<JsonObject> items, JsonObject body,
                                    Function<JsonObject, JsonObject> shopOf, String reviewField) {
        if (body.has("wgsPointX") && !body.get("wgsPointX").isJsonNull() && body.has("wgsPointY")
                && !body.get("wgsPointY").isJsonNull()) {
            double lng = body.get("wgsPointX").getAsDouble();
            double lat = body.get("wgsPointY").getAsDouble();
            items.sort(Comparator.comparingDouble(o -> {
                JsonObject shop = shopOf.apply(o);
                return km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
            }));
        } else {
            items.sort(Comparator.comparingInt((JsonObject o) ->
                    Views.reviewsOf(store, reviewField, num(o, "id")).size()).reversed());
        }
    }

    private static JsonObject keywordPage(List<JsonObject> items, JsonObject body, Function<JsonObject, JsonObject> view) {
        int page = body.has("page") && !body.get("page").isJsonNull() ? body.get("page").getAsInt() : 1;
        int size = body.has("pageSize") && !body.get("pageSize").isJsonNull() ? body.get("pageSize").getAsInt() : 20;
        JsonObject out = Json.page(items, page - 1, size);
        List<JsonObject> contents = new ArrayList<>();
        for (JsonElement e : out.getAsJsonArray("contents")) contents.add(view.apply(e.getAsJsonObject()));
        out.add("contents", array(contents));
        return out;
    }
}
