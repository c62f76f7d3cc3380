// Stands in for the app's backend servers: turns stored shops, stylers, products and styles into the answer shapes the app reads.
package backend;

import static backend.Json.array;
import static backend.Json.flag;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.pick;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Counts, averages and favorite marks are worked out from the store on every answer. */
final class Views {
    private Views() {}

    // ----- counts

    static List<JsonObject> reviewsOf(Store store, String field, long id) {
        return store.all("reviews", r -> !flag(r, "blind") && Json.longOrNull(r, field) != null
                && num(r, field) == id);
    }

    static float average(List<JsonObject> reviews) {
        if (reviews.isEmpty()) return 0f;
        double sum = 0;
        for (JsonObject r : reviews) sum += r.get("totalPoint").getAsDouble();
        return (float) (Math.round(sum / reviews.size() * 10) / 10.0);
    }

    static int favoriteCount(Store store, JsonObject record, String kind) {
        return (int) num(record, "favoriteCount") + store.countId("favorites", kind, num(record, "id"));
    }

    static int totalDiscount(Store store, long shopId) {
        int total = 0;
        for (JsonObject t : store.all("couponTypes", t -> num(t, "shopId") == shopId)) {
            total += (int) num(t, "discountAmount");
        }
        return total;
    }

    // ----- shops

    static JsonObject shopDetail(Store store, JsonObject shop) {
        long id = num(shop, "id");
        List<JsonObject> reviews = reviewsOf(store, "shopId", id);
        JsonObject o = pick(shop, "id", "name", "fullName", "branchName", "shopIntro", "businessHours",
                "businessStatus", "operatingDays", "regularHoliday", "regionAddress", "roadAddress", "mapImage",
                "mapLink", "storeLink", "locationDescription", "contactPhoneNumber", "detaileds", "safeNumber",
                "imageUrl", "imageUrls", "reTreatmentRate", "longitude", "latitude", "bestShop",
                "bestShopBannerImageUrl", "hotShop", "announcementContents", "announcementTitle", "serviceType");
        if (o.has("operatingDays")) o.add("operatingDays", Json.dated(o.getAsJsonArray("operatingDays"), Json::weekday, "dayOfWeek"));
        o.addProperty("reviewCount", reviews.size());
        o.addProperty("reviewTotalPoint", average(reviews));
        o.addProperty("favorite", store.hasId("favorites", "shops", id));
        o.addProperty("favoriteCount", favoriteCount(store, shop, "shops"));
        o.addProperty("totalDiscountAmount", totalDiscount(store, id));
        return o;
    }

    static JsonObject keywordShop(Store store, JsonObject shop) {
        List<JsonObject> reviews = reviewsOf(store, "shopId", num(shop, "id"));
        return obj("id", num(shop, "id"), "name", str(shop, "fullName"), "businessHours", str(shop, "businessHours"),
                "closedDays", str(shop, "regularHoliday"), "description", str(shop, "locationDescription"),
                "newOpen", flag(shop, "newOpen"), "thumbnailImageUrl", str(shop, "imageUrl"),
                "review", obj("average", average(reviews), "count", reviews.size()));
    }

    static JsonObject favoriteShop(Store store, JsonObject shop) {
        List<JsonObject> reviews = reviewsOf(store, "shopId", num(shop, "id"));
        boolean coupon = !store.all("couponTypes", t -> num(t, "shopId") == num(shop, "id")).isEmpty();
        Integer cutPrice = null;
        for (JsonObject p : store.all("products", p -> num(p, "shopId") == num(shop, "id")
                && "CUT".equals(str(p, "category")))) {
            cutPrice = cutPrice == null ? (int) num(p, "salesPrice") : Math.min(cutPrice, (int) num(p, "salesPrice"));
        }
        return obj("shopId", num(shop, "id"), "active", "OPEN".equals(str(shop, "businessStatus")),
                "bestBadgeImageUrl", str(shop, "bestShopBannerImageUrl"), "bestShop", flag(shop, "bestShop"),
                "reviewCount", reviews.size(), "reviewTotalPoint", average(reviews), "imageUrl", str(shop, "imageUrl"),
                "name", str(shop, "fullName"), "timeSale", false, "serviceType", str(shop, "serviceType"),
                "gift", false, "coupon", coupon, "locationDescription", str(shop, "locationDescription"),
                "representativeCutPrice", cutPrice);
    }

    // ----- stylers

    static JsonObject styler(Store store, JsonObject styler) {
        long id = num(styler, "id");
        JsonObject shop = store.get("shops", num(styler, "shopId"));
        JsonObject o = pick(styler, "id", "careerYear", "displayLevel", "level", "nickName", "photoUrl", "shopId",
                "shortIntro", "shortDisplayLevel", "award", "awardBadgeUrl", "awardImageUrl", "gender",
                "formerReviewCount");
        o.add("longInto", styler.get("longIntro"));
        o.addProperty("shopName", str(shop, "fullName"));
        o.addProperty("favoriteCount", favoriteCount(store, styler, "stylers"));
        o.addProperty("reviewCount", reviewsOf(store, "stylerId", id).size());
        return o;
    }

    static JsonObject stylerDetail(Store store, JsonObject styler) {
        long id = num(styler, "id");
        JsonObject shop = store.get("shops", num(styler, "shopId"));
        JsonObject o = pick(styler, "id", "careerYear", "displayLevel", "longIntro", "shortIntro", "nickName",
                "photoUrl", "formerReviewCount", "shopId", "award", "awardBadgeUrl", "awardImageUrl", "sharedLink");
        o.addProperty("favorite", store.hasId("favorites", "stylers", id));
        o.addProperty("favoriteCount", favoriteCount(store, styler, "stylers"));
        o.addProperty("reviewCount", reviewsOf(store, "stylerId", id).size());
        o.addProperty("shopName", str(shop, "fullName"));
        o.addProperty("styleCount", store.all("styles", s -> num(s, "stylerId") == id).size());
        o.add("regularHoliday", shop.get("regularHoliday"));
        o.add("businessStatus", shop.get("businessStatus"));
        o.add("businessHours", shop.get("businessHours"));
        o.add("operatingDays", Json.dated(shop.getAsJsonArray("operatingDays"), Json::weekday, "dayOfWeek"));
        o.add("serviceType", shop.get("serviceType"));
        o.addProperty("totalDiscountAmount", totalDiscount(store, num(shop, "id")));
        return o;
    }

    static JsonObject keywordStyler(Store store, JsonObject styler) {
        JsonObject shop = store.get("shops", num(styler, "shopId"));
        List<JsonObject> reviews = reviewsOf(store, "stylerId", num(styler, "id"));
        return obj("id", num(styler, "id"), "name", str(styler, "nickName"), "businessHours",
                str(shop, "businessHours"), "careerYears", num(styler, "careerYear"), "closedDays",
                str(shop, "regularHoliday"), "displayLevel", str(styler, "displayLevel"), "shopId", num(shop, "id"),
                "shopName", str(shop, "fullName"), "thumbnailImageUrl", str(styler, "photoUrl"),
                "review", obj("average", average(reviews), "count", reviews.size()));
    }

    static JsonObject favoriteStyler(Store store, JsonObject styler) {
        JsonObject shop = store.get("shops", num(styler, "shopId"));
        return obj("stylerId", num(styler, "id"), "active", "OPEN".equals(str(shop, "businessStatus")),
                "award", flag(styler, "award"), "awardBadgeUrl", str(styler, "awardBadgeUrl"),
                "displayLevel", str(styler, "displayLevel"), "favoriteCount", favoriteCount(store, styler, "stylers"),
                "imageUrl", str(styler, "photoUrl"), "nickName", str(styler, "nickName"),
                "reviewCount", reviewsOf(store, "stylerId", num(styler, "id")).size(), "shopId", num(shop, "id"),
                "shortIntro", str(styler, "shortIntro"), "gender", str(styler, "gender"),
                "serviceType", str(shop, "serviceType"));
    }

    // ----- products

    static boolean hasExtra(JsonObject product) {
        JsonArray options = product.getAsJsonArray("lengthOptions");
        if (options == null) return false;
        for (JsonElement e : options) if (num(e.getAsJsonObject(), "extraPrice") > 0) return true;
        return false;
    }

    static JsonObject product(Store store, JsonObject product) {
        long shopId = num(product, "shopId");
        JsonObject o = pick(product, "id", "name", "imageUrl", "normalPrice", "salesPrice", "discountRate",
                "cutPriceOption", "shopId", "productType", "lengthOptions", "description");
        o.addProperty("timeSale", false);
        o.addProperty("hasExtra", hasExtra(product));
        o.addProperty("hasGift", false);
        o.addProperty("hasCoupon", !store.all("couponTypes", t -> num(t, "shopId") == shopId).isEmpty());
        JsonArray stylerIds = product.getAsJsonArray("stylerIds");
        if (stylerIds != null && stylerIds.size() == 1) {
            o.add("stylerImageUrl", store.get("stylers", stylerIds.get(0).getAsLong()).get("photoUrl"));
        }
        return o;
    }

    static JsonObject productDetail(Store store, JsonObject product) {
        long id = num(product, "id");
        JsonObject shop = store.get("shops", num(product, "shopId"));
        JsonObject o = pick(product, "id", "name", "description", "imageUrl", "imageUrls", "normalPrice",
                "salesPrice", "discountRate", "displayRequiredMinutes", "requiredMinutes", "cutPriceOption",
                "genderText", "tagText", "shopId", "lengthOptions", "productType", "serviceType", "cancelPolicyType",
                "treatmentAreaText");
        o.add("productCategory", product.get("category"));
        o.addProperty("favoriteCount", favoriteCount(store, product, "products"));
        o.addProperty("favorite", store.hasId("favorites", "products", id));
        o.addProperty("reviewCount", reviewsOf(store, "productId", id).size());
        o.addProperty("hasEvent", false);
        o.addProperty("hasExtra", hasExtra(product));
        o.addProperty("hasTimeSale", false);
        o.add("shopFullName", shop.get("fullName"));
        o.addProperty("shopActive", "OPEN".equals(str(shop, "businessStatus")));
        o.add("shopContactPhoneNumber", shop.get("contactPhoneNumber"));
        o.add("shopRoadAddress", shop.get("roadAddress"));
        o.add("shopMainPhotoUrl", shop.get("imageUrl"));
        o.addProperty("shareLink", str(shop, "storeLink") + "/products/" + id);
        o.addProperty("totalDiscountAmount", totalDiscount(store, num(shop, "id")));
        JsonArray stylerIds = product.getAsJsonArray("stylerIds");
        if (stylerIds != null && stylerIds.size() == 1) {
            o.add("styler", pick(store.get("stylers", stylerIds.get(0).getAsLong()), "displayLevel", "id",
                    "nickName", "photoUrl"));
        }
        return o;
    }

    /** Products grouped by category, in the order the categories first appear. */
    static JsonArray categories(Store store, List<JsonObject> products) {
        List<String> order = new ArrayList<>();
        for (JsonObject p : products) if (!order.contains(str(p, "category"))) order.add(str(p, "category"));
        JsonArray out = new JsonArray();
        for (String category : order) {
            List<JsonObject> items = new ArrayList<>();
            String name = null;
            for (JsonObject p : products) {
                if (category.equals(str(p, "category"))) {
                    items.add(product(store, p));
                    name = str(p, "categoryName");
                }
            }
            out.add(obj("category", category, "categoryName", name, "products", array(items)));
        }
        return out;
    }

    static JsonObject favoriteProduct(Store store, JsonObject product) {
        JsonObject shop = store.get("shops", num(product, "shopId"));
        return obj("productId", num(product, "id"), "active", "OPEN".equals(str(shop, "businessStatus")),
                "discountRate", num(product, "discountRate"), "normalPrice", num(product, "normalPrice"),
                "productName", str(product, "name"), "productPhotoUrl", str(product, "imageUrl"),
                "salesPrice", num(product, "salesPrice"), "shopId", num(shop, "id"), "shopName", str(shop, "fullName"),
                "cutPriceOption", str(product, "cutPriceOption"), "hasExtra", hasExtra(product), "coupon",
                !store.all("couponTypes", t -> num(t, "shopId") == num(shop, "id")).isEmpty(), "gift", false,
                "serviceType", str(product, "serviceType"), "timeSale", false);
    }
}
