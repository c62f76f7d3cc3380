// Stands in for the app's backend servers: the local account, its profile, agreements, push tokens, sign-up and withdrawal.
package backend;

import static backend.Json.flag;
import static backend.Json.obj;
import static backend.Json.pick;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

final class UserRoutes {
    private UserRoutes() {}

    static final String[] ACCOUNT_FIELDS = {"id", "accountId", "sleep", "email", "phoneNumber", "talkUserId",
            "birthDay", "gender", "kakaoAccountGender"};
    static final String[] PROFILE_FIELDS = {"beautyKeywords", "bornMonth", "bornYear", "gender", "hairAge",
            "hairCurly", "hairQuantity", "hairStatus", "hairThickness", "hairVolume", "name", "offerToShop",
            "phoneNumber", "scalpStatus"};

    static void register(BackendServer server, Store store) {
        server.route("GET", "/v6/user/me", c -> pick(c.user(), ACCOUNT_FIELDS));
        server.route("GET", "/v5/login", c -> pick(c.user(), ACCOUNT_FIELDS));
        server.route("GET", "/v2/braze", c -> obj("brazeId", "local-" + c.user().get("id").getAsLong(),
                "brazeProperty", new JsonArray()));
        server.route("GET", "/v1/onboarding/login", c -> store.object("onboarding"));

        server.route("GET", "/v5/user/profile", c -> {
            c.user();
            return store.object("profile");
        });
        // PATCH and PUT both keep what the parameter leaves out: the app sends its profile input
        // page by page through PUT, each page with only its own fields. Its parameter always carries
        // the keyword list, empty where the page has none (an unset field), so an empty list keeps them too.
        BackendServer.Handler updateProfile = c -> {
            c.user();
            JsonObject profile = store.object("profile");
            JsonObject param = c.body();
            for (String name : PROFILE_FIELDS) {
                if (param.has(name) && !param.get(name).isJsonNull() && !param.get(name).equals(new JsonArray())) profile.add(name, param.get(name));
            }
            return null;
        };
        server.route("PATCH", "/v5/user/profile", updateProfile);
        server.route("PUT", "/v5/user/profile", updateProfile);

        server.route("GET", "/v1/user/profile/gender-codes", c -> codes(store, "GENDER"));
        server.route("GET", "/v1/user/profile/code-groups/{codeGroup}", c -> codes(store, c.pathValue("codeGroup")));

        // The code goes out by text message in the real service; here it is kept in the store
        // (certifications) and printed, so that a tester can type it in.
        server.route("POST", "/v1/user/certification", c -> {
            c.requireToken();
            String phone = str(c.body(), "phoneNumber");
            if (phone == null || !phone.replace("-", "").matches("01\\d{8,9}")) {
                throw new BackendServer.ApiError(400, "휴대폰 번호를 확인해 주세요.");
            }
            String code = String.format(java.util.Locale.ROOT, "%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            String key = Long.toHexString(ThreadLocalRandom.current().nextLong());
            store.list("certifications").add(obj("id", store.list("certifications").size() + 1, "key", key,
                    "phoneNumber", phone, "code", code, "verified", false));
            System.out.println("backend stand-in: certification code for " + phone + " is " + code);
            return obj("datetime", store.now().plusMinutes(3).format(Store.DATE_TIME), "digits", 6, "key", key);
        });
        server.route("POST", "/v1/user/certification/{key}", c -> {
            c.requireToken();
            String key = c.pathValue("key");
            String code = str(c.body(), "code");
            for (JsonObject cert : store.all("certifications", o -> key.equals(str(o, "key")))) {
                boolean success = cert.get("code").getAsString().equals(code);
                if (success) {
                    cert.addProperty("verified", true);
                    store.account().addProperty("phoneNumber", str(cert, "phoneNumber"));
                }
                return obj("success", success);
            }
            throw new BackendServer.ApiError(404, "인증번호를 다시 받아 주세요.");
        });

        server.route("POST", "/v4/users", c -> {
            c.requireToken();
            JsonObject account = store.account();
            if (flag(account, "registered")) throw new BackendServer.ApiError(400, "이미 가입한 계정입니다.");
            JsonArray agreements = c.body().getAsJsonArray("agreements");
            if (agreements == null) throw new BackendServer.ApiError(400, "약관에 동의해 주세요.");
            for (JsonElement e : agreements) {
                JsonObject a = e.getAsJsonObject();
                setAgreement(store, str(a, "type"), flag(a, "agreed"));
            }
            account.addProperty("registered", true);
            account.addProperty("sleep", false);
            return null;
        });
        server.route("POST", "/v1/users/withdrawal", c -> {
            c.user();
            JsonObject param = c.body();
            if (str(param, "withdrawalReason") == null) throw new BackendServer.ApiError(400, "탈퇴 사유를 선택해 주세요.");
            // Only the reason is kept here; the account goes with DELETE /v4/users, the last step.
            store.list("withdrawals").add(pick(param, "withdrawalReason", "etcReason"));
            return null;
        });
        server.route("DELETE", "/v4/users", c -> {
            c.user();
            withdraw(store);
            return null;
        });
        server.route("PUT", "/v4/users/wake", c -> {
            c.user().addProperty("sleep", false);
            return null;
        });

        server.route("GET", "/v5/user/agreements", c -> {
            c.user();
            return store.list("agreements");
        });
        server.route("POST", "/v4/user/agreements/{type}", c -> {
            c.user();
            setAgreement(store, c.pathValue("type"), true);
            return null;
        });
        server.route("DELETE", "/v4/user/agreements/{type}", c -> {
            c.user();
            setAgreement(store, c.pathValue("type"), false);
            return null;
        });
        server.route("GET", "/v1/user/agreements/event-push-notification", c -> {
            c.user();
            boolean agreed = store.all("agreements", a -> "EVENT_MARKETING_ALLOW_AGREEMENT".equals(str(a, "type")) && flag(a, "agreed"))
                    .size() > 0;
            return obj("notification", agreed);
        });
        server.route("POST", "/v1/user/agreements/overseas", c -> {
            c.user();
            JsonObject param = c.body();
            setAgreement(store, "OVERSEAS_TRANSFER_ALLOW_AGREEMENT", flag(param, "active"));
            return null;
        });

        server.route("POST", "/v4/pushtokens/register", c -> {
            c.user();
            String token = str(c.body(), "pushToken");
            if (token == null || token.isBlank()) throw new BackendServer.ApiError(400, "pushToken required");
            store.list("pushTokens").add(token);
            return null;
        });
    }

    private static JsonArray codes(Store store, String group) {
        JsonArray codes = store.object("profileCodes").getAsJsonArray(group);
        if (codes == null) throw new BackendServer.ApiError(404, "code group " + group + " not found");
        return codes;
    }

    static void setAgreement(Store store, String type, boolean agreed) {
        if (type == null || type.isBlank()) throw new BackendServer.ApiError(400, "agreement type required");
        List<JsonObject> found = store.all("agreements", a -> type.equals(str(a, "type")));
        JsonObject agreement = found.isEmpty() ? new JsonObject() : found.get(0);
        if (found.isEmpty()) store.list("agreements").add(agreement);
        agreement.addProperty("type", type);
        agreement.addProperty("agreed", agreed);
        agreement.addProperty("agreedTime", agreed ? store.now().format(Store.DATE_TIME) : null);
    }

    /** The account stays but is no longer signed up; everything it owned goes. */
    private static void withdraw(Store store) {
        store.account().addProperty("registered", false);
        store.putObject("profile", new JsonObject());
        store.putObject("favorites", new JsonObject());
        for (String name : List.of("coupons", "favoriteLocations", "pushTokens", "agreements", "quickStylers")) {
            store.list(name).asList().clear();
        }
        List<JsonObject> mine = new ArrayList<>(store.all("reservations", r -> true));
        mine.forEach(r -> store.remove("reservations", r.get("id").getAsLong()));
    }
}
