/*
 * A Robolectric shadow for Geocoder that answers name lookups and reverse lookups from an
 * in-memory list of places. addPlace fills the list. getFromLocationName returns the places whose
 * name contains the query, and getFromLocation returns the one place nearest to a point. The list
 * is static but tied to the current application instance, so it empties itself when a different
 * application appears, and the resetter clears it too.
 */
package com.norvedex.navigation.mapsnavigation;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Geocoder answers for tests (Robolectric leaves the blocking lookups unanswered): places added
 * with {@link #addPlace} are found by a part of their name, and by the nearest one to a point.
 * Use with {@code @Config(shadows = TestGeocoder.class)}.
 */
@Implements(Geocoder.class)
public class TestGeocoder {

    /**
     * Shared by every shadow instance and reached through places(), which ties it to the current
     * application.
     */
    private static final List<Address> places = new ArrayList<>();
    private static Application owner;

    /** The places of the running test: each test has its own application. */
    private static List<Address> places() {
        // Compared by identity, so any new application instance empties the list before it is
        // used.
        if (owner != RuntimeEnvironment.getApplication()) {
            owner = RuntimeEnvironment.getApplication();
            places.clear();
        }
        return places;
    }

    public static void addPlace(String name, double latitude, double longitude) {
        // Each place uses Locale.US and stores its name both as the feature name and as the first
        // address line.
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setAddressLine(0, name);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        places().add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        // Reports the geocoder as available to any code that checks isPresent.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places()) {
            // A case-insensitive substring test on the trimmed query, in insertion order and
            // capped at maxResults. For example, "dam" finds "Dam Square", and an empty query
            // matches every place up to the cap.
            if (found.size() < maxResults && place.getFeatureName().toLowerCase(Locale.US)
                    .contains(locationName.trim().toLowerCase(Locale.US))) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Address nearest = null;
        float best = Float.MAX_VALUE;
        for (Address place : places()) {
            float[] meters = new float[1];
            // distanceBetween writes the distance in meters into the first element of the array.
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), meters);
            // The strict comparison keeps the place added first when two are at equal distance.
            if (meters[0] < best) {
                best = meters[0];
                nearest = place;
            }
        }
        // Gives an empty list when there are no places or maxResults is 0 or less. Otherwise it
        // returns exactly one address, however large maxResults is.
        if (nearest != null && maxResults > 0) {
            found.add(nearest);
        }
        return found;
    }

    @Resetter
    public static void reset() {
        // Clears the list but leaves owner unchanged, so later calls under the same application
        // keep using the emptied list.
        places.clear();
    }
}
