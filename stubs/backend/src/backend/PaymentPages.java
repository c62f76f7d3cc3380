// Stands in for the billing service's payment pages, which are not rebuilt: one plain page per reservation.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The page answers unpaid: its one link is the app's close link, and the reservation stays unpaid. Only a test's own
 * call ({@link #markPaid}) makes a reservation's page answer paid, with the app's payment-result link.
 */
public final class PaymentPages {
    private PaymentPages() {}

    /** A test's own call: the reservation's payment page answers paid from now on. */
    public static void markPaid(Store store, long reservationId) {
        synchronized (store) {
            store.get("reservations", reservationId).addProperty("paid", true);
        }
    }

    static void serve(HttpExchange exchange, Store store, String reservationId) throws IOException {
        int status = 200;
        String body;
        try {
            JsonObject r;
            synchronized (store) {
                r = store.get("reservations", Long.parseLong(reservationId));
            }
            long id = r.get("id").getAsLong();
            body = r.has("paid") && r.get("paid").getAsBoolean()
                    ? "<a href=\"app://payments/result?reservationId=" + id + "\">결제 완료</a>"
                    : "<a href=\"app://close\">닫기</a>";
        } catch (NumberFormatException | BackendServer.ApiError e) {
            status = 404;
            body = "<p>예약을 찾을 수 없어요</p>";
        }
        byte[] bytes = ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
