/*
 * Exercises the route preview screen navigation_temp against a local directions server started
 * once for the whole class. The server's base URL reaches the app through a system property that
 * is set before any activity is built and cleared at the end. Each test simulates a GPS fix, or
 * none, then opens the screen with or without source and destination extras and idles past its
 * start-up delays. The tests then check the map type, the camera, the drawn route, the external
 * directions link, the permission and settings flow, and the rewarded-ad hand-off. The route
 * arrives from real HTTP on another thread, so polylines polls with real sleeps rather than one
 * idle.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.directions.DirectionsServer;
import com.norvedex.navigation.mapsnavigation.activities.RequestRouteWithNavigationViewActivity;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobRewarded;
import com.norvedex.navigation.mapsnavigation.activities.navigation_temp;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTempTest {
    /**
     * Source and destination of the route; the destination lies south-east of the source, which
     * the segment check in the first test depends on.
     */
    private static final double SRC_LAT = 52.37022, SRC_LNG = 4.89517;
    private static final double DST_LAT = 52.09074, DST_LNG = 5.12142;
    private static DirectionsServer server;

    @BeforeClass
    public static void startDirections() throws Exception {
        server = DirectionsServer.start(0);
        // The URL is read from the running server, so the app is pointed at whatever address the
        // server actually bound.
        System.setProperty("directions.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopDirections() {
        // Clearing the property keeps later test classes from pointing at a server that has
        // already stopped.
        System.clearProperty("directions.base.url");
        server.stop();
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Opens the screen as the route search does, then lets the 3 s + 2 s until the route request pass. */
    private static navigation_temp open(boolean withPoints) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, navigation_temp.class);
        if (withPoints) {
            // The "latitude"/"longitude" extras carry the source and the "frm_" extras carry the
            // destination; the first test confirms this by the route starting at SRC.
            intent.putExtra("latitude", SRC_LAT).putExtra("longitude", SRC_LNG)
                    .putExtra("frm_latitude", DST_LAT).putExtra("frm_longitude", DST_LNG)
                    .putExtra("from", "place_autocomplete");
        }
        navigation_temp activity = Robolectric.buildActivity(navigation_temp.class, intent).setup().get();
        // Six seconds of virtual time covers the 3 s + 2 s delays with one second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** Idles the main looper until the map has a polyline or the time is up. */
    private static List<Polyline> polylines(GoogleMap map, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Stops as soon as a polyline appears. When time runs out it returns the empty list, and
        // callers that call get(0) then fail with an exception.
        while (map.getPolylines().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return map.getPolylines();
    }

    private static void assertNear(double lat, double lng, LatLng point) {
        // A tolerance of 1e-5 degrees absorbs rounding from encoding the route's points.
        assertEquals(lat, point.latitude, 1e-5);
        assertEquals(lng, point.longitude, 1e-5);
    }

    @Test
    public void routeIsFetchedAndDrawnOverHybridMap() throws Exception {
        fix(52.2, 5.0);
        navigation_temp activity = open(true);
        GoogleMap map = activity.getMMap();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        // The camera centres on the device fix at zoom 5, not on the route's source.
        assertEquals(new LatLng(52.2, 5.0), map.getCameraPosition().target);
        assertEquals(5f, map.getCameraPosition().zoom, 0f);

        List<LatLng> points = polylines(map, 10000).get(0).getPoints();
        // The points come in pairs, one pair per segment, so their count is even and above two.
        assertTrue(points.size() > 2 && points.size() % 2 == 0);
        assertNear(SRC_LAT, SRC_LNG, points.get(0));
        assertNear(DST_LAT, DST_LNG, points.get(points.size() - 1));
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            // For points p0..p3, p1 lies south-east of p0, p2 equals p1 and p3 lies south-east of
            // p2. Even indices repeat the previous point, and odd indices step south-east towards
            // the destination.
            if (i % 2 == 0) {
                assertEquals(a, b); // each segment repeats the end of the one before
            } else {
                assertTrue(b.latitude < a.latitude && b.longitude > a.longitude);
            }
        }

        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        // Installing a package with the maps app's name lets the on_map tap start an ACTION_VIEW
        // directions link instead of taking another path.
        shadowOf(activity.getPackageManager()).installPackage(maps);
        activity.findViewById(R.id.on_map).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The link joins source and then destination using Java's default double text, for example
        // 52.37022.
        assertEquals("https://www.google.nl/maps/dir/" + SRC_LAT + "," + SRC_LNG + "/" + DST_LAT + "," + DST_LNG,
                opened.getDataString());
    }

    @Test
    public void mapTypeTextsSwitchTheMapType() {
        fix(52.2, 5.0);
        navigation_temp activity = open(false);
        GoogleMap map = activity.getMMap();
        activity.findViewById(R.id.txt_satllite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        activity.findViewById(R.id.txt_terrian).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        activity.findViewById(R.id.txt_normal).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void withoutAFixTheRouteIsStillDrawnButNothingWithoutThePoints() throws Exception {
        GoogleMap noFix = open(true).getMMap();
        // Without a fix the camera stays at (0, 0), yet the route from the extras is still fetched
        // and drawn.
        assertEquals(new LatLng(0, 0), noFix.getCameraPosition().target);
        List<LatLng> route = polylines(noFix, 10000).get(0).getPoints();
        assertNear(SRC_LAT, SRC_LNG, route.get(0));
        assertNear(DST_LAT, DST_LNG, route.get(route.size() - 1));

        fix(52.2, 5.0);
        GoogleMap noPoints = open(false).getMMap();
        assertEquals(new LatLng(52.2, 5.0), noPoints.getCameraPosition().target);
        // Without extras there is nothing to route, so after 1.5 s of polling the map must have no
        // polyline.
        assertTrue(polylines(noPoints, 1500).isEmpty());
    }

    @Test
    public void offlineTheMapTypeTextsDoNothing() {
        fix(52.2, 5.0);
        // A null active network makes the screen behave as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        navigation_temp activity = open(true);
        activity.findViewById(R.id.txt_satllite).performClick();
        activity.findViewById(R.id.txt_hybrid).performClick();
        // Offline, no map is ever set up, and tapping the map-type texts must not fail.
        assertNull(activity.getMMap());
    }

    @Test
    public void permissionGrantedAndLocationTurnedOnWhileThePreviewWaitsCentresOnTheFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is denied and both providers are off, so the screen must first ask for
        // permission and then for location settings.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        fix(52.2, 5.0);
        Intent intent = new Intent(app, navigation_temp.class).putExtra("latitude", SRC_LAT)
                .putExtra("longitude", SRC_LNG).putExtra("frm_latitude", DST_LAT).putExtra("frm_longitude", DST_LNG);
        navigation_temp activity = Robolectric.buildActivity(navigation_temp.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LocationAnswers.allow(activity);
        // The latest alert dialog is taken to be the screen's prompt to turn location on; GPS is
        // switched on and the screen gets the settings result.
        LocationAnswers.switchOnInSettings(activity, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        GoogleMap map = activity.getMMap();
        // After both answers, my-location is on and the camera centres on the fix.
        assertTrue(map.isMyLocationEnabled());
        assertEquals(new LatLng(52.2, 5.0), map.getCameraPosition().target);
    }

    @Test
    public void rewardedAdCloseOpensNavigationWithThePointsSwapped() {
        // Rewarded-ad state is static, so it is cleared here to start with no ad loaded.
        AdMobRewarded.mRewardedAd = null;
        AdMobRewarded.isAlreadyLoaded = false;
        AdMobRewarded.is_in_cycle = false;
        AdMobRewarded.adstates = AdMobRewarded.Adstates.AdCanRequest;
        fix(52.2, 5.0);
        navigation_temp activity = open(true);

        activity.findViewById(R.id.ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no rewarded ad loaded, tapping the ad view starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        AdMobRewarded.loadRewardedAd(activity);
        // Idling lets the load finish, so the next tap can show the ad, and closing it starts the
        // next screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestRouteWithNavigationViewActivity.class.getName(), next.getComponent().getClassName());
        // The points come out swapped: "latitude" now holds the destination and the "frm_" extras
        // hold the source, tagged "fastroute".
        assertEquals(DST_LAT, next.getDoubleExtra("latitude", 0), 0);
        assertEquals(DST_LNG, next.getDoubleExtra("longitude", 0), 0);
        assertEquals(SRC_LAT, next.getDoubleExtra("frm_latitude", 0), 0);
        assertEquals(SRC_LNG, next.getDoubleExtra("frm_longitude", 0), 0);
        assertEquals("fastroute", next.getStringExtra("from"));
    }
}
