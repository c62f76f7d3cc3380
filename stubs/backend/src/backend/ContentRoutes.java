// Stands in for the app's backend servers: editorial content (banners, quick buttons, magazines, the style book), places and regions.
package backend;

import static backend.Json.array;
import static backend.Json.containsIgnoreCase;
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

/**
 * Banners and buttons are served as the store keeps them. Magazines name the shops, stylers and
 * style book tags they belong to; reading one counts a view.
 */
final class ContentRoutes {
    private ContentRoutes() {}

    static final String[] MAGAZINE_FIELDS = {"id", "title1", "title2", "title3", "representativeImageUrl", "thumbnailImageUrl"};

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v2/home/main-banners", c -> {
            List<JsonObject> banners = store.all("mainBanners", b -> true);
            banners.sort(Comparator.comparingLong(b -> num(b, "priority")));
            return array(banners);
        });
        server.route("GET", "/v1/home/quick-buttons/categories", c -> store.object("quickButtons").get("categories"));
        server.route("GET", "/v1/home/quick-buttons/events", c -> store.object("quickButtons").get("events"));
        server.route("GET", "/v2/home/search-bar", c -> store.list("searchBar"));
        server.route("GET", "/v1/splash/ad", c -> {
            JsonObject ad = store.object("splashAd");
            if (ad == null) throw new BackendServer.ApiError(404, "no splash ad");
            return ad;
        });
        server.route("GET", "/v5/search/banners", c -> store.object("searchBanners"));
        server.route("GET", "/v1/stylebook/banners", c -> store.list("styleBookBanners"));
        // Each condition names the request (relative to this server) that lists its contents.
        server.route("GET", "/v2/stylebook/conditions", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement tag : store.list("styleBookTags")) {
                out.add(obj("text", tag.getAsString(), "callApi", "v2/stylebook/contents?tag=" + tag.getAsString()));
            }
            return out;
        });
        server.route("GET", "/v2/stylebook/contents", c -> {
            String tag = c.query("tag");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : store.all("magazines", m -> tag == null || Json.contains(m.getAsJsonArray("magazineTags"), tag))) {
                JsonObject line = pick(m, "title1", "title2", "title3", "representativeImageUrl", "thumbnailImageUrl");
                line.addProperty("appLinkUrl", "app://magazines/" + num(m, "id"));
                out.add(line);
            }
            return array(out);
        });

        server.route("GET", "/v1/magazines/{id}", c -> {
            JsonObject m = store.get("magazines", c.id("id"));
            m.addProperty("viewCount", num(m, "viewCount") + 1);
            return pick(m, "id", "magazineTags", "representativeImageUrl", "thumbnailImageUrl", "title1", "title2",
                    "title3", "viewCount", "magazineLink");
        });
        server.route("GET", "/v1/shops/{shopId}/magazines/related", c -> {
            JsonElement shopId = store.get("shops", c.id("shopId")).get("id");
            return magazines(store, m -> m.getAsJsonArray("shopIds") != null && m.getAsJsonArray("shopIds").contains(shopId));
        });
        server.route("GET", "/v1/shops/{shopId}/stylers/{stylerId}/magazines", c -> {
            JsonElement stylerId = ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId")).get("id");
            return magazines(store, m -> m.getAsJsonArray("stylerIds") != null && m.getAsJsonArray("stylerIds").contains(stylerId));
        });
        server.route("GET", "/v1/favorites/magazines", c -> {
            c.user();
            JsonArray ids = store.ids("favorites", "magazines");
            JsonArray out = new JsonArray();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject m = store.find("magazines", ids.get(i).getAsLong());
                if (m == null) continue;
                out.add(obj("active", true, "magazineId", num(m, "id"), "photoUrl", str(m, "thumbnailImageUrl"),
                        "title1", str(m, "title1"), "title2", str(m, "title2"), "title3", str(m, "title3")));
            }
            return out;
        });
        server.route("DELETE", "/v1/favorites/magazines/{magazineId}", c -> {
            c.user();
            if (!store.removeId("favorites", "magazines", c.id("magazineId"))) {
                throw new BackendServer.ApiError(404, "찜하지 않은 매거진입니다.");
            }
            return null;
        });

        // The region whose centre is nearest to the point.
        server.route("POST", "/v4/regions", c -> {
            JsonObject p = c.body();
            if (!p.has("latitude") || !p.has("longitude")) throw new BackendServer.ApiError(400, "latitude and longitude required");
            double lat = p.get("latitude").getAsDouble();
            double lng = p.get("longitude").getAsDouble();
            JsonObject nearest = null;
            for (JsonObject r : store.all("regions", r -> true)) {
                if (nearest == null || distance(r, lat, lng) < distance(nearest, lat, lng)) nearest = r;
            }
            if (nearest == null) throw new BackendServer.ApiError(404, "no region");
            return pick(nearest, "mid1", "mid2", "mname1", "mname2", "mname3", "groupRegionId", "regionId", "regionName");
        });
        // Places whose names hold the query, typed as the app reads them: the account's saved places (PLACE) first,
        // then regions (ADDRESS), then shops (PLACE with their road address).
        server.route("POST", "/v1/search/local", c -> {
            String query = c.query("query");
            if (query == null || query.isBlank()) throw new BackendServer.ApiError(400, "검색어를 입력해 주세요.");
            JsonArray out = new JsonArray();
            for (JsonObject l : store.all("favoriteLocations", l -> containsIgnoreCase(str(l, "name"), query))) {
                out.add(obj("latitude", l.get("latitude"), "longitude", l.get("longitude"), "text", str(l, "name"),
                        "type", "PLACE", "addressName", "", "favorite", true));
            }
            for (JsonObject r : store.all("regions", r -> containsIgnoreCase(str(r, "regionName"), query))) {
                out.add(obj("latitude", r.get("latitude"), "longitude", r.get("longitude"), "text", str(r, "regionName"),
                        "type", "ADDRESS", "addressName", str(r, "mname1") + " " + str(r, "mname2"), "favorite", false));
            }
            for (JsonObject s : store.all("shops", s -> containsIgnoreCase(str(s, "fullName"), query))) {
                out.add(obj("latitude", s.get("latitude"), "longitude", s.get("longitude"), "text", str(s, "fullName"),
                        "type", "PLACE", "addressName", str(s, "roadAddress"), "favorite", store.hasId("favorites", "shops", num(s, "id"))));
            }
            return out;
        });
        server.route("GET", "/v1/search/around/reservation-times", c -> {
            java.time.LocalDateTime next = store.now().plusHours(1);
            return obj("startDate", next.toLocalDate().toString(), "startHour", next.getHour(), "period",
                    ReservationRoutes.DAYS_OFFERED);
        });
        // Requests that a shop not yet in the service join it, counted per shop.
        server.route("GET", "/v1/unregister-shops/{id}", c -> obj("registerReqCnt", requests(store, c.id("id"))));
        server.route("POST", "/v1/unregister-shops/{id}", c -> {
            c.user();
            long id = c.id("id");
            if (store.find("shops", id) != null) throw new BackendServer.ApiError(400, "이미 등록된 매장입니다.");
            store.list("unregisterShopRequests").add(id);
            return obj("registerReqCnt", requests(store, id));
        });
    }

    private static long requests(Store store, long id) {
        long count = 0;
        for (JsonElement e : store.list("unregisterShopRequests")) if (e.getAsLong() == id) count++;
        return count;
    }

    private static double distance(JsonObject place, double lat, double lng) {
        return ShopRoutes.km(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
    }

    private static JsonArray magazines(Store store, java.util.function.Predicate<JsonObject> filter) {
        return ShopRoutes.map(store.all("magazines", filter), m -> pick(m, MAGAZINE_FIELDS));
    }
}
