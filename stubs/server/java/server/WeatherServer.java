package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/**
 * Stand-in for the weather server (host weatherapi.example) on 127.0.0.1. It answers from its own
 * data files (stubs/server/data/weather): /simpleWeather/cityList the city list,
 * /simpleWeather/query?city=X the weather of a city (or of one of its districts): now, and five
 * days from the day of the request, /simpleWeather/life?city=X its living index. Every answer is
 * {"error_code", "reason", "result"}; an unknown or missing city gives error_code 207301 and no
 * result.
 */
public final class WeatherServer {
    public static final String HOST = "weatherapi.example";
    private final HttpServer http;
    private final JsonArray cities;
    private final JsonObject weather;

    public WeatherServer(File dataDir) throws IOException {
        cities = read(new File(dataDir, "cities.json")).getAsJsonArray();
        weather = read(new File(dataDir, "weather.json")).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/simpleWeather/", this::handle);
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Starts on a free port and points the weather host at it (system property stub.host.*). */
    public WeatherServer start() {
        http.start();
        System.setProperty("stub.host." + HOST, "127.0.0.1:" + http.getAddress().getPort());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String city = param(exchange.getRequestURI().getRawQuery(), "city");
        JsonObject answer = new JsonObject();
        JsonElement result = null;
        if (path.endsWith("/cityList")) {
            result = cities;
        } else {
            String name = cityOf(city);
            if (name != null && path.endsWith("/query")) {
                result = weatherOf(name);
            } else if (name != null && path.endsWith("/life")) {
                result = weather.getAsJsonObject(name).get("life");
            }
        }
        answer.addProperty("error_code", result == null ? 207301 : 0);
        answer.addProperty("reason", result == null ? "错误的查询城市名" : "查询成功!");
        answer.add("result", result);
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String param(String query, String key) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The city of the data file a name stands for: the city itself, or the city of a district. */
    private String cityOf(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        if (weather.has(name)) {
            return name;
        }
        for (JsonElement element : cities) {
            JsonObject row = element.getAsJsonObject();
            if (name.equals(row.get("district").getAsString()) && weather.has(row.get("city").getAsString())) {
                return row.get("city").getAsString();
            }
        }
        return null;
    }

    private JsonObject weatherOf(String name) {
        JsonObject data = weather.getAsJsonObject(name);
        int temperature = data.get("temperature").getAsInt();
        JsonArray days = data.getAsJsonArray("days");
        JsonObject realtime = new JsonObject();
        realtime.addProperty("temperature", String.valueOf(temperature));
        realtime.addProperty("info", data.get("info").getAsString());
        realtime.addProperty("wid", data.get("wid").getAsString());
        JsonArray future = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 5; i++) {
            // The week of codes is read from the weekday, so the same date always gets the same day.
            LocalDate date = today.plusDays(i);
            String wid = days.get(date.getDayOfWeek().getValue() - 1).getAsString();
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("temperature", (temperature - 5 + i % 2) + "/" + (temperature + 3 - i % 3) + "℃");
            JsonObject widObject = new JsonObject();
            widObject.addProperty("day", wid);
            widObject.addProperty("night", wid);
            day.add("wid", widObject);
            future.add(day);
        }
        JsonObject result = new JsonObject();
        result.addProperty("city", name);
        result.add("realtime", realtime);
        result.add("future", future);
        return result;
    }
}
