// Stands in for the app's web pages on its API host, which are not rebuilt: the notice list and an event page.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

/** Plain pages made from the store: /notices (newest first, or one with ?no=N), /events/{id} (the banner naming it). */
final class WebPages {
    private WebPages() {}

    static void serve(HttpExchange exchange, Store store, String[] parts) throws IOException {
        StringBuilder body = new StringBuilder();
        int status = 200;
        synchronized (store) {
            if (parts[0].equals("notices")) {
                String query = exchange.getRequestURI().getRawQuery();
                String no = query != null && query.startsWith("no=") ? query.substring(3) : null;
                List<JsonObject> notices = store.all("notices", n -> no == null || no.equals(n.get("number").getAsString()));
                notices.sort(Comparator.comparingLong((JsonObject n) -> n.get("number").getAsLong()).reversed());
                for (JsonObject n : notices) {
                    body.append("<h2>").append(Json.str(n, "title")).append("</h2><p>").append(Json.str(n, "date"))
                            .append("</p>").append(no == null ? "" : "<p>" + Json.str(n, "content") + "</p>");
                }
                if (notices.isEmpty()) status = 404;
            } else {
                String event = parts.length == 2 ? "event/" + parts[1] : null;
                List<JsonObject> banners = store.all("mainBanners",
                        b -> event != null && String.valueOf(Json.str(b, "linkUrl")).endsWith(event));
                if (banners.isEmpty()) {
                    status = 404;
                    body.append("<p>이벤트를 찾을 수 없어요</p>");
                } else {
                    body.append("<h2>").append(Json.str(banners.get(0), "title")).append("</h2>");
                }
            }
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
