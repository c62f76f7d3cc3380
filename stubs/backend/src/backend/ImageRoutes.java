// Stands in for the image server (KageApi): multipart uploads are kept in memory under an access key and served back;
// and for the hair-colour conversion server (AlvoloApi): the photo's hair is dyed in each colour of its palette.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** POST /up/{service}/ stores the first file part; GET /dn/{accessKey}/{filename} answers its bytes. */
final class ImageRoutes {
    /** One uploaded file: its name and bytes. */
    record Upload(String filename, byte[] bytes) {}

    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    /** The conversion's colours (the names the app shows) and the tint each dyes the hair with. */
    private static final Map<String, Integer> PALETTE = new LinkedHashMap<>();
    static {
        String[] names = {"애쉬블론드", "애쉬브라운", "애쉬그레이", "블루애쉬", "블루블랙", "초코브라운", "다크브라운", "골드브라운",
                "카키브라운", "밀크브라운", "오렌지브라운", "핑크브라운", "퍼플그레이", "레드브라운", "레드와인"};
        int[] tints = {0xB8A88A, 0x7A6A5C, 0x8C8C8C, 0x4A5A6E, 0x1C2433, 0x4B2E22, 0x3B2A20, 0x9A6B2F, 0x6B5E3A, 0xA07E62,
                0xA0522D, 0x9C5A62, 0x7A6E86, 0x7B3026, 0x6B1E2E};
        for (int i = 0; i < names.length; i++) PALETTE.put(names[i], tints[i]);
    }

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
        if (method.equals("POST") && parts.length >= 1 && parts[0].equals("hair-conv-affiliate")) {
            answer(exchange, 200, "application/json; charset=utf-8",
                    new Gson().toJson(convert(filePart(exchange).bytes())).getBytes(StandardCharsets.UTF_8));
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

    /**
     * The hair is taken to be the photo's dark pixels (luminance under 110); mask_ratio is their share of the photo.
     * Each palette colour gives the photo with those pixels blended towards its tint, as base64 JPEG.
     */
    static JsonObject convert(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) throw new BackendServer.ApiError(400, "사진을 읽을 수 없습니다.");
        int width = image.getWidth(), height = image.getHeight();
        boolean[] hair = new boolean[width * height];
        int hairCount = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int luminance = (299 * ((rgb >> 16) & 0xFF) + 587 * ((rgb >> 8) & 0xFF) + 114 * (rgb & 0xFF)) / 1000;
                if (luminance < 110) {
                    hair[y * width + x] = true;
                    hairCount++;
                }
            }
        }
        JsonArray dyed = new JsonArray();
        for (Map.Entry<String, Integer> colour : PALETTE.entrySet()) {
            BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = image.getRGB(x, y);
                    out.setRGB(x, y, hair[y * width + x] ? blend(rgb, colour.getValue()) : rgb);
                }
            }
            String blended = jpeg(out);
            JsonObject item = new JsonObject();
            item.addProperty("length", blended.length());
            item.addProperty("attribute", colour.getKey());
            item.addProperty("blended", blended);
            dyed.add(item);
        }
        String normalized = jpeg(image);
        JsonObject results = new JsonObject();
        results.addProperty("normalized_length", normalized.length());
        results.addProperty("height", height);
        results.addProperty("width", width);
        results.addProperty("mask_length", hairCount);
        results.addProperty("mask", "");
        results.addProperty("mask_ratio", (float) hairCount / (width * height));
        results.addProperty("normalized", normalized);
        results.add("results", dyed);
        JsonObject model = new JsonObject();
        model.addProperty("version", "stand-in");
        model.addProperty("run", "local");
        JsonObject time = new JsonObject();
        for (String phase : new String[] {"total", "segmentation", "resizing", "blending", "conversion", "building_response"}) {
            time.addProperty(phase, 0f);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("width", width);
        answer.addProperty("height", height);
        answer.addProperty("length", photo.length);
        answer.addProperty("status", 200);
        answer.addProperty("request_id", UUID.randomUUID().toString());
        answer.add("model", model);
        answer.addProperty("created", java.time.Instant.now().toString());
        answer.add("time_elapsed", time);
        answer.add("results", results);
        return answer;
    }

    /** Two thirds of the tint, a third of the pixel, so the hair keeps its shading. */
    private static int blend(int rgb, int tint) {
        int out = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            out |= ((((rgb >> shift) & 0xFF) + 2 * ((tint >> shift) & 0xFF)) / 3) << shift;
        }
        return out;
    }

    private static String jpeg(BufferedImage image) throws IOException {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(rgb, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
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
