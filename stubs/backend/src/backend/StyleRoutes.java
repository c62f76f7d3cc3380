// Stands in for the app's backend servers: hair and nail styles (the style book), their tags and filters.
package backend;

import static backend.Json.array;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.pick;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class StyleRoutes {
    private StyleRoutes() {}

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v6/hair-styles", c -> {
            Predicate<JsonObject> filter = s -> "HAIR".equals(str(s, "serviceType"))
                    && matches(s, "gender", c.query("gender")) && matches(s, "length", c.query("length"))
                    && matches(s, "category", c.query("category")) && matchesId(s, "stylerId", c.queryLong("stylerId"))
                    && matchesId(s, "shopId", c.queryLong("shopId")) && hasTags(store, s, c.queryAll("tags"))
                    && near(store, s, c.query("location"), c.query("distance"));
            return list(store, store.all("styles", filter), c.query("sort"), c.query("location"),
                    c.queryInt("page", 0), c.queryInt("pageSize", 20));
        });
        server.route("GET", "/v6/nail-styles", c -> {
            Predicate<JsonObject> filter = s -> "NAIL".equals(str(s, "serviceType"))
                    && matches(s, "nailShape", c.query("nailShape")) && matches(s, "nailColor", c.query("nailColor"))
                    && matches(s, "category", c.query("category")) && hasTags(store, s, c.queryAll("tags"))
                    && near(store, s, c.query("location"), c.query("distance"));
            return list(store, store.all("styles", filter), c.query("sort"), c.query("location"),
                    c.queryInt("page", 0), c.queryInt("pageSize", 20));
        });
        server.route("GET", "/v6/shops/{shopId}/hair-styles", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return list(store, store.all("styles", s -> num(s, "shopId") == shopId && "HAIR".equals(str(s, "serviceType"))
                    && matches(s, "gender", c.query("gender"))), null, null, c.queryInt("page", 0), c.queryInt("pageSize", 20));
        });
        server.route("GET", "/v6/shops/{shopId}/nail-styles", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return list(store, store.all("styles", s -> num(s, "shopId") == shopId && "NAIL".equals(str(s, "serviceType"))
                    && matches(s, "category", c.query("category"))), null, null, c.queryInt("page", 0),
                    c.queryInt("pageSize", 20));
        });
        server.route("GET", "/v6/shops/{shopId}/stylers/{stylerId}/styles", c -> {
            long stylerId = ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId")).get("id").getAsLong();
            return list(store, store.all("styles", s -> num(s, "stylerId") == stylerId
                    && matches(s, "gender", c.query("gender"))), null, null, c.queryInt("page", 0), c.queryInt("pageSize", 20));
        });
        server.route("GET", "/v7/styles/{styleId}", c -> detail(store, store.get("styles", c.id("styleId"))));
        server.route("GET", "/v4/total-styles/fetch", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (String id : c.queryAll("styleIds")) {
                JsonObject style = store.find("styles", Long.parseLong(id));
                if (style != null) out.add(pick(style, "id", "serviceType", "photoThumbUrl"));
            }
            return array(out);
        });

        server.route("GET", "/v5/style-tags", c -> {
            String serviceType = c.query("serviceType");
            String category = c.query("category");
            return array(store.all("styleTags", t -> serviceType != null && serviceType.equals(str(t, "serviceType"))
                    && (category == null || category.equals(str(t, "category")))));
        });
        server.route("GET", "/v4/style-category-order/{gender}", c -> {
            JsonArray order = store.object("styleCategoryOrder").getAsJsonArray(c.pathValue("gender"));
            if (order == null) throw new BackendServer.ApiError(404, "gender " + c.pathValue("gender") + " not found");
            return order;
        });
        server.route("GET", "/v4/nail-shapes", c -> {
            String category = c.query("category");
            return array(store.all("nailShapes", s -> category == null || Json.contains(s.getAsJsonArray("categories"), category))
                    .stream().map(s -> pick(s, "name", "text")).toList());
        });
        server.route("GET", "/v4/nail-colors", c -> store.list("nailColors"));
    }

    private static boolean matches(JsonObject style, String field, String wanted) {
        return wanted == null || wanted.isBlank() || wanted.equalsIgnoreCase(str(style, field));
    }

    private static boolean matchesId(JsonObject style, String field, Long wanted) {
        return wanted == null || num(style, field) == wanted;
    }

    /** Every tag asked for (by text or id) is on the style. */
    private static boolean hasTags(Store store, JsonObject style, List<String> wanted) {
        List<String> have = new ArrayList<>();
        for (JsonObject tag : tags(store, style)) {
            have.add(str(tag, "text"));
            have.add(str(tag, "tagId"));
        }
        for (String w : wanted) if (!w.isBlank() && !have.contains(w)) return false;
        return true;
    }

    static List<JsonObject> tags(Store store, JsonObject style) {
        JsonArray ids = style.getAsJsonArray("tagIds");
        return store.all("styleTags", t -> ids != null && ids.contains(t.get("tagId")));
    }

    private static double[] point(String location) {
        if (location == null || location.isBlank()) return null;
        String[] xy = location.split(",");
        if (xy.length != 2) throw new BackendServer.ApiError(400, "location is x,y");
        return new double[]{Double.parseDouble(xy[1].trim()), Double.parseDouble(xy[0].trim())};
    }

    /** location is "longitude,latitude"; distance like "3km". */
    private static boolean near(Store store, JsonObject style, String location, String distance) {
        double[] at = point(location);
        if (at == null || distance == null || distance.isBlank()) return true;
        double km = Double.parseDouble(distance.toLowerCase().replace("km", "").trim());
        return distanceTo(store, style, at) <= km;
    }

    private static double distanceTo(Store store, JsonObject style, double[] at) {
        JsonObject shop = store.get("shops", num(style, "shopId"));
        return ShopRoutes.km(at[0], at[1], shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    /** POPULAR: most liked first; DISTANCE (with a location): nearest first; otherwise newest first. */
    private static JsonObject list(Store store, List<JsonObject> styles, String sort, String location, int page, int size) {
        double[] at = point(location);
        if ("POPULAR".equalsIgnoreCase(sort)) {
            styles.sort(Comparator.comparingInt((JsonObject s) -> Views.favoriteCount(store, s, "styles")).reversed());
        } else if ("DISTANCE".equalsIgnoreCase(sort) && at != null) {
            styles.sort(Comparator.comparingDouble(s -> distanceTo(store, s, at)));
        } else {
            styles.sort(Comparator.comparing((JsonObject s) -> str(s, "createdAt")).reversed());
        }
        JsonObject out = Json.page(styles, page, size);
        JsonArray contents = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("contents")) contents.add(summary(store, e.getAsJsonObject()));
        out.add("contents", contents);
        return out;
    }

    static JsonObject summary(Store store, JsonObject style) {
        JsonObject shop = store.get("shops", num(style, "shopId"));
        JsonObject o = pick(style, "description", "id", "originalPhotoUrl", "rectangleThumbUrl", "serviceType", "title");
        o.addProperty("favorite", store.hasId("favorites", "styles", num(style, "id")));
        o.addProperty("favoriteCount", Views.favoriteCount(store, style, "styles"));
        o.addProperty("shareLink", str(shop, "storeLink") + "/styles/" + num(style, "id"));
        o.add("shop", pick(shop, "branchName", "id", "imageUrl", "name"));
        if (Json.longOrNull(style, "stylerId") != null) {
            JsonObject styler = store.get("stylers", num(style, "stylerId"));
            o.add("styler", obj("displayLevel", str(styler, "displayLevel"), "id", num(styler, "id"),
                    "nickName", str(styler, "nickName"), "profileImage", str(styler, "photoUrl")));
        }
        JsonArray tags = new JsonArray();
        for (JsonObject t : tags(store, style)) tags.add(pick(t, "tagId", "text", "category", "gender", "length"));
        o.add("tags", tags);
        return o;
    }

    private static JsonObject detail(Store store, JsonObject style) {
        JsonObject shop = store.get("shops", num(style, "shopId"));
        JsonObject o = pick(style, "id", "originalPhotoUrl", "photoThumbUrl", "stylingTip", "recommendations",
                "serviceType", "title");
        o.add("nailTitle", style.get("title"));
        o.addProperty("favorite", store.hasId("favorites", "styles", num(style, "id")));
        o.addProperty("favoriteCount", Views.favoriteCount(store, style, "styles"));
        o.addProperty("shareLink", str(shop, "storeLink") + "/styles/" + num(style, "id"));
        o.add("resizedPhoto", style.get("photo"));
        o.add("shop", pick(shop, "branchName", "fullName", "id", "imageUrl", "name"));
        if (Json.longOrNull(style, "stylerId") != null) {
            o.add("styler", pick(store.get("stylers", num(style, "stylerId")), "id", "displayLevel", "level",
                    "longIntro", "shortIntro", "nickName", "photoUrl"));
        }
        JsonArray products = new JsonArray();
        JsonArray productIds = style.getAsJsonArray("productIds");
        if (productIds != null) {
            for (JsonElement id : productIds) products.add(Views.product(store, store.get("products", id.getAsLong())));
        }
        o.add("products", products);
        o.add("tags", array(tags(store, style)));
        return o;
    }
}
