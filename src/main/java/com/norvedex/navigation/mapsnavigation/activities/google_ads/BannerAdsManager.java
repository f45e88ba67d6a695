package com.norvedex.navigation.mapsnavigation.activities.google_ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.google_ads.AdIds;

/**
 * Loads AdMob banners into a screen's banner container.
 */
public class BannerAdsManager {

    /**
     * One shared instance, made on first use.
     */
    static BannerAdsManager banAdManager;

    public static BannerAdsManager getBanAdManager() {
        if (banAdManager == null) {
            banAdManager = new BannerAdsManager();
        }
        return banAdManager;
    }

    /**
     * The banner goes into bannerContainer once it has loaded and the outer ad layout is shown;
     * when the load fails, or the app is paid for, the outer ad layout is hidden.
     */
    public void loadBnnerAdmob(Activity activity, LinearLayout bannerContainer, LinearLayout adLayout) {
        // For a paid app no AdView is made and no request is sent.
        if (GF.paid) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdIds.INSTANCE.getAdmobBannerId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing the container first means a later load replaces the banner instead of
                // stacking a second one.
                bannerContainer.removeAllViews();
                bannerContainer.addView(adView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load hides the whole outer ad layout, not only the banner container.
                adLayout.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
