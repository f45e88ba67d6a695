// Stand-in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad (interstitial,
// rewarded, app-open) reports after show(). Callers override the calls they need.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
