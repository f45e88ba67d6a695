// Stand-in for Google Mobile Ads' AdListener: what AdView and AdLoader tell about a load. Callers
// override the calls they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
