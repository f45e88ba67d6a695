/*
 * Drives the car-parking screens end to end under Robolectric, starting each run from the classic
 * launcher. Setup grants location, simulates a GPS fix and registers two geocoder places. The
 * tests then save cars, list them, delete them and open them on the map. Three kinds of state
 * carry across steps. The static GF lists are cleared to mimic a fresh process. The
 * "Shared_p_gpscar" preferences hold comma-joined keys. The parking controller is restarted to
 * make its screen reload. Each tap consumes the next started intent, and open builds that intent's
 * activity after checking its target.
 */
package com.norvedex.navigation.mapsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.norvedex.navigation.mapsnavigation.activities.Car_Saved_location_list.Go_to_map;
import com.norvedex.navigation.mapsnavigation.activities.Car_Saved_location_list.Show_All_saved_loc;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.activities.Menus.Mainmenu;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Car_Parking_main;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Save_my_cur;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Save_my_pin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Car parking, reached from the classic launcher's Car parking tile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouteFinderMenuTest.CityGeocoder.class)
public class CarParkingTest {
    /**
     * The simulated fix and the "Centraal Station" place share these coordinates, so saving the
     * current location resolves to that address.
     */
    private static final double LEVEL_LAT = 52.3791, LEVEL_LNG = 4.9003;

    private Context app;
    /**
     * Holds the controller from the latest openFromTheClassicMenu, so tests can stop and restart
     * that same screen.
     */
    private ActivityController<Car_Parking_main> parking;

    @Before
    public void parkedAtTheStation() {
        app = RuntimeEnvironment.getApplication();
        // Permission is granted and the GPS provider enabled before the fix is simulated. Tests
        // that need the opposite call notAllowedAndSwitchedOff.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LEVEL_LAT);
        fix.setLongitude(LEVEL_LNG);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        // Clears places left by earlier tests before registering this run's two.
        TestGeocoder.reset();
        TestGeocoder.addPlace("Centraal Station", LEVEL_LAT, LEVEL_LNG);
        TestGeocoder.addPlace("Dam Square", 52.3731, 4.8926);
    }

    /** A fresh app process: GF's lists are gone, the classic launcher opens the Car parking tile. */
    private Car_Parking_main openFromTheClassicMenu() {
        GF.car_lat_long_title = new ArrayList<>();
        GF.car_title = GF.car_lat = GF.car_long = GF.car_des = null;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher intent opens Mainmenu. Tapping the parking tile yields the exact intent it
        // started, which then builds Car_Parking_main.
        Mainmenu menu = Robolectric.buildActivity(Mainmenu.class, main).setup().get();
        Intent intent = tap(menu, R.id.linear_mmenu_parking);
        parking = Robolectric.buildActivity(Car_Parking_main.class, intent).setup();
        // Runs work posted during setup before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return parking.get();
    }

    private static Intent tap(Activity activity, int id) {
        return tap(activity, activity.findViewById(id));
    }

    private static Intent tap(Activity activity, View view) {
        // Returns null when the click started nothing. getNextStartedActivity removes the intent
        // it returns, so each call sees only newer starts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // Fails fast when the tap started a different screen. A null intent throws
        // NullPointerException here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static GoogleMap map(FragmentActivity activity) {
        // The one-slot array lets the lambda hand the map out. If the callback has not run after
        // idling, null is returned.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles the main looper until the view shows the text (address lookups run on a worker thread). */
    private static void assertShows(String expected, Activity activity, int id) throws InterruptedException {
        // Polls at most 500 rounds of 10 ms, about five seconds. The final assert then reports the
        // text actually shown.
        for (int i = 0; i < 500 && !expected.equals(text(activity, id)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, text(activity, id));
    }

    /** Closes the rationale, then the user grants the location permission in the request. */
    private static void allowInTheRequest(Activity screen, Dialog rationale) {
        ((AlertDialog) rationale).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must have led to a permission request with code 101.
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        LocationAnswers.allow(screen);
    }

    /** Location permission not yet given, location switched off. */
    private void notAllowedAndSwitchedOff() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    /** Types a title into the open title dialog and taps its save button. */
    private static void saveTitled(String title) {
        // Assumes the latest dialog is the title dialog with edt_title and dialog_btn_save.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_title)).setText(title);
        dialog.findViewById(R.id.dialog_btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapMap(Activity activity, float dx, float dy) {
        View mapView = activity.findViewById(1);
        // The touch point is offset from the map's centre. For example, dx -90 and dy 110 land 90
        // px left of and 110 px below the centre.
        float x = mapView.getWidth() / 2f + dx, y = mapView.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 50 ms apart, form a single tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("Shared_p_gpscar", Context.MODE_PRIVATE);
    }

    private void store(String titles, String lats, String longs, String des) {
        // Writes all four keys as comma-joined strings. commit is synchronous, so the activity
        // built next reads them.
        prefs().edit().putString("key_title", titles).putString("key_lat", lats)
                .putString("key_long", longs).putString("key_des", des).commit();
    }

    private Show_All_saved_loc showAll(Car_Parking_main screen) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return open(Show_All_saved_loc.class, tap(screen, R.id.btn_show_all)).get();
    }

    private static RecyclerView list(Show_All_saved_loc screen) {
        RecyclerView list = screen.findViewById(R.id.locslistView);
        // A RecyclerView creates view holders only after measure and layout. Without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // Positions not laid out return null, which fails with NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    @Test
    public void savedCarsComeBackAfterARestartAndOpenOnTheMap() throws InterruptedException {
        Car_Parking_main screen = openFromTheClassicMenu();

        ActivityController<Save_my_cur> cur = open(Save_my_cur.class, tap(screen, R.id.btn_save_cur));
        assertShows("Centraal Station,Amsterdam,North Holland,Netherlands", cur.get(), R.id.tv_adress);
        tap(cur.get(), R.id.btn_save);
        saveTitled("Level 2");
        assertEquals("Location saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 2", map(cur.get()).getMarkers().get(0).getTitle());
        cur.pause().stop().destroy();
        // Restarting the parking controller makes that screen reload the entry just saved.
        parking.pause().stop().restart().resume(); // back on the car parking screen, which reloads

        ActivityController<Save_my_pin> pin = open(Save_my_pin.class, tap(screen, R.id.btn_save_pin));
        assertShows("Centraal Station,Amsterdam,North Holland,Netherlands", pin.get(), R.id.tv_adress);
        tapMap(pin.get(), -90, 110); // towards Dam Square
        assertShows("Dam Square,Amsterdam,North Holland,Netherlands", pin.get(), R.id.tv_adress);
        saveTitled("Street");
        // The pinned position depends on where the tap lands, so it is read back from the marker
        // and used in the later assertions.
        LatLng street = map(pin.get()).getMarkers().get(0).getPosition();
        pin.pause().stop().destroy();

        // openFromTheClassicMenu clears the GF lists, so these rows can only come from
        // preferences.
        Show_All_saved_loc all = showAll(openFromTheClassicMenu());
        RecyclerView list = list(all);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Level 2", row(list, 0, R.id.loc_title));
        // Rows prefix their values, so the first row reads "Lat 52.3791".
        assertEquals("Lat " + LEVEL_LAT, row(list, 0, R.id.loc_lat));
        assertEquals("Street", row(list, 1, R.id.loc_title));
        assertEquals("Long " + street.longitude, row(list, 1, R.id.loc_long));
        assertEquals("Centraal Station,Amsterdam,North Holland,Netherlands", GF.car_lat_long_title.get(0).getStr_des());
        assertEquals("Dam Square,Amsterdam,North Holland,Netherlands", GF.car_lat_long_title.get(1).getStr_des());

        Go_to_map car = open(Go_to_map.class, tap(all, list.findViewHolderForAdapterPosition(1).itemView)).get();
        Marker marker = map(car).getMarkers().get(0);
        assertEquals(street, marker.getPosition());
        assertEquals("Street", marker.getSnippet());
        assertEquals(R.drawable.car_small, marker.getIcon().getResourceId());
        assertShows("Car Dam Square,Amsterdam,North Holland,Netherlands", car, R.id.tv_adress);
        assertShows("You  Centraal Station,Amsterdam,North Holland,Netherlands", car, R.id.tv_cur_adress);

        tap(car, R.id.img_open);
        Intent route = tap(car, ShadowDialog.getLatestDialog().findViewById(R.id.linear_route_to_car));
        // The route runs from the user at the fix to the car, for example
        // ".../dir/52.3791,4.9003/" followed by the street coordinates.
        assertEquals("https://www.google.nl/maps/dir/" + LEVEL_LAT + "," + LEVEL_LNG
                + "/" + street.latitude + "," + street.longitude, route.getDataString());
        Intent share = tap(car, ShadowDialog.getLatestDialog().findViewById(R.id.linear_share));
        // The share intent is a chooser. Its wrapped text gives the same two points in reverse
        // order, car first and then user.
        assertEquals("https://www.google.nl/maps/dir/" + street.latitude + "," + street.longitude + "/" + LEVEL_LAT + "," + LEVEL_LNG,
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theCrossDeletesThatEntryFromPrefsAndTheLastOneEmptiesThem() {
        store("Home,Work,Gym", "1.0,2.0,3.0", "4.0,5.0,6.0", "a,b,c");
        Show_All_saved_loc all = showAll(openFromTheClassicMenu());
        RecyclerView list = list(all);

        tap(all, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.loc_cross));
        assertEquals("Home,Gym", prefs().getString("key_title", null));
        assertEquals("1.0,3.0", prefs().getString("key_lat", null));
        assertEquals("4.0,6.0", prefs().getString("key_long", null));
        // list(all) lays the list out again so row 1 shows the entry that moved up.
        assertEquals("Gym", row(list(all), 1, R.id.loc_title));
        parking.pause().stop().restart().resume(); // back on the car parking screen
        assertEquals(2, GF.car_lat_long_title.size());
        assertEquals("Gym", GF.car_lat_long_title.get(1).getStr_title());

        tap(all, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loc_cross));
        // Lays out again after the previous removal so position 0 holds the last remaining entry.
        tap(all, list(all).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loc_cross));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void anEmptyTitleSavesNothing() {
        Car_Parking_main screen = openFromTheClassicMenu();
        ActivityController<Save_my_cur> cur = open(Save_my_cur.class, tap(screen, R.id.btn_save_cur));
        tap(cur.get(), R.id.btn_save);
        saveTitled("");
        assertEquals("Please Enter a title", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(map(cur.get()).getMarkers().isEmpty());
        cur.pause();
        assertFalse(prefs().contains("key_title"));
    }

    @Test
    public void commasInTitlesAndAddressesKeepEachEntryWhole() throws InterruptedException {
        Car_Parking_main screen = openFromTheClassicMenu();
        ActivityController<Save_my_cur> cur = open(Save_my_cur.class, tap(screen, R.id.btn_save_cur));
        assertShows("Centraal Station,Amsterdam,North Holland,Netherlands", cur.get(), R.id.tv_adress);
        tap(cur.get(), R.id.btn_save);
        saveTitled("Level 2, row B");
        tap(cur.get(), R.id.btn_save);
        saveTitled("Level 3");
        cur.pause().stop().destroy();
        parking.pause().stop().restart().resume();

        assertEquals(2, GF.car_lat_long_title.size());
        assertEquals("Level 2, row B", GF.car_lat_long_title.get(0).getStr_title());
        assertEquals("Level 3", GF.car_lat_long_title.get(1).getStr_title());
        assertEquals("Centraal Station,Amsterdam,North Holland,Netherlands", GF.car_lat_long_title.get(1).getStr_des());
        Show_All_saved_loc all = showAll(screen);
        tap(all, list(all).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loc_cross));
        assertEquals("Level 3", prefs().getString("key_title", null));
    }

    @Test
    public void theCurrentLocationSavesOnceAllowedAndSwitchedOn() throws InterruptedException {
        notAllowedAndSwitchedOff();
        Car_Parking_main screen = openFromTheClassicMenu();
        ActivityController<Save_my_cur> cur = open(Save_my_cur.class, tap(screen, R.id.btn_save_cur));
        allowInTheRequest(cur.get(), ShadowDialog.getLatestDialog());
        // Captured right after the permission answer, before the title dialog opens.
        Dialog gps = ShadowDialog.getLatestDialog();
        tap(cur.get(), R.id.btn_save);
        saveTitled("Level 2"); // no fix yet
        assertEquals("Current location not available", ShadowToast.getTextOfLatestToast());
        assertTrue(map(cur.get()).getMarkers().isEmpty());

        LocationAnswers.switchOnInSettings(cur.get(), gps);
        assertShows("Centraal Station,Amsterdam,North Holland,Netherlands", cur.get(), R.id.tv_adress);
        // The title dialog from the failed attempt is still the latest, so it is reused without
        // tapping btn_save again.
        saveTitled("Level 2");
        assertEquals("Location saved", ShadowToast.getTextOfLatestToast());
        assertEquals(new LatLng(LEVEL_LAT, LEVEL_LNG), map(cur.get()).getMarkers().get(0).getPosition());
    }

    @Test
    public void aSavedCarRoutesFromTheDeviceUntilTheUserIsFoundOnceAllowed() throws InterruptedException {
        store("Level 2", "52.3731", "4.8926", "Dam Square");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Show_All_saved_loc all = showAll(openFromTheClassicMenu());
        Go_to_map car = open(Go_to_map.class, tap(all, list(all).findViewHolderForAdapterPosition(0).itemView)).get();
        Dialog rationale = ShadowDialog.getLatestDialog();
        tap(car, R.id.img_open);
        Intent route = tap(car, ShadowDialog.getLatestDialog().findViewById(R.id.linear_route_to_car));
        // With no user position, the origin part of "dir//52.3731,4.8926" is empty.
        assertEquals("https://www.google.nl/maps/dir//52.3731,4.8926", route.getDataString());

        // Closes the options dialog before answering the rationale captured earlier.
        ShadowDialog.getLatestDialog().dismiss();
        allowInTheRequest(car, rationale);
        assertShows("You  Centraal Station,Amsterdam,North Holland,Netherlands", car, R.id.tv_cur_adress);
    }

    @Test
    public void tabsRadioButtonsSwipeImageAndPagerStayInStep() {
        Car_Parking_main screen = openFromTheClassicMenu();
        ViewPager pager = screen.findViewById(R.id.pager);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        RadioGroup radios = screen.findViewById(R.id.page_group);

        tap(screen, R.id.page1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());

        tap(screen, R.id.img_car_bac);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(R.id.page0, radios.getCheckedRadioButtonId());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.page1, radios.getCheckedRadioButtonId());

        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(R.id.page0, radios.getCheckedRadioButtonId());
    }
}
