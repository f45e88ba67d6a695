// Stand-in for the Google Directions web service (GET /maps/api/directions/json), which cannot be
// had here: a small HTTP server on this machine that DirectionRequest asks once the setting
// "directions.base.url" points at baseUrl(). It answers origin=lat,lng&destination=lat,lng&key=...
// with one route of one leg, straight from origin to destination, cut into straight steps of at
// most 10 km; the overview path is an encoded polyline (1e-5 degrees). Without a key the status is
// REQUEST_DENIED, with a missing or malformed point INVALID_REQUEST.
package com.google.maps.directions;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DirectionsServer {
    private static final double STEP_METRES = 10000;
    private final HttpServer server;

    private DirectionsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static DirectionsServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/directions/json", DirectionsServer::answer);
        server.start();
        return new DirectionsServer(server);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // Only "lat,lng" is read, so an address or place ID gives INVALID_REQUEST, which Google's
        // service would accept.
        double[] origin = point(query.get("origin"));
        double[] destination = point(query.get("destination"));
        String body;
        // Any non-empty key passes here; Google's service denies keys it does not recognise.
        if (query.get("key") == null || query.get("key").isEmpty()) {
            body = "{\"status\":\"REQUEST_DENIED\",\"error_message\":\"The provided API key is invalid.\",\"routes\":[]}";
        } else if (origin == null || destination == null) {
            body = "{\"status\":\"INVALID_REQUEST\",\"routes\":[]}";
        } else {
            body = route(origin, destination);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** "lat,lng" in range, else null. */
    private static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String route(double[] from, double[] to) {
        double metres = distance(from, to);
        // A straight line rather than a road route as Google's service gives.
        int steps = Math.max(1, (int) Math.ceil(metres / STEP_METRES));
        StringBuilder polyline = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (int i = 0; i <= steps; i++) {
            long lat = Math.round((from[0] + (to[0] - from[0]) * i / steps) * 1e5);
            long lng = Math.round((from[1] + (to[1] - from[1]) * i / steps) * 1e5);
            encode(lat - lastLat, polyline);
            encode(lng - lastLng, polyline);
            lastLat = lat;
            lastLng = lng;
        }
        String start = String.format(Locale.US, "{\"lat\":%.7f,\"lng\":%.7f}", from[0], from[1]);
        String end = String.format(Locale.US, "{\"lat\":%.7f,\"lng\":%.7f}", to[0], to[1]);
        return String.format(Locale.US, "{\"status\":\"OK\",\"routes\":[{\"legs\":[{"
                        + "\"distance\":{\"text\":\"%.1f km\",\"value\":%d},"
                        + "\"start_location\":%s,\"end_location\":%s}],"
                        + "\"overview_polyline\":{\"points\":\"%s\"}}]}",
                metres / 1000, Math.round(metres), start, end,
                polyline.toString().replace("\\", "\\\\"));
    }

    /** One signed value of an encoded polyline: zig-zag, 5-bit chunks low first, each + 63. */
    private static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }
}
