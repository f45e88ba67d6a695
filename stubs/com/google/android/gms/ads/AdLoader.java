// Stand-in for Google Mobile Ads' AdLoader (native ads): loadAd() answers on the main looper with a
// plain NativeAd to the forNativeAd listener when online, else with a LoadAdError to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.AdServing;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The AdRequest is not read in this stub, unlike the Google Mobile Ads AdLoader, which sends
     * it with the request. Here, connectivity is checked when loadAd is called, not when the
     * answer runs.
     */
    public void loadAd(AdRequest adRequest) {
        boolean online = AdServing.isOnline(context);
        AdServing.post(() -> {
            if (online) {
                if (nativeAdLoadedListener != null) {
                    nativeAdLoadedListener.onNativeAdLoaded(new NativeAd("Ad", "Advertisement", "Open"));
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(AdServing.offlineError(adUnitId));
            }
        });
    }

    public static class Builder {

        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
