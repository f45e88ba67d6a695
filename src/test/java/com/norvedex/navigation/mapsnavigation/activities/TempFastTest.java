/*
 * Robolectric tests of the temp_fast screen: a toolbar search whose results come from the
 * TestGeocoder shadow, and a card for the picked place with its name, address, an optional
 * distance and Navigate, Share and Close buttons. Helpers open the screen, type a query, pick a
 * row and collect the visible text of a view tree. Each step idles the main looper so that work
 * posted by clicks and queries has run before the asserts. One test picks a result while a GPS fix
 * exists; the other drops the network first and checks the card's intents, Close and the order of
 * back presses.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.TestGeocoder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class TempFastTest {

    /**
     * Shared by setUp, which grants it permissions, and by the tests, which take its
     * LocationManager and ConnectivityManager shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Reset comes first so each test searches the same three places; the two Utrecht entries
        // give the "utrecht" query its two rows.
        TestGeocoder.reset();
        TestGeocoder.addPlace("Utrecht Centraal", 52.0894, 5.1100);
        TestGeocoder.addPlace("Utrecht Science Park", 52.0853, 5.1750);
        TestGeocoder.addPlace("Rotterdam Centraal", 51.9244, 4.4690);
        // The main menu opens this screen only with location permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Opens the screen as the main menu's distance-calculator tile does (no extras). */
    private temp_fast open() {
        // setup() drives the screen through create, start and resume; idling then runs whatever
        // those steps posted to the main looper.
        temp_fast activity = Robolectric.buildActivity(temp_fast.class,
                new Intent(app, temp_fast.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the toolbar's search action and types the query; returns the results list. */
    private static ViewGroup search(temp_fast activity, String query) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicking the action's view expands the SearchView; the query is set without submitting,
        // so the rows come from the typed text alone.
        toolbar.findViewById(R.id.action_search).performClick();
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        ((SearchView) search.getActionView()).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.search_results_view);
    }

    /** Searches and taps the first result. */
    private static void searchAndPick(temp_fast activity, String query) {
        search(activity, query).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown() is false if the view or any ancestor is not visible, so text in hidden parts
        // is skipped; Buttons are TextViews, so their labels are collected too, in depth-first
        // child order.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void pickedResultShowsItsCardWithDistanceFromTheFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.3702);
        fix.setLongitude(4.8952);
        // The fix is simulated before the screen is opened, so it already exists when the screen
        // starts.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        temp_fast activity = open();

        ViewGroup results = search(activity, "utrecht");
        // Each row is one shown TextView holding the name and then the address on two lines; for
        // these places both lines read the same.
        assertEquals(List.of("Utrecht Centraal\nUtrecht Centraal", "Utrecht Science Park\nUtrecht Science Park"),
                texts(results));

        results.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View card = activity.findViewById(R.id.search_place_view);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertFalse(results.isShown());
        // Name, address, then the great-circle distance from the fix (about 37.0 km) in the
        // locale's unit (miles for en-US).
        assertEquals(List.of("Utrecht Science Park", "Utrecht Science Park", "23.0 mi"),
                texts(card).subList(0, 3));
    }

    /** Taps the card's button that shows the text. */
    private static void tap(View card, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; get(0)
        // throws IndexOutOfBoundsException when nothing matches.
        card.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void offlineWithoutAFixCardButtonsAndBack() {
        temp_fast activity = open();
        View card = activity.findViewById(R.id.search_place_view);
        // The network dropped after the main menu opened the screen: the offline engine answers.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        searchAndPick(activity, "Rotterdam");
        // Without a fix the card has no distance line.
        assertEquals(List.of("Rotterdam Centraal", "Rotterdam Centraal", "Navigate", "Share", "Close"), texts(card));
        tap(card, "Navigate");
        // getNextStartedActivity() removes the intent it returns, so the Share check below reads
        // the next one; 4.4690 appears as 4.469 because Java prints a double in its shortest form.
        assertEquals("geo:51.9244,4.469", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(card, "Share");
        // The shared text is the name, the address and "lat, lng", one per line.
        assertEquals("Rotterdam Centraal\nRotterdam Centraal\n51.9244, 4.469",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        tap(card, "Close");
        assertEquals(View.GONE, card.getVisibility());

        searchAndPick(activity, "Rotterdam");
        assertEquals(View.VISIBLE, card.getVisibility());
        // The first back press only closes the open card; the second, with no card showing,
        // finishes the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, card.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
