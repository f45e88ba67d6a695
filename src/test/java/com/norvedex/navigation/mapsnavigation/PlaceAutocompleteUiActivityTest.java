/*
 * Tests the place search screen, which fills a source and a destination, geocodes them and either
 * opens the route preview or an external directions link. TestGeocoder is reset and seeded with
 * three named places before each test, and the rewarded ad's static state is cleared. With a
 * rewarded ad loaded, picking both places from search results starts navigation_temp. Without one,
 * the route button opens directions in the maps app, or asks to install that app. Address lookups
 * finish off the main thread, so idleUntil polls with real sleeps, and SlowGeocoder holds a lookup
 * back to show that the route button does not block the screen.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobRewarded;
import com.norvedex.navigation.mapsnavigation.activities.navigation_temp;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class PlaceAutocompleteUiActivityTest {

    /**
     * Each test instance gets the application of its own Robolectric sandbox.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registered places accumulate across tests unless cleared first.
        TestGeocoder.reset();
        TestGeocoder.addPlace("Dam Square, Amsterdam", 52.3731, 4.8926);
        TestGeocoder.addPlace("Utrecht Centraal", 52.0894, 5.1100);
        TestGeocoder.addPlace("Rotterdam Centraal", 51.9244, 4.4690);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The rewarded ad is app-wide state; each test starts without one.
        AdMobRewarded.mRewardedAd = null;
        AdMobRewarded.isAlreadyLoaded = false;
        AdMobRewarded.is_in_cycle = false;
        AdMobRewarded.adstates = AdMobRewarded.Adstates.AdCanRequest;
    }

    /** Opens the screen as the main menu's Navigation tile does. */
    private PlaceAutocompleteUiActivity open() {
        PlaceAutocompleteUiActivity activity = Robolectric.buildActivity(PlaceAutocompleteUiActivity.class,
                new Intent(app, PlaceAutocompleteUiActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Idles the main looper until the condition holds (address lookups run on a worker thread). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus an idle, about 5 s. The final assertion fails
        // the test if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(PlaceAutocompleteUiActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void searchAndPick(PlaceAutocompleteUiActivity activity, int field, int icon, String query) {
        ((EditText) activity.findViewById(field)).setText(query);
        activity.findViewById(icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup results = activity.findViewById(R.id.search_results_view);
        results.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedPlacesSearchedAndPickedOpenRoutePreview() throws Exception {
        // Loading the rewarded ad before the screen opens decides which route path is tested: the
        // route preview rather than the maps app.
        AdMobRewarded.loadIfNotInCycle(app);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.3702);
        fix.setLongitude(4.8952);
        shadowOf(locationManager).simulateLocation(fix);

        PlaceAutocompleteUiActivity activity = open();
        // The source field is filled by a reverse lookup of the fix near the first registered
        // place, so the test waits until it is no longer empty.
        idleUntil(() -> !text(activity, R.id.query_text).isEmpty());
        assertEquals("Dam Square, Amsterdam", text(activity, R.id.query_text));
        assertNotNull(AdMobRewarded.mRewardedAd);

        ((EditText) activity.findViewById(R.id.query_text)).setText("Utrec");
        activity.findViewById(R.id.imageView4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Searching for "Utrec" must list no results here, while the full "Utrecht" below does.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.search_results_view)).getChildCount());

        searchAndPick(activity, R.id.query_text, R.id.imageView4, "Utrecht");
        assertEquals("Utrecht Centraal", text(activity, R.id.query_text));
        // Picking only the source must not start anything yet.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        searchAndPick(activity, R.id.query_text_to, R.id.imageView5, "Rotterdam");
        assertEquals("Rotterdam Centraal", text(activity, R.id.query_text_to));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_place_view).getVisibility());

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(navigation_temp.class.getName(), preview.getComponent().getClassName());
        // The source's coordinates go in "latitude"/"longitude" and the destination's in the
        // "frm_" extras.
        assertEquals(52.0894, preview.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(5.1100, preview.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals(51.9244, preview.getDoubleExtra("frm_latitude", 0), 1e-9);
        assertEquals(4.4690, preview.getDoubleExtra("frm_longitude", 0), 1e-9);
    }

    @Test
    public void withoutRewardedAdRouteButtonPromptsForMapsThenOpensDirections() throws Exception {
        PlaceAutocompleteUiActivity activity = open();
        View route = activity.findViewById(R.id.gr_route);
        // The route button stays hidden until both fields contain text.
        assertEquals(View.GONE, route.getVisibility());
        ((EditText) activity.findViewById(R.id.query_text)).setText("Utrecht Centraal");
        ((EditText) activity.findViewById(R.id.query_text_to)).setText("Rotterdam Centraal");
        assertEquals(View.VISIBLE, route.getVisibility());

        route.performClick();
        // Neither the maps app nor a rewarded ad is present, so after the lookups an alert prompt
        // appears and nothing is started.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        route.performClick();
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Coordinates use Java's default double text, so 5.1100 becomes "5.11" and 4.4690 becomes
        // "4.469".
        assertEquals("https://www.google.nl/maps/dir/52.0894,5.11/51.9244,4.469", directions.getDataString());
    }

    @Test
    public void routeButtonClearsUnknownAddressAndRejectsShortFields() throws Exception {
        PlaceAutocompleteUiActivity activity = open();
        EditText source = activity.findViewById(R.id.query_text);
        EditText destination = activity.findViewById(R.id.query_text_to);
        View route = activity.findViewById(R.id.gr_route);

        source.setText("Atlantis harbour");
        destination.setText("Rotterdam Centraal");
        route.performClick();
        // An unknown source name is cleared after its lookup fails; the destination is left as
        // typed.
        idleUntil(() -> source.getText().length() == 0);
        assertEquals("Address not found, check address or search from search.", ShadowToast.getTextOfLatestToast());
        assertEquals("Rotterdam Centraal", destination.getText().toString());

        source.setText("Utrecht Centraal");
        destination.setText("Atlantis harbour");
        route.performClick();
        // The same happens for an unknown destination, while a valid source is kept.
        idleUntil(() -> destination.getText().length() == 0);
        assertEquals("Utrecht Centraal", source.getText().toString());
        assertEquals("", destination.getText().toString());

        source.setText("Utr");
        destination.setText("Rot");
        route.performClick();
        // Three-letter inputs are rejected with a toast before any lookup, so no waiting is
        // needed.
        assertEquals("check Source and destination", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A geocoder on a slow network: a name lookup answers only when the test lets it. */
    @Implements(Geocoder.class)
    public static class SlowGeocoder extends TestGeocoder {
        /**
         * Each test using this shadow must set a fresh latch before any name lookup runs; the
         * lookup waits at most 5 s for it.
         */
        static volatile CountDownLatch network;
        /**
         * volatile because the lookup thread writes this flag and the test thread reads it.
         */
        static volatile boolean answered;

        @Override
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            try {
                network.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, because the overridden method declares no
                // checked exception here.
                throw new IllegalStateException(e);
            }
            answered = true;
            return super.getFromLocationName(locationName, maxResults);
        }
    }

    @Test
    @Config(shadows = SlowGeocoder.class)
    public void routeButtonLeavesTheScreenFreeWhileTheLookupWaits() throws Exception {
        SlowGeocoder.network = new CountDownLatch(1);
        PlaceAutocompleteUiActivity activity = open();
        ((EditText) activity.findViewById(R.id.query_text)).setText("Utrecht Centraal");
        ((EditText) activity.findViewById(R.id.query_text_to)).setText("Rotterdam Centraal");
        activity.findViewById(R.id.gr_route).performClick();
        // The click returned while the lookup was still blocked, so the route button must not wait
        // for the lookup on the main thread.
        assertFalse(SlowGeocoder.answered);

        // Releasing the latch lets the lookup answer, after which the maps-install prompt appears.
        SlowGeocoder.network.countDown();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(SlowGeocoder.answered);
    }
}
