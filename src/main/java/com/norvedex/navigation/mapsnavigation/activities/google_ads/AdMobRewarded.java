/*
 * Loads and shows one AdMob rewarded ad through static state shared by every caller.
 * loadIfNotInCycle marks a cycle as active and calls loadRewardedAd. That method sends a request
 * only when online, when no ad is held and when adstates is not Ad_inwait; failures retry across
 * the three unit ids, then the cycle ends. While a loaded ad is held, is_in_cycle stays true, so
 * the next load starts only after showRewarded's ad is dismissed or fails to show. adstates is
 * Ad_inwait while a request is out, AdAvailable once an ad is loaded and AdCanRequest otherwise.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewarded {

    static Context mContext;
    public static RewardedAd mRewardedAd;

    public static boolean is_in_cycle = false;
    public static boolean isAlreadyLoaded = false;

    static String[] rewarded_ids = {"YOUR_REWARDED_AD_UNIT_ID",
            "YOUR_REWARDED_AD_UNIT_ID",
            "YOUR_REWARDED_AD_UNIT_ID"};

    /**
     * Index into rewarded_ids, from 0 to 2. It is reset on the last failure, when offline, and
     * whenever an ad shows, is dismissed or fails to show.
     */
    static int counter = 0;

    public enum Adstates {
        AdAvailable,
        AdCanRequest,
        Ad_inwait
    }

    /**
     * Starts as AdCanRequest so the first loadRewardedAd call can send a request.
     */
    public static Adstates adstates = Adstates.AdCanRequest;



    public static void loadIfNotInCycle(Context context) {
        // Setting the flag before loading stops a second call from starting a parallel cycle.
        if (!is_in_cycle) {
            is_in_cycle = true;
            loadRewardedAd(context);
        }
    }

    public static void loadRewardedAd(Context your_activity_context) {
        Log.d("ads_", "LoadRequest:" + counter);
        // Must come before isInternetAvailable, which reads mContext.
        mContext = your_activity_context.getApplicationContext();
        if (isInternetAvailable()) {

            if (!isAlreadyLoaded) {
                // A request that is still out blocks a new one, even if the retry index has moved.
                if (adstates != Adstates.Ad_inwait) {

                    AdRequest adRequest = new AdRequest.Builder().build();

                    RewardedAd.load(mContext, rewarded_ids[counter], adRequest, new RewardedAdLoadCallback() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);

                                    Log.d("rewarded_ad", "rewarded ad onAdFailedToLoad:" + counter);
                                    // Reset before the retry call so that call is not stopped by
                                    // the Ad_inwait guard.
                                    adstates = Adstates.AdCanRequest;

                                    // Trace: index 0 fails, so counter becomes 1 and index 1 is
                                    // retried; then counter becomes 2 and index 2 is retried. A
                                    // third failure finds counter at 2, resets it to 0 and ends
                                    // the cycle, so a cycle sends at most three requests.
                                    if (counter < 2) {
                                        counter = counter + 1;
                                        loadRewardedAd(your_activity_context);
                                    } else {
                                        counter = 0;
                                        is_in_cycle = false;
                                    }


                                    mRewardedAd = null;
                                    isAlreadyLoaded = false;
                                }

                                @Override
                                public void onAdLoaded(RewardedAd rewardedAd) {
                                    super.onAdLoaded(rewardedAd);

                                    Log.d("rewarded_ad", "rewarded ad loaded");
                                    mRewardedAd = rewardedAd;
                                    isAlreadyLoaded = true;
                                    adstates = Adstates.AdAvailable;
                                    // Kept true while the ad is held so loadIfNotInCycle does not
                                    // request another.
                                    is_in_cycle = true;
                                }
                            }
                    );
                    // Any other call is blocked until a callback resets the state.
                    adstates = Adstates.Ad_inwait;
                }
            }
        } else {
            // Offline no request is sent, so the chain gives up here.
            counter = 0;
            is_in_cycle = false;
        }
    }


    /**
     * Shows the held ad, or returns without attaching callbacks when none is loaded.
     */
    public static void showRewarded(Activity yourActivity, boolean isShow) {


        if (isAlreadyLoaded) {
            mRewardedAd.show(yourActivity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // The flag is also cleared in the dismiss and failure callbacks, so it drops
                    // whether or not the reward is earned.
                    isAlreadyLoaded = false;

                    Log.d("rewarded_ad", "The user earned the reward.");
                }
            });
        } else {
            isAlreadyLoaded = false;
            return;
        }

        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("ADS rewarded loadrequest-" + counter + "1", "rewarded ad dismiss call");
                is_in_cycle = false;
                isAlreadyLoaded = false;
                counter = 0;
                // Clearing is_in_cycle and the shown ad's loaded flag first lets the next rewarded
                // ad start loading straight after dismissal.
                loadIfNotInCycle(mContext);
                InterstitialClosedListenerImplementer.onInterstitialClosedCalled();
                adstates = Adstates.AdCanRequest;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(
                    AdError adError) {

                Log.d("ADS rewarded loadrequest-" + counter + "1", "rewarded ad failed to show " + adError);
                counter = 0;
                // The ad that failed is dropped, so the next call loads a new one.
                is_in_cycle = false;
                isAlreadyLoaded = false;
                InterstitialClosedListenerImplementer.onInterstitialFailedToShowCalled();
                adstates = Adstates.AdCanRequest;

            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d("ADS rewarded loadrequest-" + counter + "1", "rewarded ad showed full screen content");
                super.onAdShowedFullScreenContent();
                // Once the ad is on screen, the retry index and request state are reset for the
                // next load.
                counter = 0;
                adstates = Adstates.AdCanRequest;
            }

        });


    }

    /**
     * Reads mContext, so it depends on loadRewardedAd having set it first; a null context throws
     * inside the try and counts as offline.
     */
    private static boolean isInternetAvailable() {
        try {

            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
