// Stands in for the app's backend servers: exhibitions (curated menus), campaigns and around-me ads.
package backend;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** All kept in the store; campaigns outside their start and end times are left out. */
final class CampaignRoutes {
    /** A campaign's period, as the app reads it (local time, a space between date and time). */
    static final DateTimeFormatter CAMPAIGN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CampaignRoutes() {}

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v1/exhibitions/{exhibitionId}", c -> {
            JsonObject e = store.get("exhibitions", c.id("exhibitionId"));
            JsonArray collections = new JsonArray();
            for (JsonElement col : e.getAsJsonArray("collections")) collections.add(Json.pick(col.getAsJsonObject(), "id", "name"));
            return obj("id", num(e, "id"), "type", str(e, "type"), "collectionType", str(e, "collectionType"),
                    "collections", collections, "meta", e.get("meta"));
        });
        // A collection's menus: POPULAR (most liked) or PRICE (cheapest) first, or nearest with a point.
        server.route("POST", "/v1/exhibitions/{exhibitionId}/collections/{collectionId}/items", c -> {
            JsonObject e = store.get("exhibitions", c.id("exhibitionId"));
            JsonObject collection = null;
            for (JsonElement col : e.getAsJsonArray("collections")) {
                if (num(col.getAsJsonObject(), "id") == c.id("collectionId")) collection = col.getAsJsonObject();
            }
            if (collection == null) throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
            JsonObject p = c.body();
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement id : collection.getAsJsonArray("productIds")) products.add(store.get("products", id.getAsLong()));
            if (p.has("latitude") && p.has("longitude") && p.has("radius")) {
                double lat = p.get("latitude").getAsDouble();
                double lng = p.get("longitude").getAsDouble();
                products.removeIf(m -> km(store, m, lat, lng) * 1000 > p.get("radius").getAsDouble());
                products.sort(Comparator.comparingDouble(m -> km(store, m, lat, lng)));
            }
            String sort = str(p, "sort") == null ? "POPULAR" : str(p, "sort");
            switch (sort) {
                case "POPULAR" -> products.sort(Comparator.comparingInt(m -> -Views.favoriteCount(store, m, "products")));
                case "PRICE" -> products.sort(Comparator.comparingLong(m -> num(m, "salesPrice")));
                case "DISTANCE" -> { }
                default -> throw new BackendServer.ApiError(400, "unknown sort " + sort);
            }
            JsonObject page = Json.page(products, (int) num(p, "page"), p.has("limit") ? (int) num(p, "limit") : 20);
            JsonArray items = new JsonArray();
            for (JsonElement m : page.getAsJsonArray("contents")) items.add(item(store, m.getAsJsonObject()));
            page.add("contents", items);
            return page;
        });

        server.route("GET", "/v4/campaign-groups", c -> {
            LocalDateTime now = store.now();
            JsonArray out = new JsonArray();
            for (JsonObject g : store.all("campaignGroups", g -> true)) {
                JsonArray running = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("campaigns")) {
                    JsonObject campaign = e.getAsJsonObject();
                    if (!now.isBefore(LocalDateTime.parse(str(campaign, "startDateTime"), CAMPAIGN_TIME))
                            && now.isBefore(LocalDateTime.parse(str(campaign, "endDateTime"), CAMPAIGN_TIME))) {
                        JsonObject line = campaign.deepCopy();
                        line.remove("result");
                        running.add(line);
                    }
                }
                out.add(obj("id", num(g, "id"), "campaigns", running));
            }
            return out;
        });
        // A campaign's apiUrl (relative to this server) gives the result of taking part; each answer is kept.
        server.route("GET", "/v1/campaigns/{campaignId}/selection", c -> {
            c.user();
            JsonObject campaign = null;
            for (JsonObject g : store.all("campaignGroups", g -> true)) {
                for (JsonElement e : g.getAsJsonArray("campaigns")) {
                    if (num(e.getAsJsonObject(), "id") == c.id("campaignId")) campaign = e.getAsJsonObject();
                }
            }
            if (campaign == null) throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
            store.list("campaignSelections").add(obj("campaignId", c.id("campaignId"), "answer", c.query("answer")));
            return campaign.get("result");
        });

        // The nearest advertised shop of the tab within the radius, if any.
        server.route("POST", "/v2/search/around/{aroundServiceType}/ad", c -> {
            String tab = c.pathValue("aroundServiceType");
            JsonObject location = c.body().getAsJsonObject("location");
            if (location == null) throw new BackendServer.ApiError(400, "location required");
            double lng = location.get("wgsPointX").getAsDouble();
            double lat = location.get("wgsPointY").getAsDouble();
            double radius = AroundRoutes.radiusKm(str(location, "aroundRadius"));
            JsonObject best = null;
            for (JsonObject ad : store.all("aroundAds", a -> tab.equals(str(a, "aroundServiceType")))) {
                JsonObject shop = store.get("shops", num(ad, "shopId"));
                double km = ShopRoutes.km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
                if (km <= radius && (best == null || km < best.get("km").getAsDouble())) best = obj("shop", shop, "km", km);
            }
            if (best == null) return new JsonObject();
            JsonObject shop = best.getAsJsonObject("shop");
            List<JsonObject> reviews = Views.reviewsOf(store, "shopId", num(shop, "id"));
            return obj("shop", obj("shopId", num(shop, "id"), "shopName", str(shop, "fullName"),
                    "businessHours", str(shop, "businessHours"), "closedDays", str(shop, "regularHoliday"),
                    "description", str(shop, "locationDescription"), "distance", String.format(Locale.ROOT, "%.1fkm", best.get("km").getAsDouble()),
                    "newOpen", Json.flag(shop, "newOpen"), "phoneNumber", str(shop, "contactPhoneNumber"),
                    "thumbnailImageUrl", str(shop, "imageUrl"), "wgsPointX", shop.get("longitude"), "wgsPointY", shop.get("latitude"),
                    "benefit", obj("coupon", !store.all("couponTypes", t -> num(t, "shopId") == num(shop, "id")).isEmpty(),
                            "timeSale", false),
                    "review", obj("average", Views.average(reviews), "count", reviews.size())));
        });
    }

    private static double km(Store store, JsonObject product, double lat, double lng) {
        JsonObject shop = store.get("shops", num(product, "shopId"));
        return ShopRoutes.km(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    private static JsonObject item(Store store, JsonObject p) {
        JsonObject shop = store.get("shops", num(p, "shopId"));
        JsonArray stylerIds = p.getAsJsonArray("stylerIds");
        JsonObject styler = stylerIds.size() == 1 ? store.get("stylers", stylerIds.get(0).getAsLong()) : null;
        return obj("product", obj("discountRate", num(p, "discountRate"), "favorite", store.hasId("favorites", "products", num(p, "id")),
                        "favoriteCount", Views.favoriteCount(store, p, "products"), "id", num(p, "id"),
                        "imageUrl", str(p, "imageUrl"), "name", str(p, "name"), "normalPrice", num(p, "normalPrice"),
                        "reviewCount", Views.reviewsOf(store, "productId", num(p, "id")).size(), "salesPrice", num(p, "salesPrice")),
                "shop", obj("id", num(shop, "id"), "imageUrl", str(shop, "imageUrl"), "name", str(shop, "fullName")),
                "styler", styler == null ? null : obj("displayLevel", str(styler, "displayLevel"), "id", num(styler, "id"),
                        "imageUrl", str(styler, "photoUrl"), "name", str(styler, "nickName")));
    }
}
