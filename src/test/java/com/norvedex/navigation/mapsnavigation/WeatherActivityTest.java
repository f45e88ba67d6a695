/*
 * Drives WeatherActivity under Robolectric against a local WeatherServer whose clock is pinned at
 * NOW, and points the activity at it through the BASE_URL_PROPERTY system property, set in setUp
 * and cleared in tearDown. The tests simulate a GPS position, open the screen, and wait until the
 * progress bar is gone. They then compare the views with JSON fetched from the same server through
 * get, so expected temperatures and icons come from the server's own answers rather than typed-in
 * values. The failure tests replace the base URL with an unserved path, a hand-built HttpServer
 * that stalls and then fails the forecast, or a stopped server, and check the toast and the empty
 * views.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.navigation.mapsnavigation.activities.WeatherActivity;
import com.norvedex.navigation.mapsnavigation.adapter.HourlyWeatherViewAdapter;
import com.norvedex.navigation.mapsnavigation.adapter.WeeklyWeatherAdapterKt;
import com.norvedex.navigation.mapsnavigation.model.ForecastModel;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Pins the screen at 360 by 1000 dp so the number of rows each RecyclerView lays out is stable.
 * The weekly check expects all six rows as children, and the hourly check expects at least four.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WeatherActivityTest {

    // 20:20 UTC is already the next day in Tokyo (UTC+9 by its longitude).
    private static final Instant NOW = Instant.parse("2025-05-12T20:20:00Z");
    /**
     * The simulated position; get sends the same coordinates, so the test asks the server for the
     * place the activity asked for.
     */
    private static final double LAT = 35.6812;
    private static final double LON = 139.7671;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server is started in every setUp and stopped in tearDown, so no test sees another's
     * server.
     */
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The fixed UTC clock ties the server to NOW,
        // which the date, time and hourly-hour assertions depend on.
        server = WeatherServer.start(0, Clock.fixed(NOW, ZoneOffset.UTC));
        // Must be set before any activity is built, because tests that change the URL do so just
        // before opening the screen.
        System.setProperty(WeatherActivity.BASE_URL_PROPERTY, server.url());
        // Both location permissions are granted, so the no-location case in the tests comes from a
        // missing position, not a refused permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps a stopped server's URL, or a test's altered URL, from
        // reaching the next test.
        System.clearProperty(WeatherActivity.BASE_URL_PROPERTY);
        server.stop();
    }

    private void setFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LON);
        // Call before open(). The test that opens without calling it expects the "Current location
        // not available" toast.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Opens the screen as the main menu's Weather tile does (no extras) and waits for the answer. */
    private WeatherActivity open() throws InterruptedException {
        // setup() runs create, start and resume and makes the activity visible; await then drives
        // the looper until the request ends.
        return await(Robolectric.buildActivity(WeatherActivity.class,
                new Intent(app, WeatherActivity.class)).setup().get());
    }

    /**
     * Polls at most 500 times, idling the main looper to deliver posted results and sleeping 10 ms
     * between checks, so background requests get about 5 s. The loop stops as soon as the bar is
     * not VISIBLE. The final assertion demands exactly GONE, so both INVISIBLE and a timeout fail
     * the test.
     */
    private static WeatherActivity await(WeatherActivity activity) throws InterruptedException {
        View progress = activity.findViewById(R.id.progressBar2);
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (progress.getVisibility() != View.VISIBLE) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals(View.GONE, progress.getVisibility());
        return activity;
    }

    private static JSONObject get(String base, String path) throws Exception {
        // Uses the same query shape for "weather" and "forecast". Metric units make the
        // temperatures comparable with the °C texts.
        URL url = new URL(base + "/data/2.5/" + path + "?lat=" + LAT + "&lon=" + LON + "&units=metric&appid=k");
        // The whole body is read and decoded as UTF-8, and try-with-resources closes the stream
        // even when parsing throws.
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static String text(WeatherActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Compares icons by resource id: the drawable's Robolectric shadow reports which resource it
     * was created from.
     */
    private static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The icon code sits in the first element of the "weather" array, for example "01d".
     */
    private static String iconCode(JSONObject entry) throws Exception {
        return entry.getJSONArray("weather").getJSONObject(0).getString("icon");
    }

    private static String rounded(JSONObject entry, String key) throws Exception {
        // Math.round rounds halves up, so 18.5 gives "19" and 18.4 gives "18", the whole degrees
        // the views are expected to show.
        return String.valueOf(Math.round(entry.getJSONObject("main").getDouble(key)));
    }

    /**
     * The empty state every failure path must leave: blank header texts and both lists with zero
     * items.
     */
    private static void assertShowsNothing(WeatherActivity activity) {
        assertEquals("", text(activity, R.id.txt_temperature));
        assertEquals("", text(activity, R.id.txt_date));
        assertEquals("", text(activity, R.id.txt_time));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.hourly_recyclev)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.week_recyclerv)).getAdapter().getItemCount());
    }

    @Test
    public void showsCurrentHourlyAndWeeklyWeatherForTheFix() throws Exception {
        setFix();
        WeatherActivity activity = open();
        JSONObject current = get(server.url(), "weather");
        JSONArray list = get(server.url(), "forecast").getJSONArray("list");

        assertEquals(rounded(current, "temp") + " \u00B0C", text(activity, R.id.txt_temperature));
        // NOW is 20:20 UTC on 12 May, which at UTC+9 is 05:20 on Tuesday 13 May; this gives both
        // the date and the time.
        assertEquals("Tuesday, 13 May 2025", text(activity, R.id.txt_date));
        assertEquals("05:20", text(activity, R.id.txt_time));
        assertEquals(WeeklyWeatherAdapterKt.weatherIcon(iconCode(current)), icon(activity.getWindow().getDecorView(), R.id.cloud_image));

        // Hourly: the next 24 hours in 3-hour steps, local times from 06:00 (21:00 UTC).
        RecyclerView hours = activity.findViewById(R.id.hourly_recyclev);
        // 24 hours in 3-hour steps makes 8 items. Only rows actually laid out are checked one by
        // one, and the assertion guarantees at least four of them.
        assertEquals(8, hours.getAdapter().getItemCount());
        assertTrue(hours.getChildCount() >= 4);
        for (int i = 0; i < hours.getChildCount(); i++) {
            View row = hours.getChildAt(i);
            assertEquals(rounded(list.getJSONObject(i), "temp") + " \u00B0C", text(row, R.id.txtweather));
            // Row i shows list entry i at local hour 6 + 3i, wrapped modulo 24; for example i = 6
            // gives 24 % 24 = 0, so "00:00".
            assertEquals(String.format("%02d:00", (6 + 3 * i) % 24), text(row, R.id.time));
            assertEquals(WeeklyWeatherAdapterKt.weatherIcon(iconCode(list.getJSONObject(i))), icon(row, R.id.image));
        }

        // Weekly: local days 13 to 18 May; the 13th holds 06:00 ... 21:00, its icon is noon's.
        RecyclerView week = activity.findViewById(R.id.week_recyclerv);
        // Six local days, 13 to 18 May. The assertion on child count relies on the tall screen
        // from @Config.
        assertEquals(6, week.getAdapter().getItemCount());
        assertEquals(6, week.getChildCount());
        View first = week.getChildAt(0);
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        // Entries 0 to 5 are 06:00 to 21:00 local, all on the 13th. The day row must show the
        // lowest rounded temp_min and the highest rounded temp_max over them.
        for (int i = 0; i < 6; i++) {
            min = Math.min(min, Math.round(list.getJSONObject(i).getJSONObject("main").getDouble("temp_min")));
            max = Math.max(max, Math.round(list.getJSONObject(i).getJSONObject("main").getDouble("temp_max")));
        }
        assertEquals("Tuesday", text(first, R.id.txtday));
        assertEquals("13 May", text(first, R.id.txtdate));
        assertEquals(min + " / " + max + " \u00B0C", text(first, R.id.txttemperature));
        // Entry 2 is local 12:00 (6 + 3 × 2), the noon slot whose icon stands for the whole day.
        assertEquals(WeeklyWeatherAdapterKt.weatherIcon(iconCode(list.getJSONObject(2))), icon(first, R.id.imgweather));
        assertEquals("Sunday", text(week.getChildAt(5), R.id.txtday));

        // The native ad fills its slot; back finishes.
        View adSlot = activity.findViewById(R.id.frameLayout3);
        // Online, the ad slot is visible and holds a view with ad_headline; the offline test
        // expects the slot GONE instead.
        assertEquals(View.VISIBLE, adSlot.getVisibility());
        assertTrue(adSlot.findViewById(R.id.ad_headline) != null);
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutFixOrOfflineSaysSoAndShowsNothing() throws Exception {
        // setFix has not run yet, so this first open has no location.
        assertShowsNothing(open());
        assertEquals("Current location not available", ShadowToast.getTextOfLatestToast());

        setFix();
        // A null active network makes the device look offline even though a position is now known.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WeatherActivity offline = open();
        assertEquals("Please check your internet", ShadowToast.getTextOfLatestToast());
        assertShowsNothing(offline);
        assertEquals(View.GONE, offline.findViewById(R.id.frameLayout3).getVisibility());
    }

    @Test
    public void failedRequestsSaySoAndShowNothing() throws Exception {
        setFix();
        // The service answers with an error status (an unknown path).
        System.setProperty(WeatherActivity.BASE_URL_PROPERTY, server.url() + "/missing");
        assertShowsNothing(open());
        assertEquals("Could not load the weather, please try again", ShadowToast.getTextOfLatestToast());

        // The current weather comes, the forecast fails after a wait: the progress bar shows
        // meanwhile, and the current weather is not shown either.
        byte[] currentBody = get(server.url(), "weather").toString().getBytes(StandardCharsets.UTF_8);
        // forecastAsked tells the test that the forecast request has reached the handler;
        // answerForecast holds that handler until the test has checked the progress bar.
        CountDownLatch forecastAsked = new CountDownLatch(1);
        CountDownLatch answerForecast = new CountDownLatch(1);
        // Listens on loopback on a free port; a backlog of 0 asks for the system default.
        HttpServer half = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        half.createContext("/", exchange -> {
            // Only /data/2.5/weather succeeds. Any other path, the forecast included, blocks on
            // the latch and then fails.
            boolean weather = exchange.getRequestURI().getPath().equals("/data/2.5/weather");
            if (!weather) {
                forecastAsked.countDown();
                try {
                    // The wait is capped at 10 s so a failing test cannot leave the server thread
                    // blocked forever.
                    answerForecast.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // For 503, a length of -1 sends headers with no body; for 200, the saved
            // current-weather JSON is sent with its exact byte length.
            exchange.sendResponseHeaders(weather ? 200 : 503, weather ? currentBody.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (weather) {
                    out.write(currentBody);
                }
            }
        });
        half.start();
        try {
            System.setProperty(WeatherActivity.BASE_URL_PROPERTY,
                    "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + half.getAddress().getPort());
            // Resets the toasts so the toast read below comes from this run, not from the earlier
            // failure that showed the same text.
            ShadowToast.reset();
            WeatherActivity waiting = Robolectric.buildActivity(WeatherActivity.class,
                    new Intent(app, WeatherActivity.class)).setup().get();
            // Waits up to 10 s for the forecast request to block in the handler, then idles the
            // looper so any result posted so far is applied before the bar is checked.
            assertTrue(forecastAsked.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, waiting.findViewById(R.id.progressBar2).getVisibility());
            answerForecast.countDown();
            // The current weather already arrived, yet it must stay hidden: the test expects
            // nothing shown unless both answers succeed.
            assertShowsNothing(await(waiting));
            assertEquals("Could not load the weather, please try again", ShadowToast.getTextOfLatestToast());

            // Nothing listens: the connection fails.
            half.stop(0);
            ShadowToast.reset();
            assertShowsNothing(open());
            assertEquals("Could not load the weather, please try again", ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even when an assertion above fails, so the helper server never outlives the
            // test.
            half.stop(0);
        }
    }

    @Test
    public void iconCodesMapToTheirDrawables() {
        // The 18 codes pair index by index with the drawables below; each "d" and "n" variant has
        // its own drawable.
        List<String> codes = Arrays.asList("01d", "01n", "02d", "02n", "03d", "03n", "04d", "04n",
                "09d", "09n", "10d", "10n", "11d", "11n", "13d", "13n", "50d", "50n");
        int[] drawables = {R.drawable.one_d, R.drawable.one_n, R.drawable.two_d, R.drawable.two_n,
                R.drawable.three_d, R.drawable.three_n, R.drawable.four_d, R.drawable.four_n,
                R.drawable.nine_d, R.drawable.nine_n, R.drawable.ten_d, R.drawable.ten_n,
                R.drawable.elvn_d, R.drawable.elvn_n, R.drawable.thrteen_d, R.drawable.thrteen_n,
                R.drawable.fifty_d, R.drawable.fifty_n};
        ArrayList<ForecastModel> models = new ArrayList<>();
        for (String code : codes) {
            // Only the icon code differs between models, so any mismatch points at the icon
            // mapping.
            models.add(new ForecastModel("20", code, "12:00", "13 May"));
        }
        HourlyWeatherViewAdapter adapter = new HourlyWeatherViewAdapter(app, models);
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        for (int i = 0; i < codes.size(); i++) {
            // Creating and binding by hand needs no layout pass; the message argument names the
            // code that failed.
            HourlyWeatherViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(codes.get(i), drawables[i], shadowOf(holder.getIcon().getDrawable()).getCreatedFromResId());
            assertEquals(codes.get(i), drawables[i], WeeklyWeatherAdapterKt.weatherIcon(codes.get(i)));
        }
        // A code outside the table maps to 0, meaning no drawable resource.
        assertEquals(0, WeeklyWeatherAdapterKt.weatherIcon("99x"));
    }
}
