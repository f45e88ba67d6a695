/*
 * Loads and shows one AdMob interstitial at a time through static state shared by all callers.
 * loadIfNotInCycle starts a load chain with the first unit id, and each failed load retries with
 * the next id until four attempts have failed, which ends the chain. A successful load sets
 * isAlreadyLoaded and keeps is_in_cycle true, so loadIfNotInCycle starts no new chain until a
 * shown ad is dismissed or fails to show. Both show methods clear isAlreadyLoaded as they show.
 * Only showInterstitial_load also suspends the app-open ad and preloads the next interstitial on
 * dismissal.
 */
package com.norvedex.navigation.mapsnavigation.activities.google_ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.norvedex.navigation.mapsnavigation.activities.SplashScreen;

public class AdMobInterstitial {

    /**
     * Holds the application context, so the static state does not keep an activity.
     */
    static Context mContext;
    public static InterstitialAd mInterstitialAd;
    static String interstitial_id;

    /**
     * True while a load chain or a shown ad is in progress; stops loadIfNotInCycle from starting a
     * second chain.
     */
    public static boolean is_in_cycle = false;
    /**
     * True between a successful load and the next show; without it, both show methods show
     * nothing.
     */
    public static boolean isAlreadyLoaded = false;
    static String logTag = "inter_";

    static String[] intis_ids = {"YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2","YOUR_INTERSTITIAL_AD_UNIT_ID_3"
            ,"YOUR_INTERSTITIAL_AD_UNIT_ID_1","YOUR_INTERSTITIAL_AD_UNIT_ID_2","YOUR_INTERSTITIAL_AD_UNIT_ID_3" };

    /**
     * Index into intis_ids for the current retry; reset to 0 on success and when the chain gives
     * up.
     */
    public static int intis_counter = 0;

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // isConnected is stricter than connected-or-connecting, so a network that is still
            // connecting counts as unavailable.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Does nothing offline or while a chain or shown ad is active; otherwise starts the chain at
     * the first unit id.
     */
    public static void loadIfNotInCycle(Context context) {
        if(isNetworkAvailable(context)){
            if (!is_in_cycle) {
                loadInterstitialAd(context, intis_ids[0]);
            }
        }
        else return;
    }

    public static void loadInterstitialAd(Context your_activity_context, String interstitial_id) {

        if(isNetworkAvailable(your_activity_context)) {
            // Set before the request so that a loadIfNotInCycle call made while the request is out
            // does not start another chain.
            is_in_cycle = true;
            mContext = your_activity_context.getApplicationContext();
            AdMobInterstitial.interstitial_id = interstitial_id;

            // When an ad is already held, no request is sent, but is_in_cycle stays true, so no
            // chain restarts until that ad is shown.
            if (!isAlreadyLoaded) {
                Log.d(logTag, "Interstitial Load Request Sent.");

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(mContext, interstitial_id, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                isAlreadyLoaded = true;

                                // A later chain starts again from index 0.
                                intis_counter = 0;

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                mInterstitialAd = null;
                                isAlreadyLoaded = false;

                                // Trace: index 0 fails, so counter becomes 1 and index 1 loads,
                                // then 2, then 3. A fourth failure finds counter at 3, resets it
                                // to 0 and ends the chain, so a chain sends at most four requests.
                                if (intis_counter < 3) {
                                    intis_counter++;
                                    // Retries with the context originally passed in, whose
                                    // application context is stored again on the next call.
                                    loadInterstitialAd(your_activity_context, intis_ids[intis_counter]);
                                } else {
                                    intis_counter = 0;
                                    is_in_cycle = false;
                                }

                            }
                        });
            } else {
                Log.d(logTag, "Interstitial Already Loaded. Request not Sent.");
            }
        }

        else {
            // Offline no request is sent, so the chain gives up here.
            intis_counter = 0;
            is_in_cycle = false;
        }
    }

    /**
     * Marks the app-open ad as showing before the loaded interstitial is shown so it does not
     * appear over this interstitial.
     */
    public static void showInterstitial_load(Activity yourActivity) {

        // Without a loaded ad, nothing is shown and no callback is attached.
        if (isAlreadyLoaded) {
            AppOpenManager.isShowingAd = true;
            mInterstitialAd.show(yourActivity);
            // Cleared at once so a second call cannot show the same ad again.
            isAlreadyLoaded = false;
          SplashScreen.Companion.setInterAdShow(true);

            mInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                            is_in_cycle = false;
                            AppOpenManager.isShowingAd = false;

                            // Clearing is_in_cycle just before this call lets it start a fresh
                            // chain for the next ad.
                            loadIfNotInCycle(yourActivity);
                            SplashScreen.Companion.setInterAdShow(false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                            SplashScreen.Companion.setInterAdShow(false);
                            is_in_cycle = false;
                            AppOpenManager.isShowingAd = false;
                        }
                    });
        } else {

            isAlreadyLoaded = false;

        }
    }

    /**
     * Works like showInterstitial_load but leaves the app-open flag alone and does not preload
     * another ad after dismissal.
     */
    public static void showInterstitial(Activity yourActivity) {

        if (isAlreadyLoaded) {
            mInterstitialAd.show(yourActivity);
            isAlreadyLoaded = false;
            SplashScreen.Companion.setInterAdShow(true);
            Log.d(logTag, "Interstitial Shown.");

            mInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                            SplashScreen.Companion.setInterAdShow(false);
                            // The next load waits for an explicit loadIfNotInCycle call.
                            is_in_cycle = false;


                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                            SplashScreen.Companion.setInterAdShow(false);
                            is_in_cycle = false;
                        }
                    });
        } else {

            isAlreadyLoaded = false;

        }
    }


}
