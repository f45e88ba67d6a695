/*
 * Robolectric tests that drive the route finder menu and the screens it opens, starting from the
 * main menu launched as the launcher would launch it. Setup grants fine location, enables GPS,
 * reports a GPS fix at the station and registers two places with the geocoder shadow. The
 * CityGeocoder subclass of that shadow appends a city, region and country to reverse lookups. Each
 * test taps a tile, turns the captured intent into a live activity through open, and then checks
 * texts, map camera targets, toasts or the intents the screen starts. Some tests revoke permission
 * and switch location off before opening a screen, then answer the prompts through
 * LocationAnswers.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.norvedex.navigation.mapsnavigation.activities.Menus.Cir_menu;
import com.norvedex.navigation.mapsnavigation.activities.Menus.Mainmenu;
import com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid.Near_by_Places;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.Routefindern;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.Voice_navigation;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.my_loc;
import com.norvedex.navigation.mapsnavigation.activities.Route_finder.share_location;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Cir_menu, reached from the classic launcher's Route Finder tile, and its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteFinderMenuTest.CityGeocoder.class)
public class RouteFinderMenuTest {
    /**
     * Coordinates of both the simulated fix and the Centraal Station place. Because they match, a
     * reverse lookup at the fix always finds that place at zero distance. The expected map links
     * are built from these doubles, whose string forms are 52.3791 and 4.9003.
     */
    private static final double STATION_LAT = 52.3791, STATION_LNG = 4.9003;

    /** A geocoder whose addresses carry their city, region and country, and that finds a place by
     *  the first part of a "place,city,..." query. */
    @Implements(Geocoder.class)
    public static class CityGeocoder extends TestGeocoder {
        @Override
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Takes the single nearest place from TestGeocoder and stamps the same city, region
            // and country on it. The returned Address objects are the ones held in the place list,
            // so they keep these fields for later lookups in the same test.
            List<Address> found = super.getFromLocation(latitude, longitude, maxResults);
            for (Address address : found) {
                address.setLocality("Amsterdam");
                address.setAdminArea("North Holland");
                address.setCountryName("Netherlands");
            }
            return found;
        }

        @Override
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Only the text before the first comma is matched, so "Dam Square,Amsterdam,North
            // Holland,Netherlands" still finds Dam Square, while a query without a comma is passed
            // whole.
            return super.getFromLocationName(locationName.split(",")[0], maxResults);
        }
    }

    /**
     * The route finder menu opened in setup, which every test uses as its starting screen.
     */
    private Cir_menu cirMenu;

    @Before
    public void atTheStationFromTheClassicLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so each screen already sees the permission when it
        // is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(STATION_LAT);
        fix.setLongitude(STATION_LNG);
        fix.setTime(System.currentTimeMillis());
        // The fix is pushed through the location manager shadow while the GPS provider is on.
        shadowOf(locationManager).simulateLocation(fix);
        // Dam Square lies 0.006 degrees south and 0.0077 degrees west of the station (52.3791 −
        // 52.3731 and 4.9003 − 4.8926), so a map tap below and left of centre is nearer to it.
        TestGeocoder.addPlace("Centraal Station", STATION_LAT, STATION_LNG);
        TestGeocoder.addPlace("Dam Square", 52.3731, 4.8926);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The main menu's route finder tile only starts an intent; open turns that intent into the
        // Cir_menu activity.
        Mainmenu menu = Robolectric.buildActivity(Mainmenu.class, main).setup().get();
        cirMenu = open(tap(menu, R.id.linear_mmenu_route_finder));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and returns the intent the activity started. */
    private static Intent tap(Activity activity, int id) {
        // The looper is idled after the click so posted work has run before the started intents
        // are read.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, which the tests use to assert that an
        // action was refused. getNextStartedActivity also removes the intent from the shadow's
        // queue, so each tap sees only its own start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static GoogleMap map(androidx.fragment.app.FragmentActivity activity) {
        // A one-element array lets the callback lambda store the map, because a captured local
        // must be effectively final. Idling runs the callback, and the result stays null if the
        // fragment delivers no map.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesOpenTheirScreens() {
        // Each tap consumes the intent it started, so the tiles can be checked one after another
        // on the same menu.
        assertEquals(my_loc.class.getName(), tap(cirMenu, R.id.linear_my_location).getComponent().getClassName());
        assertEquals(share_location.class.getName(), tap(cirMenu, R.id.linear_share_location).getComponent().getClassName());
        assertEquals(Routefindern.class.getName(), tap(cirMenu, R.id.linear_route_finder).getComponent().getClassName());
        assertEquals(Near_by_Places.class.getName(), tap(cirMenu, R.id.linear_near_by_places).getComponent().getClassName());
        assertEquals(Voice_navigation.class.getName(), tap(cirMenu, R.id.linear_voice_navigation).getComponent().getClassName());
        // The drive tile opens the directions page with no route, as a view intent rather than one
        // of the app's screens.
        Intent drive = tap(cirMenu, R.id.linear_gps_drive);
        assertEquals(Intent.ACTION_VIEW, drive.getAction());
        assertEquals("https://www.google.nl/maps/dir/", drive.getDataString());
    }

    @Test
    public void myLocationCentresOnTheFixWithItsAddress() {
        my_loc screen = open(tap(cirMenu, R.id.linear_my_location));
        // The expected text is the bare place name, without the city, region and country that
        // CityGeocoder adds.
        assertEquals("Centraal Station", text(screen, R.id.tv_adress));
        assertEquals(new LatLng(STATION_LAT, STATION_LNG), map(screen).getCameraPosition().target);
    }

    /** Taps share with a messenger installed and returns the text handed to it. */
    private static String shared(share_location screen) {
        // Registers a fake messenger for plain-text send intents so that the share button has a
        // target.
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "messenger.example";
        messenger.activityInfo.name = "messenger.example.Send";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);

        // The share tap starts a chooser, and the send intent it wraps is carried in EXTRA_INTENT.
        Intent chooser = tap(screen, R.id.share_map);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareLocationSharesAMapsLinkOfTheFix() {
        share_location screen = open(tap(cirMenu, R.id.linear_share_location));
        // Concatenating the doubles gives the link ending in q=loc:52.3791,4.9003.
        assertEquals("https://maps.google.com/maps?q=loc:" + STATION_LAT + "," + STATION_LNG, shared(screen));
    }

    /** A first start: location not yet allowed and turned off. */
    private static void notAllowedAndLocationOff() {
        // Called after the tile tap but before open, so the menu was built with permission and
        // location on, and only the opened screen starts without them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Allows the screen's last permission request, then taps Settings in the location dialog that
     *  follows, turns location on there and comes back. */
    private static void allowThenTurnLocationOn(Activity screen) {
        // Idling first lets the screen record its permission request before it is answered. The
        // latest dialog is fetched only after allow, so it is the one shown in response to the
        // grant.
        shadowOf(Looper.getMainLooper()).idle();
        LocationAnswers.allow(screen);
        LocationAnswers.switchOnInSettings(screen, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareLocationSharesTheFixOnceAllowedAndLocationTurnedOn() {
        Intent share = tap(cirMenu, R.id.linear_share_location);
        notAllowedAndLocationOff();
        share_location screen = open(share);
        // android.R.id.button1 is the dialog's positive button. It dismisses the first dialog the
        // screen shows before the permission is answered.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // Close
        allowThenTurnLocationOn(screen);
        assertEquals(new LatLng(STATION_LAT, STATION_LNG), map(screen).getCameraPosition().target);
        assertEquals("https://maps.google.com/maps?q=loc:" + STATION_LAT + "," + STATION_LNG, shared(screen));
    }

    /** A tap on the map view at an offset from its centre, in pixels. */
    private static void tapMap(Activity activity, float dx, float dy) {
        // The tap point is the centre of the view with id 1, shifted dx pixels right and dy pixels
        // down, since screen y grows downwards. Down and up events share the point and are 50 ms
        // apart, so there is no movement.
        View mapView = activity.findViewById(1);
        float x = mapView.getWidth() / 2f + dx, y = mapView.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeFinderGoOpensDirectionsFromTheFixToTheTappedPlace() {
        Routefindern screen = open(tap(cirMenu, R.id.linear_route_finder));
        // The source button starts no activity. It fills the source field from the fix, through
        // the reverse lookup that carries the city fields.
        assertNull(tap(screen, R.id.id_source));
        assertEquals("Centraal Station,Amsterdam,North Holland,Netherlands", text(screen, R.id.txt_source));
        // A negative dx moves west and a positive dy moves south on screen, towards Dam Square's
        // lower latitude and longitude.
        tapMap(screen, -90, 110); // south-west of the station, towards Dam Square
        // The leading space is part of the expected destination text.
        assertEquals(" Dam Square,Amsterdam,North Holland,Netherlands", text(screen, R.id.txt_destination));

        Intent directions = tap(screen, R.id.go_button);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Source and destination appear as lat,lng path segments: 52.3791,4.9003 for the fix, then
        // 52.3731,4.8926 for Dam Square.
        assertEquals("https://www.google.nl/maps/dir/52.3791,4.9003/52.3731,4.8926", directions.getDataString());
    }

    @Test
    public void routeFinderFindsTheFixOnceAllowedAndLocationTurnedOn() {
        Intent routeFinder = tap(cirMenu, R.id.linear_route_finder);
        notAllowedAndLocationOff();
        Routefindern screen = open(routeFinder);
        allowThenTurnLocationOn(screen);
        // Once location is on, the camera centres on the fix without any further tap.
        assertEquals(new LatLng(STATION_LAT, STATION_LNG), map(screen).getCameraPosition().target);
        tap(screen, R.id.id_source);
        assertEquals("Centraal Station,Amsterdam,North Holland,Netherlands", text(screen, R.id.txt_source));
    }

    @Test
    public void routeFinderOpenedOfflineKeepsItsMapTypeAndGoButtonsSafe() {
        Intent routeFinder = tap(cirMenu, R.id.linear_route_finder);
        // The active network is cleared only after the menu tap, so it is the route finder that
        // opens offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Routefindern screen = open(routeFinder);
        // Offline, the hybrid map type button must start no activity.
        assertNull(tap(screen, R.id.txt_hybrid));
        assertNull(tap(screen, R.id.go_button));
        assertEquals("Please Enter a valid location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routeFinderGoWithAnEmptyFieldAsksForALocation() {
        Routefindern screen = open(tap(cirMenu, R.id.linear_route_finder));
        // Tapping source alone leaves the destination empty, so go is refused with the toast and
        // starts nothing.
        tap(screen, R.id.id_source);
        assertNull(tap(screen, R.id.go_button));
        assertEquals("Please Enter a valid location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceNavigationOpensDirectionsToTheSpokenPlace() {
        Voice_navigation screen = open(tap(cirMenu, R.id.linear_voice_navigation));
        // The sound button starts a speech recognition request. The test answers it through
        // receiveResult, using the same request intent.
        Intent speak = tap(screen, R.id.soundButton);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speak.getAction());

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("Dam Square")));
        // The result comes back as RESULT_OK with one recognized phrase in EXTRA_RESULTS.
        shadowOf(screen).receiveResult(speak, Activity.RESULT_OK, heard);
        assertEquals("Dam Square", text(screen, R.id.editText));
        // The space in the spoken place is percent-encoded as %20 in the destination parameter.
        assertEquals("https://www.google.nl/maps/dir/?api=1&destination=Dam%20Square",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void voiceNavigationTakesTypedTextAndRefusesEmpty() {
        Voice_navigation screen = open(tap(cirMenu, R.id.linear_voice_navigation));
        // With the text field still empty, go starts nothing and only toasts.
        assertNull(tap(screen, R.id.btn_go));
        assertEquals("Please say or type a destination", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.editText)).setText("Rijksmuseum");
        assertEquals("https://www.google.nl/maps/dir/?api=1&destination=Rijksmuseum",
                tap(screen, R.id.btn_go).getDataString());
    }
}
