package com.norvedex.navigation.mapsnavigation.activities.google_ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norvedex.navigation.mapsnavigation.google_ads.AdIds;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps one app-open ad loaded and shows it when the app comes back to the foreground.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * True while a full-screen ad (this one or an interstitial) is on screen; no app-open ad is
     * shown then.
     */
    public static boolean isShowingAd = false;

    /**
     * Set by SplashScreen once its start button appears; app-open ads are shown only after that.
     */
    public static boolean isStartButtonShown = false;

    private final Application myApplication;
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;

    /**
     * Activities of this app that are started (visible). Activities started before this manager
     * was made are not in it, and their stop is not counted.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    /**
     * Set only when the last tracked activity stops, and cleared on the next start.
     */
    private boolean inBackground = false;

    public AppOpenManager(Application application) {
        myApplication = application;
        // Registering here starts the start/stop tracking from the moment the manager is made.
        myApplication.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    /**
     * Requests an app-open ad unless one is loaded or a request is pending.
     */
    public void fetchAd() {
        // This guard keeps at most one ad loaded or one request pending at any time.
        if (appOpenAd != null || isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(myApplication, AdIds.INSTANCE.getAdmobOpenAppAdId(), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The field stays null, so the next showAdIfAvailable sends a new request.
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded ad over the activity; without one, a new request is sent instead. A shown
     * ad is used once, and the next one is requested when it closes.
     */
    public void showAdIfAvailable(Activity activity) {
        // Both flags are static, so interstitials and SplashScreen can set them without holding
        // this manager.
        if (isShowingAd || !isStartButtonShown) {
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The field is cleared before the show, so the same ad is never shown twice and fetchAd
        // may load the next one.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                fetchAd();
            }
        });
        // Set before show, so any start callback caused by the ad's own screen already sees an ad
        // on screen.
        isShowingAd = true;
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // This is computed before the add. When A opens B, B starts before A stops, so the set is
        // never empty in between and no ad is shown.
        boolean returningToForeground = inBackground && startedActivities.isEmpty();
        startedActivities.add(activity);
        if (returningToForeground) {
            inBackground = false;
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A rotation stops and restarts the activity without the app leaving the foreground.
        if (startedActivities.remove(activity) && startedActivities.isEmpty()
                && !activity.isChangingConfigurations()) {
            // remove returns false for an untracked activity, so its stop can never set this flag.
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
