// Stands in for the app's backend servers: messages and notices to the account, benefits, policies and app information.
package backend;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.str;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

final class InfoRoutes {
    private InfoRoutes() {}

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v1/messages", c -> {
            c.user();
            return Json.dated(messages(store), Json::moment, "publishedDate");
        });
        // The newest message, the one the list ends with; no message yet: an empty answer, which the app reads as null.
        server.route("GET", "/v1/messages/last", c -> {
            c.user();
            List<JsonObject> messages = messages(store);
            return messages.isEmpty() ? null : obj("lastMessageId", str(messages.get(messages.size() - 1), "id"));
        });
        server.route("GET", "/v4/notices/newest", c -> {
            List<JsonObject> notices = store.all("notices", n -> true);
            if (notices.isEmpty()) throw new BackendServer.ApiError(404, "no notice");
            notices.sort(Comparator.comparingLong((JsonObject n) -> num(n, "number")).reversed());
            return Json.dated(notices.get(0), Json::day, "date");
        });
        server.route("GET", "/v1/my/benefit", c -> {
            c.user();
            return Json.dated(benefits(store), Json::day, "beginDate", "endDate");
        });
        server.route("GET", "/v1/user/home/info", c -> {
            c.user();
            List<JsonObject> benefits = benefits(store);
            long lastBenefitId = 0;
            for (JsonObject b : benefits) lastBenefitId = Math.max(lastBenefitId, num(b, "id"));
            int coupons = store.all("coupons", o -> "BEFORE_USE".equals(CouponRoutes.status(store, o))).size();
            return obj("lastBenefitId", lastBenefitId, "numberOfBenefit", benefits.size(), "numberOfCoupon", coupons);
        });
        server.route("GET", "/v4/policies", c -> store.list("policies"));
        server.route("GET", "/v4/app-infos/ANDROID", c -> store.object("appInfo"));
        server.route("GET", "/v6/compliance/codes", c -> store.list("complianceCodes"));
        server.route("GET", "/v1/partner/compliance-codes", c -> store.list("complianceCodes"));
        server.route("GET", "/v2/openweb/links", c -> store.list("webLinks"));
    }

    /** In publishing order: the app keeps the id the list ends with as the newest one the user has seen. */
    private static List<JsonObject> messages(Store store) {
        List<JsonObject> messages = store.all("messages", m -> true);
        messages.sort(Comparator.comparing((JsonObject m) -> str(m, "publishedDate")));
        return messages;
    }

    /** Benefits running today. */
    private static List<JsonObject> benefits(Store store) {
        LocalDate today = store.now().toLocalDate();
        return store.all("benefits", b -> !LocalDate.parse(str(b, "beginDate")).isAfter(today)
                && !LocalDate.parse(str(b, "endDate")).isBefore(today));
    }

}
