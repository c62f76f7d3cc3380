// Stands in for the app's backend servers: coupon types offered by shops, and the account's coupons.
package backend;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A coupon type with a "code" is given by typing the code in; one without is downloaded from a
 * shop, styler or menu page. Each type is given to the account at most once.
 */
final class CouponRoutes {
    private CouponRoutes() {}

    static void register(BackendServer server, Store store) {
        // The coupons the account can still use, the ones MY's coupon count counts.
        server.route("GET", "/v6/coupons", c -> {
            c.user();
            List<JsonObject> coupons = store.all("coupons", o -> "BEFORE_USE".equals(status(store, o)));
            JsonArray out = new JsonArray();
            for (int i = coupons.size() - 1; i >= 0; i--) out.add(coupon(store, coupons.get(i)));
            return out;
        });
        server.route("POST", "/v6/coupons", c -> {
            c.user();
            return coupon(store, issue(store, byCode(store, str(c.body(), "couponNumber"))));
        });
        server.route("GET", "/v6/coupons/redeem-coupon", c -> {
            c.user();
            return coupon(store, issue(store, byCode(store, c.query("code"))));
        });

        server.route("GET", "/v5/shops/{shopId}/coupontypes", c -> {
            long shopId = store.get("shops", c.id("shopId")).get("id").getAsLong();
            return offered(store, t -> num(t, "shopId") == shopId);
        });
        server.route("GET", "/v1/shops/{shopId}/stylers/{stylerId}/coupontypes", c -> {
            long stylerId = ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId")).get("id").getAsLong();
            return offered(store, t -> num(t, "shopId") == c.id("shopId")
                    && (Json.longOrNull(t, "stylerId") == null || num(t, "stylerId") == stylerId));
        });
        server.route("GET", "/v1/shops/{shopId}/products/{productId}/coupontypes", c -> {
            long productId = store.get("products", c.id("productId")).get("id").getAsLong();
            return offered(store, t -> num(t, "shopId") == c.id("shopId")
                    && (Json.longOrNull(t, "productId") == null || num(t, "productId") == productId));
        });
        server.route("POST", "/v4/shops/{shopId}/coupontypes/{couponTypeId}", c -> {
            c.user();
            return issued(store, issue(store, typeOfShop(store, c.id("shopId"), c.id("couponTypeId"))));
        });
        server.route("POST", "/v1/shops/{shopId}/stylers/{stylerId}/coupontypes/{couponTypeId}", c -> {
            c.user();
            ShopRoutes.stylerOf(store, c.id("shopId"), c.id("stylerId"));
            return issued(store, issue(store, typeOfShop(store, c.id("shopId"), c.id("couponTypeId"))));
        });
        server.route("POST", "/v4/shops/{shopId}/products/{product}/coupontypes/{couponTypeId}", c -> {
            c.user();
            store.get("products", c.id("product"));
            return issued(store, issue(store, typeOfShop(store, c.id("shopId"), c.id("couponTypeId"))));
        });
        // After a finished reservation the account may take one coupon for another service type.
        server.route("GET", "/v1/reservations/{reservationId}/cross-coupon", c -> {
            c.user();
            JsonObject reservation = store.get("reservations", c.id("reservationId"));
            JsonObject type = crossType(store, reservation);
            JsonObject shop = store.get("shops", num(store.get("products", num(reservation, "productId")), "shopId"));
            JsonArray around = new JsonArray();
            for (JsonObject s : store.all("shops", s -> str(type, "serviceType").equals(str(s, "serviceType"))
                    && ShopRoutes.km(s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble(),
                    shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble()) <= HomeRoutes.NEAR_KM)) {
                List<JsonObject> reviews = Views.reviewsOf(store, "shopId", num(s, "id"));
                around.add(obj("id", num(s, "id"), "name", str(s, "fullName"), "description", str(s, "locationDescription"),
                        "thumbnailImageUrl", str(s, "imageUrl"), "review", obj("average", Views.average(reviews),
                                "count", reviews.size())));
            }
            JsonObject coupon = owned(store, num(type, "id")) ? null : obj("discountAmount", num(type, "discountAmount"),
                    "hexCode", str(type, "hexCode"), "serviceType", str(type, "serviceType"));
            return obj("aroundShops", around, "coupon", coupon, "type", str(type, "serviceType"));
        });
        server.route("POST", "/v1/reservations/{reservationId}/cross-coupon/{serviceType}", c -> {
            c.user();
            JsonObject type = crossType(store, store.get("reservations", c.id("reservationId")));
            if (!str(type, "serviceType").equals(c.pathValue("serviceType"))) {
                throw new BackendServer.ApiError(400, "받을 수 있는 쿠폰이 없습니다.");
            }
            issue(store, type);
            return null;
        });
        server.route("GET", "/v4/coupontypes/{couponTypeId}/apply-rule", c -> {
            JsonObject type = store.get("couponTypes", c.id("couponTypeId"));
            return obj("categoryRule", str(type, "categoryRule"), "exclusiveRuleType", str(type, "exclusiveRuleType"),
                    "ruleDetail", ruleDetail(store, type));
        });
    }

    /**
     * Where an exclusive type applies: its shop, with its designer or menu when the type names one; an unrestricted
     * type has no details.
     */
    private static JsonArray ruleDetail(Store store, JsonObject type) {
        JsonArray out = new JsonArray();
        String rule = str(type, "exclusiveRuleType");
        if (rule == null || "NONE".equals(rule) || "MULTIPLE".equals(rule)) return out;
        JsonObject shop = store.get("shops", num(type, "shopId"));
        JsonObject detail = obj("name", str(shop, "name"), "shopId", num(shop, "id"));
        if ("STYLER_EXCLUSIVE".equals(rule)) {
            JsonObject styler = store.get("stylers", num(type, "stylerId"));
            detail.addProperty("stylerId", num(styler, "id"));
            detail.addProperty("stylerName", str(styler, "nickName"));
        } else if ("PRODUCT_EXCLUSIVE".equals(rule)) {
            JsonObject product = store.get("products", num(type, "productId"));
            detail.addProperty("productId", num(product, "id"));
            detail.addProperty("productName", str(product, "name"));
        }
        out.add(detail);
        return out;
    }

    private static JsonObject byCode(Store store, String code) {
        if (code == null || code.isBlank()) throw new BackendServer.ApiError(400, "쿠폰 번호를 입력해 주세요.");
        List<JsonObject> found = store.all("couponTypes", t -> str(t, "code") != null
                && str(t, "code").equalsIgnoreCase(code.trim()));
        if (found.isEmpty()) throw new BackendServer.ApiError(400, "없는 쿠폰 번호입니다.");
        return found.get(0);
    }

    /** The cross coupon type for a finished reservation: one of another service type. */
    private static JsonObject crossType(Store store, JsonObject reservation) {
        if (!"END".equals(ReservationRoutes.progress(store, reservation))) {
            throw new BackendServer.ApiError(404, "받을 수 있는 쿠폰이 없습니다.");
        }
        String serviceType = str(store.get("shops", num(store.get("products", num(reservation, "productId")), "shopId")),
                "serviceType");
        for (JsonObject t : store.all("couponTypes", t -> Json.flag(t, "cross") && !serviceType.equals(str(t, "serviceType")))) {
            return t;
        }
        throw new BackendServer.ApiError(404, "받을 수 있는 쿠폰이 없습니다.");
    }

    private static JsonObject typeOfShop(Store store, long shopId, long typeId) {
        JsonObject type = store.get("couponTypes", typeId);
        if (num(type, "shopId") != shopId || str(type, "code") != null) {
            throw new BackendServer.ApiError(404, "이 매장에서 받을 수 없는 쿠폰입니다.");
        }
        return type;
    }

    private static boolean expired(Store store, JsonObject type) {
        return LocalDate.parse(str(type, "expiredDate")).isBefore(store.now().toLocalDate());
    }

    private static boolean owned(Store store, long typeId) {
        return !store.all("coupons", o -> num(o, "couponTypeId") == typeId).isEmpty();
    }

    private static JsonObject issue(Store store, JsonObject type) {
        if (expired(store, type)) throw new BackendServer.ApiError(400, "기간이 끝난 쿠폰입니다.");
        if (owned(store, num(type, "id"))) throw new BackendServer.ApiError(400, "이미 받은 쿠폰입니다.");
        JsonObject coupon = obj("couponTypeId", num(type, "id"), "status", "BEFORE_USE",
                "issuedAt", store.now().format(Store.DATE_TIME));
        store.insert("coupons", coupon);
        return coupon;
    }

    /** Types not yet given to the account and not ended. */
    private static JsonObject offered(Store store, Predicate<JsonObject> scope) {
        List<JsonObject> types = new ArrayList<>();
        int total = 0;
        for (JsonObject t : store.all("couponTypes", t -> str(t, "code") == null && scope.test(t))) {
            if (expired(store, t) || owned(store, num(t, "id"))) continue;
            types.add(Json.dated(Json.pick(t, "id", "exclusiveRuleType", "name", "discountAmount", "mustPayAmount",
                    "expiredDate", "serviceType"), Json::day, "expiredDate"));
            total += (int) num(t, "discountAmount");
        }
        return obj("couponTypes", Json.array(types), "totalDiscountAmount", total);
    }

    /** BEFORE_USE until the type's last day has passed (then TERMINATED), or CONSUMED once used. */
    static String status(Store store, JsonObject coupon) {
        if ("CONSUMED".equals(str(coupon, "status"))) return "CONSUMED";
        return expired(store, store.get("couponTypes", num(coupon, "couponTypeId"))) ? "TERMINATED" : "BEFORE_USE";
    }

    private static JsonObject coupon(Store store, JsonObject coupon) {
        JsonObject type = store.get("couponTypes", num(coupon, "couponTypeId"));
        String status = status(store, coupon);
        return obj("id", num(coupon, "id"), "adoptable", "BEFORE_USE".equals(status), "couponTypeId", num(type, "id"),
                "discountAmount", num(type, "discountAmount"), "endDateTimeOfValidity", Json.moment(str(type, "expiredDate") + "T23:59:59"),
                "mustPayAmount", num(type, "mustPayAmount"), "name", str(type, "name"), "status", status,
                "serviceType", str(type, "serviceType"), "exclusiveCouponType", str(type, "exclusiveRuleType"));
    }

    private static JsonObject issued(Store store, JsonObject coupon) {
        JsonObject type = store.get("couponTypes", num(coupon, "couponTypeId"));
        return obj("couponName", str(type, "name"), "discountAmount", num(type, "discountAmount"),
                "expiredDate", Json.day(str(type, "expiredDate")), "mustPayAmount", String.valueOf(num(type, "mustPayAmount")),
                "success", true);
    }
}
