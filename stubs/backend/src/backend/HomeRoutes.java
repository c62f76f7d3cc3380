// Stands in for the app's backend servers: the home screen's shop and styler lists, recently viewed menus, reports and surveys.
package backend;

import static backend.Json.array;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Lists near a point take the shops within NEAR_KM of it, nearest first (wgsPointX = longitude). */
final class HomeRoutes {
    private HomeRoutes() {}

    static final double NEAR_KM = 5;

    static void register(BackendServer server, Store store) {
        server.route("POST", "/v1/home/shops/new-open", c -> {
            List<JsonObject> shops = near(store, c.body());
            shops.removeIf(s -> !Json.flag(s, "newOpen"));
            return ShopRoutes.map(shops, s -> homeShop(store, s));
        });
        // Per menu category, the nearby shops that still have a free time for it in the coming days.
        server.route("POST", "/v1/home/bookable-shops/around", c -> {
            List<JsonObject> shops = near(store, c.body());
            shops.removeIf(s -> !bookable(store, s));
            return byCategory(store, shops, null);
        });
        server.route("GET", "/v1/home/popular/rebook-shops", c -> {
            String region = c.query("groupRegionId");
            List<JsonObject> shops = store.all("shops", s -> region != null && region.equals(str(s, "groupRegionId")));
            shops.sort(Comparator.comparingInt((JsonObject s) -> -Views.reviewsOf(store, "shopId", num(s, "id")).size()));
            return byCategory(store, shops, c.query("moreUrlParam"));
        });
        server.route("GET", "/v1/home/stylers/popular", c -> {
            String region = c.query("groupRegionId");
            List<JsonObject> stylers = store.all("stylers", s ->
                    region != null && region.equals(str(store.get("shops", num(s, "shopId")), "groupRegionId")));
            stylers.sort(Comparator.comparingInt((JsonObject s) -> -Views.reviewsOf(store, "stylerId", num(s, "id")).size()));
            return ShopRoutes.map(stylers, s -> {
                JsonObject shop = store.get("shops", num(s, "shopId"));
                return obj("ad", false, "displayLevel", str(s, "displayLevel"), "id", num(s, "id"),
                        "nickName", str(s, "nickName"), "photoUrl", str(s, "photoUrl"),
                        "shopBranchName", str(shop, "branchName"), "shopId", num(shop, "id"), "shopName", str(shop, "name"));
            });
        });
        // The ids come from the app's own list of viewed menus; unknown or removed ones are left out.
        server.route("GET", "/v1/home/recently-viewed-products", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (String id : c.queryAll("ids")) {
                JsonObject p = store.find("products", Long.parseLong(id));
                if (p == null) continue;
                JsonObject shop = store.get("shops", num(p, "shopId"));
                out.add(obj("id", num(p, "id"), "name", str(p, "name"), "imageUrl", str(p, "imageUrl"),
                        "discountRate", num(p, "discountRate"), "salesPrice", num(p, "salesPrice"),
                        "shopId", num(shop, "id"), "shopName", str(shop, "fullName")));
            }
            return obj("recentlyViewedProducts", array(out));
        });
        server.route("POST", "/v1/shops/{shopId}/stylers/quick-reservation", c -> {
            JsonObject shop = store.get("shops", c.id("shopId"));
            List<JsonObject> stylers = store.all("stylers", s -> num(s, "shopId") == num(shop, "id"));
            return ShopRoutes.map(stylers, s -> {
                List<JsonObject> reviews = Views.reviewsOf(store, "stylerId", num(s, "id"));
                boolean available = false;
                for (JsonObject p : ShopRoutes.productsOf(store, s)) available |= hasFreeTime(store, p, s);
                return obj("careerYears", num(s, "careerYear"), "description", str(s, "shortIntro"),
                        "displayLevel", str(s, "displayLevel"), "name", str(s, "nickName"),
                        "reservationAvailable", available, "review", obj("average", Views.average(reviews), "count", reviews.size()),
                        "shopId", num(shop, "id"), "stylerId", num(s, "id"), "thumbnailImageUrl", str(s, "photoUrl"));
            });
        });

        report(server, store, "/v1/shops/{id}/report", "shops");
        report(server, store, "/v1/products/{id}/report", "products");
        report(server, store, "/v1/stylers/{id}/report", "stylers");
        report(server, store, "/v1/styles/{id}/report", "styles");
        report(server, store, "/v5/reviews/{id}/report", "reviews");
        server.route("POST", "/v5/reviews/{id}/replies/{replyId}/report", c -> {
            c.user();
            JsonObject review = store.get("reviews", c.id("id"));
            JsonObject reply = review.getAsJsonObject("reply");
            if (reply == null || num(reply, "id") != c.id("replyId")) {
                throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
            }
            return saveReport(store, c, "replies", c.id("replyId"));
        });
        server.route("POST", "/v1/magazines/{id}/reviews/{reviewId}/report", c -> {
            c.user();
            JsonArray comments = store.get("magazines", c.id("id")).getAsJsonArray("commentIds");
            if (comments == null || !comments.contains(Json.of(c.id("reviewId")))) {
                throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
            }
            return saveReport(store, c, "magazineComments", c.id("reviewId"));
        });
        server.route("POST", "/v1/survey", c -> {
            c.user();
            JsonObject p = c.body();
            JsonObject r = store.get("reservations", num(p, "reservationId"));
            if (num(r, "stylerId") != num(p, "stylerId") || !"END".equals(ReservationRoutes.progress(store, r))) {
                throw new BackendServer.ApiError(400, "시술을 마친 예약이 아닙니다.");
            }
            store.list("surveys").add(p);
            return null;
        });
    }

    private static void report(BackendServer server, Store store, String path, String kind) {
        server.route("POST", path, c -> {
            c.user();
            store.get(kind, c.id("id"));
            return saveReport(store, c, kind, c.id("id"));
        });
    }

    private static JsonElement saveReport(Store store, BackendServer.Call c, String kind, long id) {
        String code = str(c.body(), "code");
        boolean known = false;
        for (JsonElement e : store.list("complianceCodes")) known |= e.getAsJsonObject().get("code").getAsString().equals(code);
        if (!known) throw new BackendServer.ApiError(400, "unknown report code " + code);
        store.list("reports").add(obj("kind", kind, "targetId", id, "code", code));
        return null;
    }

    private static List<JsonObject> near(Store store, JsonObject body) {
        if (!body.has("wgsPointX") || !body.has("wgsPointY")) throw new BackendServer.ApiError(400, "wgsPointX and wgsPointY required");
        double lng = body.get("wgsPointX").getAsDouble();
        double lat = body.get("wgsPointY").getAsDouble();
        List<JsonObject> shops = store.all("shops", s -> distance(s, lat, lng) <= NEAR_KM);
        shops.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
        return shops;
    }

    private static double distance(JsonObject shop, double lat, double lng) {
        return ShopRoutes.km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    private static boolean hasFreeTime(Store store, JsonObject product, JsonObject styler) {
        for (int i = 0; i < ReservationRoutes.DAYS_OFFERED; i++) {
            if (!ReservationRoutes.freeTimes(store, product, styler, store.now().toLocalDate().plusDays(i), null).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static boolean bookable(Store store, JsonObject shop) {
        for (JsonObject p : store.all("products", p -> num(p, "shopId") == num(shop, "id"))) {
            for (JsonElement id : p.getAsJsonArray("stylerIds")) {
                if (hasFreeTime(store, p, store.get("stylers", id.getAsLong()))) return true;
            }
        }
        return false;
    }

    private static JsonArray byCategory(Store store, List<JsonObject> shops, String moreUrlParam) {
        List<String> categories = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject s : shops) {
            for (JsonObject p : store.all("products", p -> num(p, "shopId") == num(s, "id"))) {
                if (!categories.contains(str(p, "category"))) {
                    categories.add(str(p, "category"));
                    names.add(str(p, "categoryName"));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < categories.size(); i++) {
            String category = categories.get(i);
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject s : shops) {
                if (!store.all("products", p -> num(p, "shopId") == num(s, "id") && category.equals(str(p, "category"))).isEmpty()) {
                    in.add(homeShop(store, s));
                }
            }
            out.add(obj("category", category, "categoryName", names.get(i), "shops", array(in),
                    "moreUrl", moreUrlParam == null ? null : "app://shops?region=" + moreUrlParam + "&category=" + category));
        }
        return out;
    }

    static JsonObject homeShop(Store store, JsonObject shop) {
        List<JsonObject> reviews = Views.reviewsOf(store, "shopId", num(shop, "id"));
        List<JsonObject> products = store.all("products", p -> num(p, "shopId") == num(shop, "id"));
        List<String> categories = new ArrayList<>();
        for (JsonObject p : products) if (!categories.contains(str(p, "category"))) categories.add(str(p, "category"));
        return obj("branchName", str(shop, "branchName"), "description", str(shop, "shopIntro"), "id", num(shop, "id"),
                "imageUrl", str(shop, "imageUrl"), "name", str(shop, "name"), "reviewCount", reviews.size(),
                "reviewPoint", Views.average(reviews), "landAddress", str(shop, "regionAddress"),
                "locationDescription", str(shop, "locationDescription"), "roadAddress", str(shop, "roadAddress"),
                "serviceType", str(shop, "serviceType"), "products", ShopRoutes.map(products, p -> Views.product(store, p)),
                "categories", categories);
    }
}
