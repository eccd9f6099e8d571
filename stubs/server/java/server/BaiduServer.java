package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the Baidu AI servers (aip.baidubce.com: image recognition, person segmentation,
 * OCR; vop.baidu.com: short speech recognition), the Baidu translate server (fanyi-api.baidu.com)
 * and the maker's key server (api.stkkey.example), all on one port of 127.0.0.1. Each answer is
 * worked out from the request and the small data files in stubs/server/data/baidu (system
 * property "stub.server.data" names another data folder). Nothing is read from pictures or audio
 * beyond colours, shapes and loudness: OCR finds no text, speech recognition no words.
 */
public final class BaiduServer {
    public static final String[] HOSTS = {"aip.baidubce.com", "vop.baidu.com", "fanyi-api.baidu.com", "api.stkkey.example"};

    private final HttpServer http;
    private final Path data;
    private long logId;

    private BaiduServer(Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free port and points the hosts it stands in for at it. */
    public static BaiduServer start() throws IOException {
        BaiduServer server = new BaiduServer(Paths.get(System.getProperty("stub.server.data", "stubs/server/data"), "baidu"));
        for (String host : HOSTS) {
            System.setProperty("stub.host." + host, "127.0.0.1:" + server.http.getAddress().getPort());
        }
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        Object reply;
        int status = 200;
        synchronized (this) {
            logId++;
            switch (exchange.getRequestURI().getPath()) {
                case "/rest/2.0/image-classify/v2/advanced_general":
                    reply = image(params, null);
                    break;
                case "/rest/2.0/image-classify/v1/body_seg":
                    reply = image(params, "segment");
                    break;
                case "/rest/2.0/ocr/v1/idcard":
                    String side = params.get("id_card_side");
                    reply = "front".equals(side) || "back".equals(side) ? image(params, "idcard") : error(216100, "invalid param");
                    break;
                case "/rest/2.0/ocr/v1/business_license":
                    reply = image(params, "license");
                    break;
                case "/server_api":
                    reply = speech(params, contentType, body);
                    break;
                case "/api/trans/vip/translate":
                    reply = translate(params);
                    break;
                case "/key":
                    reply = key(params.get("type"));
                    status = reply == null ? 404 : 200;
                    break;
                default:
                    reply = null;
                    status = 404;
            }
        }
        byte[] out = reply == null ? new byte[0] : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private Map<String, Object> error(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("log_id", logId);
        map.put("error_code", code);
        map.put("error_msg", msg);
        return map;
    }

    private List<String> lines(String file) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The image requests: access token, then a base64 image, then the answer of the kind. */
    private Map<String, Object> image(Map<String, String> params, String kind) throws IOException {
        if (params.getOrDefault("access_token", "").isEmpty()) {
            return error(110, "Access token invalid or no longer valid");
        }
        String encoded = params.get("image");
        if (encoded == null || encoded.isEmpty()) {
            return error(216101, "param image not exist");
        }
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(encoded)));
        } catch (IllegalArgumentException e) {
            img = null;
        }
        if (img == null) {
            return error(216201, "image format error");
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("log_id", logId);
        if (kind == null) {
            map.put("result_num", 1);
            map.put("result", Collections.singletonList(nearestColour(img)));
        } else if (kind.equals("segment")) {
            // Pixels unlike the top left corner's colour count as the person.
            int background = img.getRGB(0, 0);
            BufferedImage labels = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            int people = 0;
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    if (distance(img.getRGB(x, y), background) > 48) {
                        labels.getRaster().setSample(x, y, 0, 1);
                        people = 1;
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(labels, "png", png);
            map.put("labelmap", Base64.getEncoder().encodeToString(png.toByteArray()));
            map.put("person_num", people);
        } else {
            if (kind.equals("idcard")) {
                map.put("image_status", "non_idcard");
            }
            map.put("words_result_num", 0);
            map.put("words_result", new LinkedHashMap<>());
        }
        return map;
    }

    private Map<String, Object> nearestColour(BufferedImage img) throws IOException {
        long r = 0;
        long g = 0;
        long b = 0;
        long n = (long) img.getWidth() * img.getHeight();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        int mean = (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String line : lines("colors.txt")) {
            String[] f = line.split("\\s+");
            int rgb = Integer.parseInt(f[1]) << 16 | Integer.parseInt(f[2]) << 8 | Integer.parseInt(f[3]);
            if (distance(mean, rgb) < bestDistance) {
                bestDistance = distance(mean, rgb);
                best = f[0];
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("keyword", best);
        item.put("score", Math.round((1 - bestDistance / 441.68) * 1000) / 1000.0);
        item.put("root", "colour");
        return item;
    }

    private static double distance(int rgb1, int rgb2) {
        int dr = ((rgb1 >> 16) & 0xff) - ((rgb2 >> 16) & 0xff);
        int dg = ((rgb1 >> 8) & 0xff) - ((rgb2 >> 8) & 0xff);
        int db = (rgb1 & 0xff) - (rgb2 & 0xff);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    /** Short speech, raw mode: format and rate from the content type, the audio as the body. */
    private Map<String, Object> speech(Map<String, String> params, String contentType, byte[] audio) {
        Map<String, Object> map = new LinkedHashMap<>();
        String type = contentType == null ? "" : contentType.replace(" ", "");
        String format = type.startsWith("audio/") ? type.substring(6).split(";")[0] : "";
        int rate = type.contains(";rate=") ? Integer.parseInt(type.substring(type.indexOf(";rate=") + 6).split(";")[0]) : 0;
        int offset = format.equals("wav") ? Math.min(44, audio.length) : 0;
        int samples = (audio.length - offset) / 2;
        boolean linear = format.equals("pcm") || format.equals("wav");
        int loudest = 0;
        for (int i = offset; linear && i + 1 < audio.length; i += 2) {
            loudest = Math.max(loudest, Math.abs((short) ((audio[i] & 0xff) | audio[i + 1] << 8)));
        }
        int errNo;
        String errMsg;
        if (params.getOrDefault("token", "").isEmpty()) {
            errNo = 3302;
            errMsg = "authentication failed";
        } else if (!List.of("pcm", "wav", "amr", "m4a").contains(format)) {
            errNo = 3300;
            errMsg = "input param error: format " + format;
        } else if (rate != 16000 && rate != 8000) {
            errNo = 3311;
            errMsg = "param rate invalid";
        } else if (linear && samples > rate * 60) {
            errNo = 3308;
            errMsg = "speech too long";
        } else if (audio.length == 0 || (linear && loudest < 500)) {
            errNo = 3301;
            errMsg = "speech quality error";
        } else {
            errNo = 0;
            errMsg = "success.";
            map.put("corpus_no", String.valueOf(logId));
            map.put("result", Collections.singletonList(""));
        }
        map.put("err_no", errNo);
        map.put("err_msg", errMsg);
        map.put("sn", params.getOrDefault("cuid", "") + "-" + logId);
        return map;
    }

    /** Text translation between English and Chinese, line by line, word by word from the dictionary. */
    private Map<String, Object> translate(Map<String, String> params) throws IOException {
        String q = params.getOrDefault("q", "");
        String from = params.getOrDefault("from", "");
        String to = params.getOrDefault("to", "");
        Map<String, Object> map = new LinkedHashMap<>();
        String[] account = null;
        for (String line : lines("translate_keys.txt")) {
            String[] f = line.split("\\s+");
            if (f[0].equals(params.get("appid"))) {
                account = f;
            }
        }
        String code = null;
        if (q.isEmpty() || from.isEmpty() || to.isEmpty()) {
            code = "54000";
        } else if (account == null) {
            code = "52003";
        } else if (!md5(account[0] + q + params.get("salt") + account[1]).equals(params.get("sign"))) {
            code = "54001";
        } else if (account[2].equals("arrears")) {
            code = "54004";
        } else if (account[2].equals("closed")) {
            code = "58002";
        } else if (!List.of("zh", "en").contains(to) || !List.of("zh", "en", "auto").contains(from)) {
            code = "58001";
        }
        if (code != null) {
            map.put("error_code", code);
            map.put("error_msg", Map.of("54000", "PARAM_FROM_TO_OR_Q_EMPTY", "52003", "UNAUTHORIZED USER",
                    "54001", "Invalid Sign", "54004", "Please recharge", "58002", "Service closed",
                    "58001", "INVALID_TO_PARAM").get(code));
            return map;
        }
        if (from.equals("auto")) {
            // Baidu's auto detection chooses among all its languages. Here any Han character
            // anywhere in q makes the source zh, and anything else makes it en.
            from = q.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "zh" : "en";
        }
        List<String[]> words = new ArrayList<>();
        for (String line : lines("translate_dict.txt")) {
            words.add(line.split("\t"));
        }
        // Longest entries first, so "thank you" wins over a shorter match.
        int side = from.equals("en") ? 0 : 1;
        words.sort((a, b) -> b[side].length() - a[side].length());
        List<Map<String, String>> results = new ArrayList<>();
        // In place of machine translation, each line is rewritten greedily from
        // translate_dict.txt, and unmatched characters are copied, with spaces dropped when the
        // target is zh. With entries hello/你好 and world/世界, "Hello world" into zh gives 你好世界. When
        // from equals to, nothing is looked up, so the line only loses its spaces (zh) or stays as
        // it is (en).
        for (String line : q.split("\n")) {
            StringBuilder dst = new StringBuilder();
            int i = 0;
            while (i < line.length()) {
                String match = null;
                for (String[] w : from.equals(to) ? new ArrayList<String[]>() : words) {
                    String word = w[side];
                    // English words match whole and in any case.
                    boolean whole = side == 1 || ((i == 0 || !Character.isLetter(line.charAt(i - 1)))
                            && (i + word.length() >= line.length() || !Character.isLetter(line.charAt(i + word.length()))));
                    if (whole && line.regionMatches(side == 0, i, word, 0, word.length())) {
                        match = w[1 - side];
                        i += word.length();
                        break;
                    }
                }
                if (match == null) {
                    char c = line.charAt(i++);
                    if (!(to.equals("zh") && c == ' ')) {
                        dst.append(c);
                    }
                } else {
                    if (to.equals("en") && dst.length() > 0 && dst.charAt(dst.length() - 1) != ' ') {
                        dst.append(' ');
                    }
                    dst.append(match);
                }
            }
            results.add(Map.of("src", line, "dst", dst.toString()));
        }
        map.put("from", from);
        map.put("to", to);
        map.put("trans_result", results);
        return map;
    }

    /** The maker's key server: the first usable key of the kind asked for. */
    private Map<String, String> key(String type) throws IOException {
        if ("BD_TRANSLATE".equals(type)) {
            for (String line : lines("translate_keys.txt")) {
                String[] f = line.split("\\s+");
                if (f[2].equals("ok")) {
                    return Map.of("appid", f[0], "secret", f[1]);
                }
            }
        }
        return null;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
