// Stands in for the image server (KageApi): multipart uploads are kept in memory under an access key and served back.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** POST /up/{service}/ stores the first file part; GET /dn/{accessKey}/{filename} answers its bytes. */
final class ImageRoutes {
    /** One uploaded file: its name and bytes. */
    record Upload(String filename, byte[] bytes) {}

    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    boolean serve(HttpExchange exchange, String[] parts) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && parts.length == 2 && parts[0].equals("up")) {
            Upload upload = filePart(exchange);
            String key = UUID.randomUUID().toString().replace("-", "");
            uploads.put(key, upload);
            JsonObject original = new JsonObject();
            original.addProperty("filename", upload.filename());
            JsonObject info = new JsonObject();
            info.add("original", original);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_key", key);
            answer.add("info", info);
            answer(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (method.equals("GET") && parts.length == 3 && parts[0].equals("dn")) {
            Upload upload = uploads.get(parts[1]);
            if (upload == null) answer(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            else answer(exchange, 200, "image/jpeg", upload.bytes());
            return true;
        }
        return false;
    }

    /** The first part of a multipart/form-data body that carries a filename; 400 without one. */
    static Upload filePart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (at >= 0) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
            for (int start = text.indexOf(boundary); start >= 0; start = text.indexOf(boundary, start + 1)) {
                int headersEnd = text.indexOf("\r\n\r\n", start);
                int next = text.indexOf("\r\n" + boundary, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                String headers = text.substring(start, headersEnd);
                int name = headers.indexOf("filename=\"");
                if (name < 0) continue;
                String filename = headers.substring(name + 10, headers.indexOf('"', name + 10));
                return new Upload(filename, text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        throw new BackendServer.ApiError(400, "a multipart file part required");
    }

    static void answer(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
