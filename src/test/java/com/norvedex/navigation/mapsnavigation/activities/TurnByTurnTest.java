/*
 * Robolectric tests of navigation screens built on the Mapbox Navigation SDK:
 * RequestRouteWithNavigationViewActivity started with source and destination extras, the
 * speed-limit text of MySpeedLimitComponent, and the day and night switch of ToggleThemeActivity.
 * Each test starts a screen through an ActivityController, reads the MapboxNavigation that
 * MapboxNavigationApp.current() then gives, and advances the main looper's clock with idleFor so
 * that route requests and replayed positions take effect before asserting. Every controller is
 * recorded in started, so tearDown can take the screens down and restore the default night mode
 * after each test.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.mapbox.api.directions.v5.models.RouteOptions;
import com.mapbox.geojson.Point;
import com.mapbox.navigation.base.route.NavigationRoute;
import com.mapbox.navigation.base.route.NavigationRouterCallback;
import com.mapbox.navigation.base.route.RouterFailure;
import com.mapbox.navigation.base.route.RouterOrigin;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.core.lifecycle.MapboxNavigationApp;
import com.norvedex.navigation.mapsnavigation.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TurnByTurnTest {

    /**
     * Filled before setup() runs, so every screen that was built is taken down by tearDown.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            // Each controller was set up to the resumed state, so it is paused, stopped and
            // destroyed in that order.
            controller.pause().stop().destroy();
        }
        // setDefaultNightMode is static and outlives the test, so it is put back to following the
        // system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The extras as navigation_temp sends them: frm_* the source, latitude/longitude the destination. */
    private static Intent extras(Class<?> screen, double srcLat, double srcLng, double dstLat, double dstLng) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("latitude", dstLat)
                .putExtra("longitude", dstLng)
                .putExtra("frm_latitude", srcLat)
                .putExtra("frm_longitude", srcLng)
                .putExtra("from", "fastroute");
    }

    private RequestRouteWithNavigationViewActivity openNavigation(double srcLat, double srcLng,
            double dstLat, double dstLng) {
        ActivityController<RequestRouteWithNavigationViewActivity> controller = Robolectric.buildActivity(
                RequestRouteWithNavigationViewActivity.class, extras(
                        RequestRouteWithNavigationViewActivity.class, srcLat, srcLng, dstLat, dstLng));
        started.add(controller);
        return controller.setup().get();
    }

    private static void idleFor(long seconds) {
        // Unlike idle(), which runs only tasks already due, idleFor moves the looper clock forward
        // and runs the delayed tasks that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void navigationRunsFromSourceToDestinationWithSpeedLimit() {
        // Leiden station to a point about 1.4 km to the south-east (Robolectric's locale is en-US).
        RequestRouteWithNavigationViewActivity activity = openNavigation(52.1664, 4.4819, 52.1560, 4.4930);
        idleFor(3);

        MapboxNavigation navigation = MapboxNavigationApp.current();
        NavigationRoute route = navigation.getNavigationRoutes().get(0);
        // Point.fromLngLat takes longitude first, so the source 52.1664, 4.4819 becomes (4.4819,
        // 52.1664); the waypoints are the source, then the destination.
        assertEquals(Arrays.asList(Point.fromLngLat(4.4819, 52.1664), Point.fromLngLat(4.4930, 52.1560)),
                route.getWaypoints());
        // alternatives() is a Boolean that may be null; comparing it with Boolean.TRUE fails for
        // both false and null.
        assertEquals(Boolean.TRUE, route.getRouteOptions().alternatives());
        // Shown only from the replayed trip positions: no device fix exists here.
        assertEquals("Speed limit\n30",
                ((TextView) activity.findViewById(R.id.speedLimit)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.infoPanelContent).getVisibility());
    }

    @Test
    public void infoPanelContentShownOnlyWhileRoutesAreSet() {
        RequestRouteWithNavigationViewActivity activity = openNavigation(48.8566, 2.3522, 48.8600, 2.3400);
        idleFor(1);
        View content = activity.findViewById(R.id.infoPanelContent);
        MapboxNavigation navigation = MapboxNavigationApp.current();
        // Kept so the same routes can be set again after they are cleared.
        List<NavigationRoute> routes = navigation.getNavigationRoutes();
        assertEquals(View.VISIBLE, content.getVisibility());

        navigation.setNavigationRoutes(Collections.emptyList());
        idleFor(1);
        assertEquals(View.GONE, content.getVisibility());

        // Setting the routes back shows the panel again, so the panel follows each route change,
        // not only the first.
        navigation.setNavigationRoutes(routes);
        idleFor(1);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    /**
     * Requests a route between the points with the given voice units, sets whatever the router
     * returned, starts a replayed trip and returns the view's text after one more second.
     * onFailure and onCanceled do nothing, so a failed request leaves routes empty and the replay
     * runs with no route.
     */
    private static String speedLimitShown(MapboxNavigation navigation, TextView view, String voiceUnits,
            Point... points) {
        RouteOptions options = RouteOptions.builder().coordinatesList(Arrays.asList(points))
                .voiceUnits(voiceUnits).build();
        List<NavigationRoute> routes = new ArrayList<>();
        navigation.requestRoutes(options, new NavigationRouterCallback() {
            @Override public void onRoutesReady(List<NavigationRoute> ready, RouterOrigin origin) {
                routes.addAll(ready);
            }
            @Override public void onFailure(List<RouterFailure> reasons, RouteOptions routeOptions) {
            }
            @Override public void onCanceled(RouteOptions routeOptions, RouterOrigin origin) {
            }
        });
        // One second of looper time lets the request's answer run before routes is read.
        idleFor(1);
        navigation.setNavigationRoutes(routes);
        navigation.startReplayTripSession();
        idleFor(1);
        return view.getText().toString();
    }

    @Test
    public void speedLimitKmhAsGivenOtherUnitsRoundedTo5MphNoneDashes() {
        // A screen whose NavigationView attaches a MapboxNavigation and sets no route of its own.
        ActivityController<ToggleThemeActivity> host = Robolectric.buildActivity(ToggleThemeActivity.class);
        started.add(host);
        host.setup();
        MapboxNavigation navigation = MapboxNavigationApp.current();
        TextView view = new TextView(host.get());
        // The observer writes into a TextView that is in no layout; the test reads its text
        // directly.
        MapboxNavigationApp.registerObserver(new MySpeedLimitComponent(view));

        // A town leg (under 5 km): 50 km/h.
        assertEquals("Speed limit\n50", speedLimitShown(navigation, view, "metric",
                Point.fromLngLat(13.40, 52.52), Point.fromLngLat(13.42, 52.52)));
        // A highway leg (over 50 km): 110 km/h is 68.4 mph, shown as 70.
        assertEquals("Speed limit\n70", speedLimitShown(navigation, view, "imperial",
                Point.fromLngLat(-0.13, 51.51), Point.fromLngLat(-1.26, 51.75)));

        // Following the device without a route: no limit is known.
        navigation.stopTripSession();
        // Replay is stopped and the routes are cleared first, so the next reading comes from a
        // live trip session with no route.
        navigation.setNavigationRoutes(Collections.emptyList());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication()
                .getSystemService(LocationManager.class);
        // The GPS provider is enabled so that the shadow delivers the simulated GPS fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        navigation.startTripSession();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        fix.setTime(System.currentTimeMillis());
        // Stamped with the current wall-clock and elapsed-realtime times instead of zero, so the
        // fix is dated now.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(fix);
        idleFor(2);
        // With no route but a device fix, the text falls back to two dashes.
        assertEquals("Speed limit\n--", view.getText().toString());
    }

    private static boolean night(Activity activity) {
        // uiMode packs several fields; masking with UI_MODE_NIGHT_MASK keeps only the night bits,
        // which equal UI_MODE_NIGHT_YES in night mode.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void themeToggleFlipsDayAndNight() {
        ActivityController<ToggleThemeActivity> controller = Robolectric.buildActivity(ToggleThemeActivity.class,
                extras(ToggleThemeActivity.class, 52.1664, 4.4819, 52.1560, 4.4930));
        started.add(controller);
        ToggleThemeActivity day = controller.setup().get();
        assertFalse(night(day));

        // The click recreates the activity; after idling, the controller holds the new instance,
        // which assertNotSame checks.
        day.findViewById(R.id.toggleTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ToggleThemeActivity nightActivity = controller.get();
        assertNotSame(day, nightActivity);
        assertTrue(night(nightActivity));

        nightActivity.findViewById(R.id.toggleTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second click, on the night screen, returns it to day.
        assertFalse(night(controller.get()));
    }
}
