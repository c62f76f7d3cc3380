// Stands in for the app's backend servers: reviews of shops, stylers and menus, with writing, deleting and recommending.
package backend;

import static backend.Json.array;
import static backend.Json.flag;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class ReviewRoutes {
    private ReviewRoutes() {}

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v1/review/sort-types", c -> store.object("reviewSortTypes"));

        server.route("GET", "/v4/shops/{shopId}/reviews", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return reviews(store, c, r -> num(r, "shopId") == shopId
                    && (c.queryLong("stylerId") == null || num(r, "stylerId") == c.queryLong("stylerId")));
        });
        server.route("GET", "/v4/shops/{shopId}/stylers/{stylerId}/reviews", c -> {
            // Styler 0 stands for all the shop's designers (the shop's review lists ask so).
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            long stylerId = c.id("stylerId") == 0 ? 0 : ShopRoutes.stylerOf(store, shopId, c.id("stylerId")).get("id").getAsLong();
            return reviews(store, c, r -> num(r, "shopId") == shopId && (stylerId == 0 || num(r, "stylerId") == stylerId));
        });
        server.route("GET", "/v4/shops/{shopId}/products/{productId}/reviews", c -> {
            long productId = productOf(store, c.id("shopId"), c.id("productId"));
            return reviews(store, c, r -> num(r, "productId") == productId
                    && (c.queryLong("stylerId") == null || num(r, "stylerId") == c.queryLong("stylerId")));
        });
        server.route("GET", "/v4/shops/{shopId}/photo-reviews", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return photoReviews(store, c, r -> num(r, "shopId") == shopId);
        });
        server.route("GET", "/v1/shops/{shopId}/stylers/{stylerId}/photo-reviews", c -> {
            long stylerId = ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId")).get("id").getAsLong();
            return photoReviews(store, c, r -> num(r, "stylerId") == stylerId);
        });
        server.route("GET", "/v1/shops/{shopId}/products/{productId}/photo-reviews", c -> {
            long productId = productOf(store, c.id("shopId"), c.id("productId"));
            return photoReviews(store, c, r -> num(r, "productId") == productId);
        });
        server.route("GET", "/v4/shops/{shopId}/reviews/group-count", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return summary(store, Views.reviewsOf(store, "shopId", shopId));
        });
        server.route("GET", "/v4/shops/{shopId}/stylers/{stylerId}/reviews/group-count", c -> {
            long stylerId = ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId")).get("id").getAsLong();
            return summary(store, Views.reviewsOf(store, "stylerId", stylerId));
        });

        server.route("POST", "/v4/reservations/{reservationId}/review", c -> {
            JsonObject account = c.user();
            JsonObject reservation = store.get("reservations", c.id("reservationId"));
            if (!ReservationRoutes.reviewable(store, reservation)) {
                throw new BackendServer.ApiError(400, "리뷰를 쓸 수 없는 예약입니다.");
            }
            JsonObject param = c.body();
            String comment = str(param, "comment");
            double point = param.has("totalPoint") ? param.get("totalPoint").getAsDouble() : 0;
            if (comment == null || comment.isBlank() || point < 1 || point > 5) {
                throw new BackendServer.ApiError(400, "별점과 리뷰 내용을 입력해 주세요.");
            }
            JsonArray photos = new JsonArray();
            JsonArray params = param.getAsJsonArray("reviewPhotos");
            if (params != null) {
                for (JsonElement e : params) {
                    if (e.isJsonNull()) continue;
                    // The image server's download address of the uploaded photo (ImageRoutes).
                    String url = "http://" + c.header("Host") + "/dn/" + str(e.getAsJsonObject(), "kageAccessKey") + "/"
                            + str(e.getAsJsonObject(), "originalFileName");
                    photos.add(obj("photoReviewId", photos.size() + 1, "photoUrl", url, "photoThumbUrl", url,
                            "representative", flag(e.getAsJsonObject(), "representative")));
                }
            }
            JsonObject profile = store.object("profile");
            JsonObject product = store.get("products", num(reservation, "productId"));
            store.insert("reviews", obj("shopId", num(product, "shopId"), "stylerId", num(reservation, "stylerId"),
                    "productId", num(reservation, "productId"), "reservationId", num(reservation, "id"),
                    "serviceUserId", num(account, "id"), "reviewerName", str(profile, "name"), "comment", comment,
                    "totalPoint", point, "updateDate", store.now().format(Store.DATE_TIME), "photos", photos,
                    "recommendCount", 0, "retreatment", "FRESH"));
            return null;
        });
        server.route("DELETE", "/v4/reviews/{reviewId}", c -> {
            JsonObject review = own(store, c.user(), c.id("reviewId"));
            store.remove("reviews", num(review, "id"));
            return null;
        });
        server.route("GET", "/v4/reservations/{reservationId}/review", c -> {
            c.user();
            long reservationId = store.get("reservations", c.id("reservationId")).get("id").getAsLong();
            List<JsonObject> found = store.all("reviews", r -> Json.longOrNull(r, "reservationId") != null
                    && num(r, "reservationId") == reservationId);
            if (found.isEmpty()) throw new BackendServer.ApiError(404, "작성한 리뷰가 없습니다.");
            return review(store, found.get(0));
        });
        server.route("POST", "/v1/reviews/{reviewId}/recommend", c -> {
            c.user();
            long id = store.get("reviews", c.id("reviewId")).get("id").getAsLong();
            if (store.hasId("recommended", "reviews", id)) throw new BackendServer.ApiError(400, "이미 추천한 리뷰입니다.");
            store.addId("recommended", "reviews", id);
            return null;
        });
        server.route("POST", "/v1/reviews/{reviewId}/remove-recommend", c -> {
            c.user();
            long id = store.get("reviews", c.id("reviewId")).get("id").getAsLong();
            if (!store.removeId("recommended", "reviews", id)) throw new BackendServer.ApiError(400, "추천하지 않은 리뷰입니다.");
            return null;
        });
    }

    private static long productOf(Store store, long shopId, long productId) {
        JsonObject product = store.get("products", productId);
        if (num(product, "shopId") != shopId) {
            throw new BackendServer.ApiError(404, "찾을 수 없는 정보입니다.");
        }
        return productId;
    }

    /** A review of the signed-in account; someone else's answers 403. */
    private static JsonObject own(Store store, JsonObject account, long reviewId) {
        JsonObject review = store.get("reviews", reviewId);
        if (num(review, "serviceUserId") != num(account, "id")) {
            throw new BackendServer.ApiError(403, "내가 쓴 리뷰가 아닙니다.");
        }
        return review;
    }

    private static String category(Store store, JsonObject review) {
        return str(store.get("products", num(review, "productId")), "category");
    }

    private static int photoCount(JsonObject review) {
        JsonArray photos = review.getAsJsonArray("photos");
        return photos == null ? 0 : photos.size();
    }

    /** Filters by category and photoReviewOnly, sorts by the sort type, pages from 0. */
    private static List<JsonObject> select(Store store, BackendServer.Call c, Predicate<JsonObject> scope) {
        String category = c.query("category");
        boolean photoOnly = "true".equals(c.query("photoReviewOnly"));
        List<JsonObject> found = store.all("reviews", r -> !flag(r, "blind") && scope.test(r)
                && (category == null || category.equals(category(store, r))) && (!photoOnly || photoCount(r) > 0));
        Comparator<JsonObject> latest = Comparator.comparing((JsonObject r) -> str(r, "updateDate")).reversed();
        String sort = c.query("sort") == null ? "LATEST" : c.query("sort");
        Comparator<JsonObject> order = switch (sort) {
            case "LATEST" -> latest;
            case "POINT_HIGH" -> Comparator.comparingDouble((JsonObject r) -> -r.get("totalPoint").getAsDouble())
                    .thenComparing(latest);
            case "POINT_LOW" -> Comparator.comparingDouble((JsonObject r) -> r.get("totalPoint").getAsDouble())
                    .thenComparing(latest);
            case "RECOMMEND" -> Comparator.comparingInt((JsonObject r) -> -recommendCount(store, r)).thenComparing(latest);
            default -> throw new BackendServer.ApiError(400, "unknown sort " + sort);
        };
        found.sort(order);
        return found;
    }

    private static JsonObject reviews(Store store, BackendServer.Call c, Predicate<JsonObject> scope) {
        JsonObject page = Json.page(select(store, c, scope), c.queryInt("page", 0), c.queryInt("pageSize", 20));
        JsonArray contents = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("contents")) contents.add(review(store, e.getAsJsonObject()));
        page.add("contents", contents);
        return page;
    }

    private static JsonObject photoReviews(Store store, BackendServer.Call c, Predicate<JsonObject> scope) {
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject r : select(store, c, r -> scope.test(r) && photoCount(r) > 0)) {
            JsonObject product = store.get("products", num(r, "productId"));
            JsonObject shop = store.get("shops", num(r, "shopId"));
            JsonObject styler = Json.longOrNull(r, "stylerId") == null ? null : store.get("stylers", num(r, "stylerId"));
            for (JsonElement p : r.getAsJsonArray("photos")) {
                JsonObject photo = p.getAsJsonObject();
                photos.add(obj("contents", str(r, "comment"), "originalImageUrl", str(photo, "photoUrl"),
                        "productName", str(product, "name"), "productId", num(product, "id"), "reviewId", num(r, "id"),
                        "reviewPhotoId", num(photo, "photoReviewId"), "shopName", str(shop, "fullName"),
                        "stylerLevel", styler == null ? null : str(styler, "displayLevel"),
                        "stylerNickName", styler == null ? null : str(styler, "nickName"),
                        "stylerId", styler == null ? null : num(styler, "id"), "thumbUrl", str(photo, "photoThumbUrl"),
                        "totalPoint", r.get("totalPoint"), "serviceUserId", r.get("serviceUserId")));
            }
        }
        return Json.page(photos, c.queryInt("page", 0), c.queryInt("pageSize", 20));
    }

    private static int recommendCount(Store store, JsonObject review) {
        return (int) num(review, "recommendCount") + store.countId("recommended", "reviews", num(review, "id"));
    }

    static JsonObject review(Store store, JsonObject r) {
        JsonObject product = store.get("products", num(r, "productId"));
        JsonObject shop = store.get("shops", num(r, "shopId"));
        JsonObject styler = Json.longOrNull(r, "stylerId") == null ? null : store.get("stylers", num(r, "stylerId"));
        JsonArray photos = new JsonArray();
        for (JsonElement p : r.getAsJsonArray("photos")) {
            photos.add(Json.pick(p.getAsJsonObject(), "photoThumbUrl", "photoUrl", "photoReviewId"));
        }
        return obj("id", num(r, "id"), "blindAt", "", "comment", str(r, "comment"), "complianceStatus", "NORMAL",
                "photoCount", photos.size(), "productName", str(product, "name"), "productId", num(product, "id"),
                "reply", r.get("reply") instanceof JsonObject reply ? Json.dated(reply, Json::moment, "updateDate") : null,
                "reviewPhotos", photos, "reviewerName", str(r, "reviewerName"),
                "shopId", num(shop, "id"), "shopName", str(shop, "fullName"), "stylerActive", styler != null,
                "stylerId", styler == null ? null : num(styler, "id"),
                "stylerLevel", styler == null ? null : str(styler, "displayLevel"),
                "stylerName", styler == null ? null : str(styler, "nickName"), "totalPoint", r.get("totalPoint"),
                "updateDate", Json.moment(str(r, "updateDate")), "retreatment", str(r, "retreatment"), "replyable", false,
                "serviceUserId", r.get("serviceUserId"), "recommendCount", recommendCount(store, r),
                "recommended", store.hasId("recommended", "reviews", num(r, "id")), "reservationId", r.get("reservationId"));
    }

    /** One line per product category that has reviews, in the order the categories first appear. */
    private static JsonArray summary(Store store, List<JsonObject> reviews) {
        List<String> order = new ArrayList<>();
        for (JsonObject r : reviews) if (!order.contains(category(store, r))) order.add(category(store, r));
        List<JsonObject> out = new ArrayList<>();
        for (String category : order) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject r : reviews) if (category.equals(category(store, r))) in.add(r);
            JsonObject product = store.get("products", num(in.get(0), "productId"));
            out.add(obj("category", category, "categoryName", str(product, "categoryName"),
                    "averagePoint", Views.average(in), "totalCount", in.size()));
        }
        return array(out);
    }
}
