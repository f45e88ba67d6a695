package com.norvedex.navigation.mapsnavigation.activities.google_ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.google_ads.AdIds;

/**
 * Loads an AdMob native ad and shows it in a screen's ad slot with the ad_native_l layout.
 */
public class NativeAdManger {

    /**
     * One shared instance for the small layout; the large one keeps its own.
     */
    static NativeAdManger nativaAdManager;

    /**
     * The layout the ad is shown with.
     */
    final int adLayoutId;

    /**
     * Package-private, so only this class and its subclass choose the layout.
     */
    NativeAdManger(int adLayoutId) {
        this.adLayoutId = adLayoutId;
    }

    public static NativeAdManger getNativaAdManager() {
        if (nativaAdManager == null) {
            nativaAdManager = new NativeAdManger(R.layout.ad_native_l);
        }
        return nativaAdManager;
    }

    /**
     * Once the ad has loaded, the slot's contents are replaced by the filled ad layout and the
     * slot is shown; when the load fails the slot is hidden. isLarge is what the callers pass for
     * the large slot; the layout itself comes from the manager class.
     */
    public void check_loadNativeAd(Activity activity, ConstraintLayout adSlot, Boolean isLarge) {
        // Each call sends a new request; the slot is left as it is until the load ends.
        AdLoader adLoader = new AdLoader.Builder(activity, AdIds.INSTANCE.getAdmobNativeId())
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The view is inflated with the slot's layout params but not attached yet.
                        // Every layout used here must hold the three text ids below, or setText is
                        // called on null.
                        View adView = LayoutInflater.from(activity).inflate(adLayoutId, adSlot, false);
                        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
                        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
                        // Any earlier ad or placeholder in the slot is replaced.
                        adSlot.removeAllViews();
                        adSlot.addView(adView);
                        adSlot.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adSlot.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
