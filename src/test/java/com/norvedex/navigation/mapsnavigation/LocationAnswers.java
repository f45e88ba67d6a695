package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The user's answers to a screen's location requests: the permission, then the settings. */
public final class LocationAnswers {
    private LocationAnswers() {
    }

    /** Grants what the screen last asked for and hands it the result. */
    public static void allow(Activity screen) {
        // The screen must already have requested permissions. This answers only the most recent
        // request.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The app-level grant comes first, so permission checks made inside the callback already
        // see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Runs whatever the screen posted in response to the grant.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Settings in the location dialog, switches GPS on there and comes back. */
    public static void switchOnInSettings(Activity screen, Dialog gps) {
        // button1 is the dialog's positive button.
        gps.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // GPS is enabled before the result arrives, as if the user switched it on in settings.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The location settings screen returns no result, so the screen gets RESULT_CANCELED and
        // has to check the provider itself.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
