/*
 * Tests the main menu's tiles, its ads and its exit flow under Robolectric. Ad loading and showing
 * state lives in static fields of the ad classes, so every test starts by resetting them. Device
 * conditions are set through SplashScreenTest.setDevice, and openedScreen reads the class name of
 * the screen the menu started, or null when none was started. Menus reached through the splash
 * screen's Get started button have an interstitial loaded, while menus built from a bare Intent do
 * not. Several assertions depend on how far the main looper has been advanced, so idle calls are
 * placed between steps.
 */
package com.norvedex.navigation.mapsnavigation;

import static com.norvedex.navigation.mapsnavigation.SplashScreenTest.openedScreen;
import static com.norvedex.navigation.mapsnavigation.SplashScreenTest.setDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvedex.navigation.mapsnavigation.activities.CompassActivity;
import com.norvedex.navigation.mapsnavigation.activities.Main_menu_g;
import com.norvedex.navigation.mapsnavigation.activities.Near_by_places_grid.Near_by_Places;
import com.norvedex.navigation.mapsnavigation.activities.SplashScreen;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobInterstitial;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobRewarded;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AppOpenManager;
import com.norvedex.navigation.mapsnavigation.activities.temp_fast;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuGTest {

    /** The ad classes keep their state in statics, which outlive a test in the sandbox. */
    @Before
    public void resetAdState() {
        AdMobInterstitial.isAlreadyLoaded = false;
        AdMobInterstitial.is_in_cycle = false;
        AdMobInterstitial.intis_counter = 0;
        AdMobRewarded.isAlreadyLoaded = false;
        AdMobRewarded.is_in_cycle = false;
        // The rewarded ad's state machine is put back to the state where a new request is allowed.
        AdMobRewarded.adstates = AdMobRewarded.Adstates.AdCanRequest;
        AppOpenManager.isShowingAd = false;
    }

    /**
     * Idling after setup runs the work the menu posted while starting, such as ad loads, before
     * the test inspects it.
     */
    private static Main_menu_g open(Intent intent) {
        Main_menu_g menu = Robolectric.buildActivity(Main_menu_g.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    @Test
    public void tileWithAnInterstitialShowsItThenOpensItsScreen() {
        setDevice(true, true, true);
        SplashScreen splash = SplashScreenTest.launchAndWait();
        splash.findViewById(R.id.get_started_button).performClick();
        // Builds the menu from the exact Intent the splash screen started, so the interstitial
        // loaded on that path is still available.
        Main_menu_g menu = open(shadowOf(splash).getNextStartedActivity());
        assertTrue(AdMobInterstitial.isAlreadyLoaded);

        menu.findViewById(R.id.btn_compass).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(R.id.progressBar2));
        // After 999 ms the delayed step has not yet run, so the loading dialog is still up and no
        // screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(openedScreen(menu));

        // The delayed step shows the ad; the screen waits for it to close.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(SplashScreen.Companion.isInterAdShow());
        assertNull(openedScreen(menu));

        // Idling to the end closes the ad. Only then is CompassActivity started and the loading
        // dialog dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SplashScreen.Companion.isInterAdShow());
        assertEquals(CompassActivity.class.getName(), openedScreen(menu));
        assertFalse(loading.isShowing());
    }

    @Test
    public void tileWithoutAnInterstitialOpensAtOnce() {
        setDevice(true, true, true);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2082);
        fix.setLongitude(16.3738);
        shadowOf(lm).simulateLocation(fix);
        // A bare Intent skips the splash screen, so no interstitial is loaded and the tile opens
        // its screen without waiting.
        Main_menu_g menu = open(new Intent());

        menu.findViewById(R.id.cardNearbyPlaces).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(Near_by_Places.class.getName(), opened.getComponent().getClassName());
        // The nearby-places screen receives the simulated fix as double extras, compared here with
        // a tolerance of 1e-9.
        assertEquals(48.2082, opened.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(16.3738, opened.getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void distanceCalculatorNeedsLocationPermission() {
        // With setDevice's first flag false, the distance calculator starts nothing and shows a
        // toast instead.
        setDevice(false, true, true);
        Main_menu_g menu = open(new Intent());
        menu.findViewById(R.id.btn_distanceCalculator).performClick();
        assertEquals("Check your internet and location permission", ShadowToast.getTextOfLatestToast());
        assertNull(openedScreen(menu));

        // The same menu instance, once setDevice's first flag is true, opens temp_fast on the next
        // tap.
        setDevice(true, true, true);
        menu.findViewById(R.id.btn_distanceCalculator).performClick();
        assertEquals(temp_fast.class.getName(), openedScreen(menu));
    }

    @Test
    public void menuLoadsItsAdsAndBackShowsTheExitDialog() {
        setDevice(true, true, true);
        Main_menu_g menu = open(new Intent());
        assertTrue(AdMobRewarded.isAlreadyLoaded);
        // The menu's native ad is looked up inside frameLayout3; its call-to-action text "Open"
        // shows that the ad was bound.
        TextView menuAd = menu.findViewById(R.id.frameLayout3).findViewById(R.id.ad_call_to_action);
        assertEquals("Open", menuAd.getText().toString());

        menu.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.constraintadlayout).getVisibility());
        assertNotNull(exit.findViewById(R.id.constraintadlayout).findViewById(R.id.ad_headline));
        // "No" dismisses the exit dialog and keeps the menu open.
        exit.findViewById(R.id.btnno).performClick();
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());

        // A second back press shows the same dialog object again, so the earlier reference is
        // checked once more.
        menu.onBackPressed();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rewardedAdLoadsWhenTheMenuOpensAgainOnline() {
        setDevice(true, true, true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so that it can be restored after the offline step.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, opening the menu must not mark the rewarded ad as loaded.
        open(new Intent());
        assertFalse(AdMobRewarded.isAlreadyLoaded);

        shadowOf(cm).setActiveNetworkInfo(network);
        // A second menu opened once the network is back loads the rewarded ad.
        open(new Intent());
        assertTrue(AdMobRewarded.isAlreadyLoaded);
    }

    @Test
    public void askingForAnInterstitialWhenNoneIsLoadedLeavesAppOpenAdsOn() {
        setDevice(true, true, true);
        Main_menu_g menu = open(new Intent());
        // A menu built from a bare Intent has no interstitial, which is the case this test needs.
        assertFalse(AdMobInterstitial.isAlreadyLoaded);
        AdMobInterstitial.showInterstitial_load(menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAd() {
        setDevice(true, true, true);
        SplashScreen splash = SplashScreenTest.launchAndWait();
        splash.findViewById(R.id.get_started_button).performClick();
        ActivityController<Main_menu_g> menu =
                Robolectric.buildActivity(Main_menu_g.class, shadowOf(splash).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);

        // Pausing and stopping, then restarting and starting, sends the app to the background and
        // back. That return is what triggers the app-open ad on the menu reached from the splash
        // screen.
        menu.pause().stop();
        menu.restart().start();
        assertTrue(AppOpenManager.isShowingAd);
        // Idling lets the app-open ad finish, which clears its showing flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
    }
}
