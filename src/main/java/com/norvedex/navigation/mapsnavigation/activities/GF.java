/*
 * Static fields carry values between screens, such as a temporary point and the parked car's list
 * and text fields. The static methods start activities, optionally behind an interstitial ad, load
 * banners and show toasts. go_to_next_withadd registers the close listener before it asks for the
 * ad, so the next screen opens from that listener.
 */
package com.norvedex.navigation.mapsnavigation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.AdMobInterstitial;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.InterstitialClosedListener;
import com.norvedex.navigation.mapsnavigation.activities.google_ads.InterstitialClosedListenerImplementer;
import com.norvedex.navigation.mapsnavigation.activities.gps_car_parking.Lat_long_title;

import java.util.ArrayList;

/**
 * State and helpers shared by the classic menu screens.
 */
public class GF {

    /**
     * The purchase flag; nothing in the app sets it.
     */
    public static boolean paid = false;

    public static LatLng temp_latlong;

    /**
     * One list for the whole process. Entries stay until something removes them and are lost when
     * the process ends.
     */
    public static ArrayList<Lat_long_title> car_lat_long_title = new ArrayList<>();
    public static String car_title, car_lat, car_long, car_des;

    public enum Visibility {
        VISIBLE,
        NOTVISIBLE
    }

    public static void go_to_next(Context context, Class<?> next) {
        context.startActivity(new Intent(context, next));
    }

    /**
     * Shows the loaded interstitial first and opens the screen when it closes; without one the
     * screen opens at once.
     */
    public static void go_to_next_withadd(final Context context, final Class<?> next) {
        // An interstitial can only be shown from an Activity, so a plain Context skips the ad even
        // when one is loaded.
        if (AdMobInterstitial.isAlreadyLoaded && context instanceof Activity) {
            // The listener is set before the show call so that both the close callback and the
            // failure callback can start the next screen.
            InterstitialClosedListenerImplementer.setInterAd(new InterstitialClosedListener() {
                @Override
                public void onInterstitialClosed() {
                    go_to_next(context, next);
                }

                @Override
                public void onInterstitialFailedToShow() {
                    // A failed show still opens the next screen, so a broken ad does not keep the
                    // user on this one.
                    go_to_next(context, next);
                }
            });
            AdMobInterstitial.showInterstitial_load((Activity) context);
        } else {
            go_to_next(context, next);
        }
    }

    public static void init_AdView(AdView adView) {
        // With paid set, or with no view in the layout, no ad request is made.
        if (paid || adView == null) {
            return;
        }
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void show_toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the same short toast as show_toast.
     */
    public static void checktoast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
