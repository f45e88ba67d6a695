/*
 * Checks that the nearby-places grid turns each tile tap into an ACTION_VIEW geo search around a
 * location. The location comes from intent extras when present, otherwise from the device's last
 * fix. tap clicks a tile and returns the data string of the intent it started. When no app can
 * handle the search, the screen shows an install prompt instead.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid.Near_by_Places;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesTest {

    private Near_by_Places open(Intent intent) {
        Near_by_Places screen = Robolectric.buildActivity(Near_by_Places.class, intent).setup().get();
        // Idling runs any work the screen posted while starting, such as reading the fix, before a
        // tile is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String tap(Activity screen, int tile) {
        screen.findViewById(tile).performClick();
        // getNextStartedActivity also removes the intent, so each tap reads only its own search.
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        return search.getDataString();
    }

    @Test
    public void tileTapSearchesCategoryAtGivenLocation() {
        // As Main_menu_g starts it: the location as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Near_by_Places.class)
                .putExtra("latitude", 31.5204).putExtra("longitude", 74.3587);
        Near_by_Places screen = open(intent);

        assertEquals("Bus station", ((TextView) screen.findViewById(R.id.txt24)).getText().toString());
        // The geo URI puts the extras' coordinates before the query and encodes the space in the
        // category name as %20.
        assertEquals("geo:31.5204,74.3587?q=Bus%20station", tap(screen, R.id.cons24));
        assertEquals("geo:31.5204,74.3587?q=Car%20repair", tap(screen, R.id.cons28));
    }

    @Test
    public void withoutExtrasUsesDeviceFixAndWithoutMapsAppAsksToInstall() {
        // As Cir_menu starts it: no extras, the device's last fix is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        shadowOf(locationManager).simulateLocation(fix);
        // Opened with no extras, the screen falls back to the simulated GPS fix, as the next
        // assertion shows.
        Near_by_Places screen = open(new Intent(RuntimeEnvironment.getApplication(), Near_by_Places.class));

        assertEquals("geo:48.8584,2.2945?q=Restaurant", tap(screen, R.id.cons0));

        // No app handles the search: the install prompt shows instead of a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.cons9).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
