/*
 * Robolectric tests of the splash screen the launcher opens: its version text, its privacy link,
 * the get started button that appears only after a timed wait, and what that button does depending
 * on network, location permission and location providers. setDevice prepares the permission and
 * providers before the activity is built. launchAndWait builds the activity and advances the main
 * looper past the wait. openedScreen reads the started intent without consuming it.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvedex.navigation.mapsnavigation.activities.Main_menu_g;
import com.norvedex.navigation.mapsnavigation.activities.SplashScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Launches the splash screen as the launcher does and lets the ads' wait pass. */
    static SplashScreen launchAndWait() {
        // setPackage limits the launcher intent to this app.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // By 9500 ms the get started button is visible; at 9000 ms it is still hidden, as the wait
        // test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        return splash;
    }

    /**
     * Grants the permission when asked but never denies it, so passing false only skips the grant.
     * Both providers are set explicitly either way.
     */
    static void setDevice(boolean permission, boolean gps, boolean network) {
        if (permission) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    /** The app screen last started from the activity (permission prompts have no component). */
    static String openedScreen(Activity activity) {
        // peek leaves the intent queued for later checks. Both an absent start and an intent
        // without a component give null.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchShowsVersionAndPrivacyLink() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // First confirms that the package manager lists SplashScreen among this package's launcher
        // activities.
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0)) {
            launchers.add(info.activityInfo.name);
        }
        assertTrue(launchers.contains(SplashScreen.class.getName()));

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // A plain idle does not advance time, so the version and privacy link are checked before
        // the wait has passed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("v1.0", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        splash.findViewById(R.id.tv_privacy).performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://privacy-policy.example/home", opened.getDataString());
    }

    @Test
    public void getStartedOpensMainMenuAfterTheAdsWait() {
        // Permission is granted, GPS is off and the network provider is on.
        setDevice(true, false, true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // At 9000 ms the button is still gone. Another 500 ms, 9500 in all, shows it and hides the
        // ad loader.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertEquals(View.GONE, splash.findViewById(R.id.get_started_button).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.get_started_button).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.pbAdLoader).getVisibility());

        splash.findViewById(R.id.get_started_button).performClick();
        assertEquals(Main_menu_g.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Opening the main menu also finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsTheButtonAtOnceAndOnlyWarns() {
        setDevice(true, true, true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the button is visible right after setup without waiting, and its
        // tap only toasts.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.get_started_button).getVisibility());

        splash.findViewById(R.id.get_started_button).performClick();
        assertEquals("Please check your internet", ShadowToast.getTextOfLatestToast());
        assertNull(openedScreen(splash));
    }

    @Test
    public void withoutPermissionTheContinueDialogAsksForIt() {
        setDevice(false, true, true);
        SplashScreen splash = launchAndWait();
        splash.findViewById(R.id.get_started_button).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // btnyes requests the permission with request code 101 and dismisses the dialog, and no
        // app screen opens.
        dialog.findViewById(R.id.btnyes).performClick();
        assertEquals(101, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());
        assertNull(openedScreen(splash));
    }

    @Test
    public void withLocationOffTheGpsSettingsDialogShows() {
        // Permission is granted but both providers are off, so the button leads to the GPS
        // settings alert and the splash stays open.
        setDevice(true, false, false);
        SplashScreen splash = launchAndWait();
        splash.findViewById(R.id.get_started_button).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GPS Settings", shadowOf(dialog).getTitle().toString());
        assertNull(openedScreen(splash));
        assertFalse(splash.isFinishing());
    }
}
