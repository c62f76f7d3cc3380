// Stands in for the app's web pages on its API host, which are not rebuilt: the notice list, an event page and a
// magazine's pages (the magazine, its comments, a comment's report).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Plain pages made from the store: /notices (newest first, or one with ?no=N), /events/{id} (the banner naming it),
 * /magazines/{id} (its titles, comments and the app links to the comment list and to each comment's report),
 * /magazines/{id}/comments and /magazines/{id}/comments/{commentId}/report (ending in the app's close link).
 */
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
                    body.append("<h2>").append(Json.str(n, "title")).append("</h2><p>").append(Json.day(Json.str(n, "date")))
                            .append("</p>").append(no == null ? "" : "<p>" + Json.str(n, "content") + "</p>");
                }
                if (notices.isEmpty()) status = 404;
            } else if (parts[0].equals("magazines")) {
                status = magazine(store, parts, body);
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

    private static int magazine(Store store, String[] parts, StringBuilder body) {
        JsonObject m = parts.length > 1 && parts[1].matches("\\d+") ? store.find("magazines", Long.parseLong(parts[1])) : null;
        if (m == null || (parts.length > 2 && !parts[2].equals("comments"))) {
            body.append("<p>매거진을 찾을 수 없어요</p>");
            return 404;
        }
        String link = "app://magazines/" + parts[1] + "/comments";
        List<JsonObject> comments = new ArrayList<>();
        if (m.has("commentIds")) {
            for (JsonElement id : m.getAsJsonArray("commentIds")) comments.add(store.get("magazineComments", id.getAsLong()));
        }
        if (parts.length == 2) {
            body.append("<h1>").append(Json.str(m, "title1")).append(' ').append(Json.str(m, "title2")).append(' ')
                    .append(Json.str(m, "title3")).append("</h1><img src=\"").append(Json.str(m, "representativeImageUrl"))
                    .append("\"><p><a href=\"").append(link).append("\">댓글 ").append(comments.size()).append("개</a></p>");
        }
        if (parts.length == 5) {
            JsonObject c = comments.stream().filter(x -> parts[3].equals(x.get("id").getAsString())).findFirst().orElse(null);
            if (c == null || !parts[4].equals("report")) {
                body.append("<p>댓글을 찾을 수 없어요</p>");
                return 404;
            }
            body.append("<h2>댓글 신고</h2><p>").append(Json.str(c, "text")).append("</p><a href=\"app://close\">닫기</a>");
            return 200;
        }
        if (parts.length > 3) return 404;
        for (JsonObject c : comments) {
            body.append("<p>").append(Json.str(c, "nickName")).append(": ").append(Json.str(c, "text"));
            // The report link is on the magazine's page, whose screen opens the app's report screen.
            if (parts.length == 2) body.append(" <a href=\"").append(link).append('/').append(Json.str(c, "id")).append("/report\">신고</a>");
            body.append("</p>");
        }
        return 200;
    }
}
