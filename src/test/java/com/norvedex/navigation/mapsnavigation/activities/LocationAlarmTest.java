/*
 * Exercises the location-alarm screens under Robolectric, with TestGeocoder shadowing address
 * lookups. MapAlaramRoutes adds zones by map tap or address search, keeps them in the "MyPref"
 * preferences and checks them against the device position; TonePlayingService loops the tone; a
 * dialog lists the saved zones; and Go_to_map_crete is opened from a list row. Tests first seed
 * state with storeZones and fix, then open a screen and act through synthetic touches on the map
 * view, dialog buttons and view clicks. Each controller a test opens goes into started so tearDown
 * can end its lifecycle. Static fields in GF and TonePlayingService are reset in setUp because
 * they outlive a single test.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.norvedex.navigation.mapsnavigation.LocationAnswers;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.TestGeocoder;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Lat_long_title;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Location alarm (MapAlaramRoutes, TonePlayingService, the zone list and Go_to_map_crete). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class LocationAlarmTest {
    /**
     * Every other point in these tests is derived from HOME with east().
     */
    private static final LatLng HOME = new LatLng(52.37022, 4.89517);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers opened by a test, each torn down after it so no activity keeps running into the
     * next test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        // Static state survives between tests in the same process, so it is cleared before each
        // one. mePlayer is later read directly to check the tone.
        GF.temp_latlong = null;
        TonePlayingService.mePlayer = null;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The address "Dam Square" sits at HOME, so screens that look up the current position can
        // show that name.
        TestGeocoder.addPlace("Dam Square", HOME.latitude, HOME.longitude);
        // Robolectric plays no audio: the bundled tone is known to it as a 1 s clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            // Runs the rest of the lifecycle in order, for controllers left resumed by openAlarm,
            // openMap or a direct setup.
            controller.pause().stop().destroy();
        }
    }

    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamps the position with the current wall-clock and elapsed-realtime values so it reads
        // as just taken.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** A point {@code metres} east of {@code from}. */
    private static LatLng east(LatLng from, double metres) {
        // Moves along the parallel: metres divided by the mean Earth radius of 6371009 m gives
        // radians of arc, and dividing by cos(latitude) turns that into radians of longitude. At
        // HOME, cos 52.37° is about 0.611, so 900 m becomes about 0.0133°.
        return new LatLng(from.latitude, from.longitude
                + Math.toDegrees(metres / 6371009.0 / Math.cos(Math.toRadians(from.latitude))));
    }

    /** Zones as the screen stores them in prefs "MyPref". */
    private void storeZones(String titles, LatLng... points) {
        // Joins the latitudes and the longitudes with commas, in the order of points, while titles
        // arrives already joined. For example, two points give key_lat "lat1,lat2".
        StringBuilder lat = new StringBuilder(), lng = new StringBuilder();
        for (LatLng p : points) {
            lat.append(lat.length() > 0 ? "," : "").append(p.latitude);
            lng.append(lng.length() > 0 ? "," : "").append(p.longitude);
        }
        // commit() writes synchronously, so the screen opened next reads these values.
        prefs().edit().putString("key_title", titles).putString("key_lat", lat.toString())
                .putString("key_long", lng.toString()).commit();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /** Opens the screen as the classic menu's Alarm tile does (no extras) and lets the map and fix arrive. */
    private ActivityController<MapAlaramRoutes> openAlarm() {
        ActivityController<MapAlaramRoutes> controller = Robolectric.buildActivity(MapAlaramRoutes.class,
                new Intent(app, MapAlaramRoutes.class));
        started.add(controller);
        // setup() runs create through resume, and the idle then runs the work posted during
        // start-up before the test reads mMap.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** A finger tap on the map view at the point's place on screen (Web-Mercator around the camera). */
    private static void tap(View mapView, GoogleMap map, LatLng point, float dyPixels) {
        CameraPosition camera = map.getCameraPosition();
        // World width in pixels at the camera zoom: a 256 dp tile scaled by density and doubled
        // per zoom level. At density 1 and zoom 15, that is 256 × 32768 = 8,388,608 px.
        double size = 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        // Longitude maps linearly: its offset from the camera target as a fraction of 360°, times
        // the world width, added to the view centre where the target sits.
        float x = (float) ((point.longitude - camera.target.longitude) / 360 * size + mapView.getWidth() / 2.0);
        // The Mercator difference is taken as target minus point because screen y grows southward.
        // dyPixels then shifts the tap up or down.
        float y = (float) ((mercator(camera.target.latitude) - mercator(point.latitude)) * size
                + mapView.getHeight() / 2.0) + dyPixels;
        // A DOWN and an UP at the same spot 10 ms apart make a single tap, not a drag.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Mercator y as a fraction of the world height, ln((1 + sin φ) / (1 − sin φ)) / (4π). It is 0
     * at the equator and grows toward the poles.
     */
    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static void tapMap(MapAlaramRoutes screen, LatLng point) {
        // Touches go to the view with id 1, which every tap in these tests uses as the map view.
        tap(screen.findViewById(1), screen.mMap, point, 0);
    }

    /** Marker pins stand on their point: tap a little above it. */
    private static void tapMarker(MapAlaramRoutes screen, LatLng point) {
        tap(screen.findViewById(1), screen.mMap, point, -10);
    }

    /** Idles the main looper until the condition holds (address lookups run on a worker thread). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus a looper idle, about 5 s. The condition is
        // checked before each sleep, so one that already holds costs no wait, and the final
        // assertion fails the test on timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Names the zone in the title dialog that a new point opens. */
    private static void title(String title) {
        // The latest dialog is the title prompt, so call this right after the tapMap that added
        // the point.
        Dialog titleDialog = ShadowDialog.getLatestDialog();
        ((EditText) titleDialog.findViewById(R.id.edt_title)).setText(title);
        titleDialog.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens Go_to_map_crete as a list row does. */
    private Go_to_map_crete openMap(LatLng saved, String title) {
        // Coordinates are passed as strings, the same extras
        // listRowOpensGoToMapCreteWithShareAndRoute sees a list row send.
        ActivityController<Go_to_map_crete> controller = Robolectric.buildActivity(Go_to_map_crete.class,
                new Intent(app, Go_to_map_crete.class).putExtra("put_ex_gu_list_lat", "" + saved.latitude)
                        .putExtra("put_ex_gu_list_long", "" + saved.longitude).putExtra("put_ex_gu_list_title", title));
        started.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void assertNear(LatLng expected, LatLng actual) {
        // A tolerance of 1e-4° is about 11 m of latitude, well inside the 125 m zone radius.
        assertEquals(expected.latitude, actual.latitude, 1e-4);
        assertEquals(expected.longitude, actual.longitude, 1e-4);
    }

    @Test
    public void tappedZoneIsTitledStoredAndReloadedAfterRecreate() throws InterruptedException {
        fix(HOME.latitude, HOME.longitude);
        ActivityController<MapAlaramRoutes> controller = openAlarm();
        MapAlaramRoutes screen = controller.get();
        // Waits for the lookup of the current position to name Dam Square, so the screen has
        // handled the position before the tap.
        idleUntil(() -> ((TextView) screen.findViewById(R.id.tv_adress)).getText().toString()
                .startsWith("Current address: Dam Square"));
        LatLng station = east(HOME, 900);
        // The tap must add a 125 m circle centred on the point and open the title dialog.
        tapMap(screen, station);

        Circle zone = screen.mMap.getCircles().get(0);
        assertEquals(125, zone.getRadius(), 0);
        assertNear(station, zone.getCenter());
        Dialog titleDialog = ShadowDialog.getLatestDialog();
        assertTrue(titleDialog.isShowing());
        ((EditText) titleDialog.findViewById(R.id.edt_title)).setText("Station");
        // OK stores the titled zone. The assertions below then find a new activity behind the same
        // controller, so the markers come from the stored zone.
        titleDialog.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MapAlaramRoutes reloaded = controller.get();
        assertTrue(reloaded != screen);
        List<Marker> markers = reloaded.mMap.getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Station", markers.get(0).getTitle());
        assertNear(station, markers.get(0).getPosition());
        assertEquals(1, reloaded.mMap.getCircles().size());
        assertEquals("Station", prefs().getString("key_title", ""));
        // A single zone is stored without commas, as the Double string form of the marker's
        // coordinates.
        assertEquals("" + markers.get(0).getPosition().latitude, prefs().getString("key_lat", ""));
        assertEquals("" + markers.get(0).getPosition().longitude, prefs().getString("key_long", ""));
        assertEquals(View.GONE, reloaded.findViewById(R.id.btn_stop_alarm).getVisibility());
        // HOME lies 900 m from the zone, outside its 125 m radius, so no tone service may start.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void searchedAddressAddsAZoneButEmptyFieldAndOfflineTapAddNone() {
        // The museum lies 3 km east, added to TestGeocoder before the screen opens.
        LatLng museum = east(HOME, 3000);
        TestGeocoder.addPlace("Maritime Museum", museum.latitude, museum.longitude);
        fix(HOME.latitude, HOME.longitude);
        MapAlaramRoutes screen = openAlarm().get();
        EditText field = screen.findViewById(R.id.edit_palce);
        // An empty search must show the toast and add no marker.
        screen.findViewById(R.id.btn_go).performClick();
        assertEquals("Please Enter a valid location", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mMap.getMarkers().isEmpty());

        // "maritime" must find the Maritime Museum place added above; the result gets a marker, a
        // circle and the camera.
        field.setText("maritime");
        screen.findViewById(R.id.btn_go).performClick();
        assertNear(museum, screen.mMap.getMarkers().get(0).getPosition());
        assertNear(museum, screen.mMap.getCircles().get(0).getCenter());
        assertNear(museum, screen.mMap.getCameraPosition().target);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The field is emptied, and the dialog that opens offers a route whose intent uses daddr
        // with "lat,lng".
        assertEquals("", field.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_go).performClick();
        assertEquals("http://maps.google.com/maps?daddr=" + museum.latitude + "," + museum.longitude,
                shadowOf(screen).getNextStartedActivity().getDataString());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, a map tap must add nothing, so the searched marker stays the only one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapMap(screen, east(museum, 500));
        assertEquals(1, screen.mMap.getMarkers().size());
    }

    @Test
    public void alarmStartsInsideTheZoneOnlyAndBlocksNewZones() {
        TestGeocoder.reset(); // no address known for the fix: the zones are still checked
        // One zone at HOME. The position 100 m away is inside the 125 m radius, so opening the
        // screen starts the tone service.
        storeZones("Office", HOME);
        LatLng inside = east(HOME, 100);
        fix(inside.latitude, inside.longitude);
        MapAlaramRoutes screen = openAlarm().get();
        Intent tone = shadowOf(app).getNextStartedService();
        assertEquals(TonePlayingService.class.getName(), tone.getComponent().getClassName());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_stop_alarm).getVisibility());
        assertEquals("Now the zone", ShadowToast.getTextOfLatestToast());
        // While the alarm is on, a tap adds no zone.
        tapMap(screen, east(HOME, 600));
        assertEquals(1, screen.mMap.getMarkers().size());

        // 150 m is outside the 125 m radius. The second openAlarm builds a new screen, and that
        // screen starts no service and hides the stop button.
        LatLng outside = east(HOME, 150);
        fix(outside.latitude, outside.longitude);
        screen = openAlarm().get();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_stop_alarm).getVisibility());
    }

    @Test
    public void stopEndsTheTone() {
        storeZones("Office", HOME);
        fix(HOME.latitude, HOME.longitude);
        MapAlaramRoutes screen = openAlarm().get();
        Intent tone = shadowOf(app).getNextStartedService();
        // Robolectric only records a started service, so the test builds it from the recorded
        // intent and delivers the start by hand (flags 0, startId 1).
        ServiceController<TonePlayingService> service =
                Robolectric.buildService(TonePlayingService.class, tone).create().startCommand(0, 1);
        // mePlayer is static, so the test reads the player directly. The 1 s media info from setUp
        // lets the tone play.
        assertTrue(TonePlayingService.mePlayer.isPlaying());
        assertTrue(TonePlayingService.mePlayer.isLooping());

        screen.findViewById(R.id.btn_stop_alarm).performClick();
        // The stop button stops the service. destroy() is then run by hand for the same reason as
        // create, and the player must have stopped.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(TonePlayingService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        assertFalse(TonePlayingService.mePlayer.isPlaying());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_stop_alarm).getVisibility());
        tapMap(screen, east(HOME, 600));
        // With the alarm off, taps add zones again: the stored zone plus this one makes 2.
        assertEquals(2, screen.mMap.getMarkers().size());
    }

    @Test
    public void markerTapDeletesItsZoneAndClearEmptiesMapAndPrefs() {
        // Three zones 500 m apart along one parallel, stored under the comma-joined titles A, B
        // and C.
        LatLng a = east(HOME, 500), b = east(HOME, 1000), c = east(HOME, 1500);
        storeZones("A,B,C", a, b, c);
        fix(HOME.latitude, HOME.longitude);
        ActivityController<MapAlaramRoutes> controller = openAlarm();
        assertEquals(3, controller.get().mMap.getMarkers().size());

        // Each tap lands 10 px above the point, on the pin. Confirming must remove the marker, its
        // circle and its stored entry, leaving only C.
        for (LatLng gone : new LatLng[]{a, b}) {
            tapMarker(controller.get(), gone);
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Delete this Marker?", shadowOf(confirm).getMessage().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        MapAlaramRoutes screen = controller.get();
        assertEquals(1, screen.mMap.getMarkers().size());
        assertEquals("C", screen.mMap.getMarkers().get(0).getTitle());
        assertEquals(1, screen.mMap.getCircles().size());
        assertNear(c, screen.mMap.getCircles().get(0).getCenter());
        assertEquals("C", prefs().getString("key_title", ""));

        // Clear removes the markers, the circles and the stored keys, so the recreated screen
        // reloads nothing.
        screen.findViewById(R.id.btn_clear_map).performClick();
        assertTrue(screen.mMap.getMarkers().isEmpty());
        assertTrue(screen.mMap.getCircles().isEmpty());
        assertFalse(prefs().contains("key_title"));
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().mMap.getMarkers().isEmpty());
    }

    @Test
    public void listRowOpensGoToMapCreteWithShareAndRoute() throws InterruptedException {
        LatLng office = east(HOME, 2000);
        TestGeocoder.addPlace("Office Park", office.latitude, office.longitude);
        storeZones("Office", office);
        fix(HOME.latitude, HOME.longitude);
        MapAlaramRoutes screen = openAlarm().get();

        // img_open shows the saved zones in a dialog; the idle lets its list lay out its rows.
        screen.findViewById(R.id.img_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.locslistView);
        View row = list.getChildAt(0);
        assertEquals("Office", ((TextView) row.findViewById(R.id.loc_title)).getText().toString());
        String distance = ((TextView) row.findViewById(R.id.loc_des)).getText().toString();
        // The distance from HOME is shown with a "km" suffix. It is stripped and parsed, and must
        // be within 0.01 km (10 m) of 2 km.
        assertEquals(2.0, Double.parseDouble(distance.replace("km", "")), 0.01);
        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Go_to_map_crete.class.getName(), open.getComponent().getClassName());
        assertEquals("" + office.latitude, open.getStringExtra("put_ex_gu_list_lat"));
        assertEquals("" + office.longitude, open.getStringExtra("put_ex_gu_list_long"));
        assertEquals("Office", open.getStringExtra("put_ex_gu_list_title"));

        // Builds Go_to_map_crete from the recorded intent itself, so it gets exactly the extras
        // the row sent.
        ActivityController<Go_to_map_crete> mapController = Robolectric.buildActivity(Go_to_map_crete.class, open);
        started.add(mapController);
        Go_to_map_crete map = mapController.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Marker saved = map.mMap.getMarkers().get(0);
        assertEquals("Office", saved.getSnippet());
        // The saved place carries its title as the snippet and the des_icn icon.
        assertEquals(R.drawable.des_icn, saved.getIcon().getResourceId());
        assertNear(office, map.mMap.getCameraPosition().target);
        // Two lookups finish off the main thread: the saved point gives "Office Park" and the
        // current position gives "Dam Square".
        idleUntil(() -> map.tv_adress.getText().toString().startsWith("Marker Office Park")
                && map.tv_cur_adress.getText().toString().contains("Dam Square"));

        map.findViewById(R.id.img_open).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The route runs from the saved place to the current position: office first, then HOME.
        String route = "https://www.google.nl/maps/dir/" + office.latitude + "," + office.longitude
                + "/" + HOME.latitude + "," + HOME.longitude;
        menu.findViewById(R.id.linear_route_to_car).performClick();
        assertEquals(route, shadowOf(map).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.linear_share).performClick();
        Intent chooser = shadowOf(map).getNextStartedActivity();
        // Sharing goes through a chooser, and the actual share intent travels as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        assertEquals(route, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void titlesWithCommasOrEmptyKeepTheirZonesAfterRecreate() {
        LatLng a = east(HOME, 500), b = east(HOME, 1000), c = east(HOME, 1500);
        fix(HOME.latitude, HOME.longitude);
        ActivityController<MapAlaramRoutes> controller = openAlarm();
        tapMap(controller.get(), a);
        // A comma inside a title and empty titles must not shift titles between zones. After
        // recreate, each of the three markers keeps its own title and position.
        title("Work, North");
        tapMap(controller.get(), b);
        title("");
        tapMap(controller.get(), c);
        title("");
        controller.get().recreate();
        shadowOf(Looper.getMainLooper()).idle();

        List<Marker> markers = controller.get().mMap.getMarkers();
        assertEquals(3, markers.size());
        assertEquals("Work, North", markers.get(0).getTitle());
        assertNear(a, markers.get(0).getPosition());
        assertEquals("", markers.get(1).getTitle());
        assertNear(b, markers.get(1).getPosition());
        assertEquals("", markers.get(2).getTitle());
        assertNear(c, markers.get(2).getPosition());
    }

    @Test
    public void deletingAnUnsavedMarkerKeepsTheSavedZone() {
        LatLng saved = east(HOME, 500), unsaved = east(HOME, 1000);
        storeZones("Solo", saved);
        fix(HOME.latitude, HOME.longitude);
        ActivityController<MapAlaramRoutes> controller = openAlarm();
        tapMap(controller.get(), unsaved);
        // Dismissing the title dialog leaves an untitled marker that was never stored.
        ShadowDialog.getLatestDialog().dismiss();
        tapMarker(controller.get(), unsaved);
        // Deleting that marker must leave the stored Solo zone in place, both on the map and in
        // prefs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Marker> markers = controller.get().mMap.getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Solo", markers.get(0).getTitle());
        assertNear(saved, markers.get(0).getPosition());
        assertEquals("Solo", prefs().getString("key_title", ""));
    }

    @Test
    public void draggedZoneMovesWithItsMarker() {
        LatLng office = east(HOME, 500), moved = east(HOME, 1500);
        storeZones("Office", office);
        fix(HOME.latitude, HOME.longitude);
        ActivityController<MapAlaramRoutes> controller = openAlarm();
        // Drags by hand with the same projection as tap, inline, from the Office pin (10 px above
        // its point) to the x of the moved point.
        View mapView = controller.get().findViewById(1);
        GoogleMap map = controller.get().mMap;
        CameraPosition camera = map.getCameraPosition();
        double size = 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        float y = (float) ((mercator(camera.target.latitude) - mercator(office.latitude)) * size + mapView.getHeight() / 2.0);
        float from = (float) ((office.longitude - camera.target.longitude) / 360 * size + mapView.getWidth() / 2.0);
        float to = (float) ((moved.longitude - camera.target.longitude) / 360 * size + mapView.getWidth() / 2.0);
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y - 10, 0));
        // Holding still for 1 s before moving turns the touch into a long press, which starts a
        // marker drag rather than a map pan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, to, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 1010, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        MapAlaramRoutes screen = controller.get();
        assertEquals(1, screen.mMap.getMarkers().size());
        assertEquals("Office", screen.mMap.getMarkers().get(0).getTitle());
        assertNear(moved, screen.mMap.getMarkers().get(0).getPosition());
        assertEquals(1, screen.mMap.getCircles().size());
        assertNear(moved, screen.mMap.getCircles().get(0).getCenter());
        // The new longitude must be in prefs once the screen is paused. resume() returns the
        // screen to the resumed state before tearDown pauses it.
        controller.pause();
        assertEquals(moved.longitude, Double.parseDouble(prefs().getString("key_long", "")), 1e-4);
        controller.resume();
    }

    @Test
    public void listAdLoadsIntoTheBoundRow() {
        show_route_list_Adapter adapter = new show_route_list_Adapter(Arrays.asList(
                new Lat_long_title("1.0", "2.0", "A", "1km"), new Lat_long_title("3.0", "4.0", "B", "2km")), app);
        FrameLayout list = new FrameLayout(app);
        // Holders are created and bound through the adapter's public methods, with a plain
        // FrameLayout as parent.
        show_route_list_Adapter.MyViewHolder first = adapter.createViewHolder(list, 0);
        show_route_list_Adapter.MyViewHolder second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first bound row gets an ad view in its Ad1 container; the second row's
        // container stays empty.
        assertEquals(1, ((ViewGroup) first.itemView.findViewById(R.id.Ad1)).getChildCount());
        assertEquals(0, ((ViewGroup) second.itemView.findViewById(R.id.Ad1)).getChildCount());
    }

    @Test
    public void savedPlaceCanBeSharedBeforeAnyDeviceFix() {
        LatLng office = east(HOME, 2000);
        // Registers a target for a text/plain ACTION_SEND so sharing has somewhere to go. No
        // device position is simulated in this test.
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "messenger.example";
        messenger.activityInfo.name = "messenger.example.Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        Go_to_map_crete map = openMap(office, "Office");

        map.findViewById(R.id.img_open).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.share_car_location).performClick();
        Intent share = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // With no device position, the share text is a "q=loc:" link to the saved place alone.
        assertEquals("https://maps.google.com/maps?q=loc:" + office.latitude + "," + office.longitude,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void grantingLocationOnGoToMapShowsTheCurrentAddress() throws InterruptedException {
        // With the permission denied at start, the screen shows a dialog whose positive button
        // requests the permission with request code 101.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(HOME.latitude, HOME.longitude);
        Go_to_map_crete map = openMap(east(HOME, 2000), "Office");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, shadowOf(map).getLastRequestedPermission().requestCode);

        // Once the permission is granted, the position simulated earlier must turn into the
        // current address.
        LocationAnswers.allow(map);
        idleUntil(() -> map.tv_cur_adress.getText().toString().contains("Dam Square"));
    }
}
