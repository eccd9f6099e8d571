package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the resource server the app asks (hosts api.example, resapi.example,
 * api.callshow.example): HTTP on 127.0.0.1 answering from its data file resources.json (tags with
 * hashid, name and child tags; resources with id, name, tag, type and colour).
 * <ul>
 * <li>GET /api/tag/getChildTagList/{hashid}?page&size: the tag's child tags, a page of them</li>
 * <li>GET /api/tag/getTagResourceList/{hashid}?page&size: the tag's own resources, a page</li>
 * <li>GET /api/tag/getTagResourceSetsList/{hashid}?keyword&page&size: the resources of the tag and
 * all tags under it whose name holds the keyword (any case), a page</li>
 * <li>GET /files/{id}.png, /files/{id}.mp4, /files/thumb/{id}.png: a resource's file and its
 * thumbnail (images are small solid squares in the resource's colour; videos a placeholder file)</li>
 * </ul>
 * Answers are {"code":0,"message":"success","data":[...]}; resources carry url and thumbUrl on this
 * server's own address as the request named it. An unknown tag answers 404, a bad page or size 400.
 */
public final class ResourceServer {
    private final Map<String, JsonObject> mTags = new LinkedHashMap<>();
    private final List<JsonObject> mResources = new ArrayList<>();
    private final Map<Integer, JsonObject> mResourcesById = new HashMap<>();
    private final byte[] mVideo;
    private final HttpServer mServer;

    private ResourceServer(Path dataDir, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve("resources.json"), StandardCharsets.UTF_8)) {
            JsonObject root = new Gson().fromJson(reader, JsonObject.class);
            for (JsonElement tag : root.getAsJsonArray("tags")) {
                mTags.put(tag.getAsJsonObject().get("hashid").getAsString(), tag.getAsJsonObject());
            }
            for (JsonElement resource : root.getAsJsonArray("resources")) {
                mResources.add(resource.getAsJsonObject());
                mResourcesById.put(resource.getAsJsonObject().get("id").getAsInt(), resource.getAsJsonObject());
            }
        }
        mVideo = Files.readAllBytes(dataDir.resolve("placeholder.mp4"));
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/api/tag/", this::handleApi);
        mServer.createContext("/files/", this::handleFile);
        mServer.start();
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port) with the data in dataDir. */
    public static ResourceServer start(Path dataDir, int port) throws IOException {
        return new ResourceServer(dataDir, port);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** Points the given hosts at this server (system properties stub.host.&lt;host&gt;). */
    public void mapHosts(String... hosts) {
        for (String host : hosts) {
            System.setProperty("stub.host." + host, "127.0.0.1:" + port());
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (parts.length != 5) {
            sendJson(exchange, 404, error(404, "no such api"));
            return;
        }
        String action = parts[3];
        JsonObject tag = mTags.get(parts[4]);
        int page = parseInt(query.getOrDefault("page", "1"));
        int size = parseInt(query.getOrDefault("size", "20"));
        if (tag == null) {
            sendJson(exchange, 404, error(404, "no tag " + parts[4]));
            return;
        }
        if (page < 1 || size < 1) {
            sendJson(exchange, 400, error(400, "bad page or size"));
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        List<JsonObject> items = new ArrayList<>();
        if ("getChildTagList".equals(action)) {
            for (JsonElement child : tag.getAsJsonArray("children")) {
                JsonObject childTag = mTags.get(child.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("hashid", childTag.get("hashid").getAsString());
                item.addProperty("name", childTag.get("name").getAsString());
                items.add(item);
            }
        } else if ("getTagResourceList".equals(action)) {
            addResources(tag, false, null, base, items);
        } else if ("getTagResourceSetsList".equals(action)) {
            addResources(tag, true, query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT), base, items);
        } else {
            sendJson(exchange, 404, error(404, "no such api"));
            return;
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            data.add(items.get(i));
        }
        JsonObject answer = error(0, "success");
        answer.add("data", data);
        sendJson(exchange, 200, answer);
    }

    /** Adds the tag's resources (and with deep those of the tags under it) that hold the keyword. */
    private void addResources(JsonObject tag, boolean deep, String keyword, String base, List<JsonObject> out) {
        String hashid = tag.get("hashid").getAsString();
        for (JsonObject resource : mResources) {
            String name = resource.get("name").getAsString();
            if (hashid.equals(resource.get("tag").getAsString())
                    && (keyword == null || name.toLowerCase(Locale.ROOT).contains(keyword))) {
                int id = resource.get("id").getAsInt();
                boolean video = "video".equals(resource.get("type").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", name);
                item.addProperty("url", base + "/files/" + id + (video ? ".mp4" : ".png"));
                item.addProperty("thumbUrl", base + "/files/thumb/" + id + ".png");
                out.add(item);
            }
        }
        if (deep) {
            for (JsonElement child : tag.getAsJsonArray("children")) {
                addResources(mTags.get(child.getAsString()), true, keyword, base, out);
            }
        }
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean thumb = path.startsWith("/files/thumb/");
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        JsonObject resource = dot > 0 ? mResourcesById.get(parseInt(name.substring(0, dot))) : null;
        String extension = dot > 0 ? name.substring(dot + 1) : "";
        boolean video = resource != null && "video".equals(resource.get("type").getAsString());
        if (resource == null || !extension.equals(!thumb && video ? "mp4" : "png")) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (!thumb && video) {
            send(exchange, 200, "video/mp4", mVideo);
        } else {
            send(exchange, 200, "image/png", png(Color.decode(resource.get("color").getAsString()), thumb ? 8 : 16));
        }
    }

    private static byte[] png(Color color, int side) throws IOException {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
