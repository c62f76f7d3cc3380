// Stands in for the app's backend servers: the account's favorite shops, stylers, styles, menus and places.
package backend;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.BiFunction;

/** Favorites are id lists per kind; the newest comes first. Adding twice is refused, as is removing what is not there. */
final class FavoriteRoutes {
    private FavoriteRoutes() {}

    static void register(BackendServer server, Store store) {
        kind(server, store, "/v4/favorites/styles", "/v4/favorites/styles", "styles", "styleId", FavoriteRoutes::style);
        kind(server, store, "/v5/favorites/shops", "/v4/favorites/shops", "shops", "shopId", Views::favoriteShop);
        kind(server, store, "/v6/favorites/stylers", "/v4/favorites/stylers", "stylers", "stylerId", Views::favoriteStyler);
        kind(server, store, "/v5/favorites/products", "/v4/favorites/products", "products", "productId",
                Views::favoriteProduct);

        server.route("GET", "/v1/favorite-locations", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (JsonObject l : store.all("favoriteLocations", l -> true)) out.add(Json.pick(l, "id", "name", "latitude", "longitude"));
            return obj("locations", out);
        });
        server.route("POST", "/v1/favorite-locations", c -> {
            c.user();
            JsonObject p = c.body();
            String name = str(p, "name");
            if (name == null || name.isBlank() || !p.has("latitude") || !p.has("longitude")) {
                throw new BackendServer.ApiError(400, "name, latitude and longitude required");
            }
            long id = store.insert("favoriteLocations", Json.pick(p, "name", "latitude", "longitude"));
            return obj("id", id, "name", name, "status", "CREATED");
        });
        server.route("DELETE", "/v1/favorite-locations/{id}", c -> {
            c.user();
            if (!store.remove("favoriteLocations", c.id("id"))) {
                throw new BackendServer.ApiError(404, "찾을 수 없는 장소입니다.");
            }
            return null;
        });
        server.route("DELETE", "/v1/favorite-locations", c -> {
            c.user();
            store.list("favoriteLocations").asList().clear();
            return null;
        });
    }

    private static void kind(BackendServer server, Store store, String listPath, String itemPath, String kind,
                             String idName, BiFunction<Store, JsonObject, JsonObject> view) {
        server.route("GET", listPath, c -> {
            c.user();
            String serviceType = c.query("serviceType");
            JsonArray ids = store.ids("favorites", kind);
            JsonArray out = new JsonArray();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject record = store.find(kind, ids.get(i).getAsLong());
                if (record == null) continue;
                JsonObject line = view.apply(store, record);
                if (serviceType == null || serviceType.equals(str(line, "serviceType"))) out.add(line);
            }
            return out;
        });
        server.route("POST", itemPath + "/{" + idName + "}", c -> {
            c.user();
            long id = store.get(kind, c.id(idName)).get("id").getAsLong();
            if (store.hasId("favorites", kind, id)) throw new BackendServer.ApiError(400, "이미 찜했습니다.");
            store.addId("favorites", kind, id);
            return null;
        });
        server.route("DELETE", itemPath + "/{" + idName + "}", c -> {
            c.user();
            long id = c.id(idName);
            if (!store.removeId("favorites", kind, id)) throw new BackendServer.ApiError(404, "찜하지 않았습니다.");
            return null;
        });
    }

    private static JsonObject style(Store store, JsonObject style) {
        JsonObject shop = store.get("shops", num(style, "shopId"));
        JsonObject styler = Json.longOrNull(style, "stylerId") == null ? null : store.get("stylers", num(style, "stylerId"));
        return obj("id", num(style, "id"), "active", "OPEN".equals(str(shop, "businessStatus")),
                "branchName", str(shop, "branchName") == null ? "" : str(shop, "branchName"), "shopId", num(shop, "id"),
                "shopName", str(shop, "name"), "styleId", num(style, "id"), "styleImageUrl", str(style, "originalPhotoUrl"),
                "styleThumbImageUrl", str(style, "photoThumbUrl"), "stylerId", styler == null ? null : num(styler, "id"),
                "stylerImageUrl", styler == null ? null : str(styler, "photoUrl"), "type", "STYLE",
                "serviceType", str(style, "serviceType"));
    }
}
