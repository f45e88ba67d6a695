// Stand-in for the weather service (an OpenWeatherMap-style HTTP API) that WeatherActivity calls;
// the real service cannot be had here. A small local HTTP server answers
//   GET /data/2.5/weather?lat=..&lon=..&units=..&appid=..   current weather
//   GET /data/2.5/forecast?lat=..&lon=..&units=..&appid=..  5 days in 3-hour steps (40 entries)
// with values computed from the coordinates and the time asked for: temperature from latitude,
// season and local solar hour plus a repeatable variation per place and time; sky kind from the
// same variation; day or night from the sun's hour angle; time zone shift from the longitude.
// Icon codes are the service's 01d ... 50n. A request without a key answers 401, bad coordinates
// 400, another path 404.
package org.openweathermap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeatherServer {
    private static final String[][] KINDS = {
            {"800", "Clear", "clear sky", "01"},
            {"801", "Clouds", "few clouds", "02"},
            {"802", "Clouds", "scattered clouds", "03"},
            {"804", "Clouds", "overcast clouds", "04"},
            {"521", "Rain", "shower rain", "09"},
            {"500", "Rain", "light rain", "10"},
            {"211", "Thunderstorm", "thunderstorm", "11"},
            {"601", "Snow", "snow", "13"},
            {"741", "Fog", "fog", "50"}};
    private static final DateTimeFormatter DT_TXT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final HttpServer server;
    private final Clock clock;

    private WeatherServer(HttpServer server, Clock clock) {
        this.server = server;
        this.clock = clock;
    }

    /** Starts the service on the loopback address (port 0: a free port) with the system clock. */
    public static WeatherServer start(int port) throws IOException {
        return start(port, Clock.systemUTC());
    }

    public static WeatherServer start(int port, Clock clock) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherServer weather = new WeatherServer(http, clock);
        http.createContext("/", weather::handle);
        http.start();
        return weather;
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:40123 */
    public String url() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        int status;
        String body;
        if (!path.equals("/data/2.5/weather") && !path.equals("/data/2.5/forecast")) {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"Internal error\"}";
        } else if (query.getOrDefault("appid", "").isEmpty()) {
            status = 401;
            body = "{\"cod\":401,\"message\":\"Invalid API key.\"}";
        } else {
            Double lat = number(query.get("lat"));
            Double lon = number(query.get("lon"));
            if (lat == null || Math.abs(lat) > 90) {
                status = 400;
                body = "{\"cod\":\"400\",\"message\":\"wrong latitude\"}";
            } else if (lon == null || Math.abs(lon) > 180) {
                status = 400;
                body = "{\"cod\":\"400\",\"message\":\"wrong longitude\"}";
            } else {
                status = 200;
                String units = query.getOrDefault("units", "standard");
                long now = clock.instant().getEpochSecond();
                body = path.endsWith("/weather") ? current(lat, lon, now, units) : forecast(lat, lon, now, units);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String current(double lat, double lon, long now, String units) {
        long dt = now - now % 600; // observations every 10 minutes
        // The body carries only coord, weather, main, dt, timezone and cod; the real
        // current-weather response also has blocks such as wind, clouds and sys, a visibility and
        // the place name.
        return "{\"coord\":{\"lon\":" + lon + ",\"lat\":" + lat + "},\"weather\":[" + sky(lat, lon, dt)
                + "]," + main(lat, lon, dt, 3600, units) + ",\"dt\":" + dt
                + ",\"timezone\":" + timezone(lon) + ",\"cod\":200}";
    }

    private static String forecast(double lat, double lon, long now, String units) {
        StringBuilder list = new StringBuilder();
        long first = (now / 10800 + 1) * 10800; // the next 3-hour step in UTC
        for (int i = 0; i < 40; i++) {
            long dt = first + i * 10800L;
            list.append(i == 0 ? "" : ",").append("{\"dt\":").append(dt).append(',')
                    .append(main(lat, lon, dt, 5400, units)).append(",\"weather\":[").append(sky(lat, lon, dt))
                    .append("],\"dt_txt\":\"").append(DT_TXT.format(Instant.ofEpochSecond(dt))).append("\"}");
        }
        // The city block holds only coord and timezone here, while the real forecast's city also
        // gives the place name, country, sunrise and sunset.
        return "{\"cod\":\"200\",\"message\":0,\"cnt\":40,\"list\":[" + list + "],\"city\":{\"coord\":{\"lat\":"
                + lat + ",\"lon\":" + lon + "},\"timezone\":" + timezone(lon) + "}}";
    }

    /** The "main" block: temperature at dt, and its range within +-spread seconds. */
    private static String main(double lat, double lon, long dt, long spread, String units) {
        double temp = celsius(lat, lon, dt);
        double min = Math.min(temp, Math.min(celsius(lat, lon, dt - spread), celsius(lat, lon, dt + spread)));
        double max = Math.max(temp, Math.max(celsius(lat, lon, dt - spread), celsius(lat, lon, dt + spread)));
        int humidity = (int) Math.round(55 + 40 * variation(lat, lon, dt / 10800, 2));
        // The real service also puts feels_like and pressure in main; this stub gives only temp,
        // temp_min, temp_max and humidity.
        return "\"main\":{\"temp\":" + inUnits(temp, units) + ",\"temp_min\":" + inUnits(min, units)
                + ",\"temp_max\":" + inUnits(max, units) + ",\"humidity\":" + humidity + "}";
    }

    private static String sky(double lat, double lon, long dt) {
        double v = 0.6 * variation(lat, lon, dt / 86400, 1) + 0.4 * variation(lat, lon, dt / 10800, 3);
        int kind = Math.min(KINDS.length - 1, (int) (v * KINDS.length));
        if (kind >= 4 && kind <= 7) {
            // Precipitation falls as snow below freezing, as rain above.
            kind = celsius(lat, lon, dt) < 0.5 ? 7 : (kind == 7 ? 5 : kind);
        }
        String[] k = KINDS[kind];
        String icon = k[3] + (isDay(lat, lon, dt) ? "d" : "n");
        return "{\"id\":" + k[0] + ",\"main\":\"" + k[1] + "\",\"description\":\"" + k[2] + "\",\"icon\":\"" + icon + "\"}";
    }

    static double celsius(double lat, double lon, long dt) {
        double base = 28 * Math.cos(Math.toRadians(lat)) - 4;
        double season = -0.2 * lat * Math.cos(2 * Math.PI * (dayOfYear(dt) - 15) / 365.25);
        double diurnal = 4 * Math.sin(2 * Math.PI * (solarHour(lon, dt) - 9) / 24);
        double weather = 6 * (variation(lat, lon, dt / 21600, 0) - 0.5);
        return base + season + diurnal + weather;
    }

    private static boolean isDay(double lat, double lon, long dt) {
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (dayOfYear(dt) - 81) / 365.25);
        double cosHalfDay = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
        double halfDayHours = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHalfDay)))) / 15;
        return Math.abs(solarHour(lon, dt) - 12) < halfDayHours;
    }

    private static double dayOfYear(long dt) {
        return (dt / 86400.0) % 365.25;
    }

    private static double solarHour(double lon, long dt) {
        return ((dt % 86400) / 3600.0 + lon / 15 + 48) % 24;
    }

    private static long timezone(double lon) {
        // The shift is the longitude's nearest whole hour (lon 37.6 gives round(2.51) * 3600 =
        // 10800 seconds), not the place's actual time zone with its daylight-saving rules, which
        // the real service reports.
        return Math.round(lon / 15) * 3600;
    }

    /** A repeatable value in [0, 1) for a place (to 0.01 degree), a time block and a salt. */
    private static double variation(double lat, double lon, long block, int salt) {
        long z = Math.round(lat * 100) * 1_000_003L + Math.round(lon * 100) * 7919L + block * 31L + salt;
        z += 0x9E3779B97F4A7C15L; // splitmix64 mixing
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return ((z ^ (z >>> 31)) >>> 11) * 0x1.0p-53;
    }

    private static double inUnits(double celsius, String units) {
        double value = units.equals("metric") ? celsius
                : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15;
        return Math.round(value * 100) / 100.0;
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key.toLowerCase(Locale.ROOT), value);
        }
        return query;
    }
}
