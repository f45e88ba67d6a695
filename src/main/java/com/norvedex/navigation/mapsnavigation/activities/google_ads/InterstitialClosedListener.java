package com.norvedex.navigation.mapsnavigation.activities.google_ads;

/**
 * Told when the full-screen ad that was just shown (interstitial or rewarded) closes or fails to
 * show.
 */
public interface InterstitialClosedListener {

    /**
     * Called once the shown ad is dismissed.
     */
    void onInterstitialClosed();

    /**
     * Called instead when the ad could not be shown.
     */
    void onInterstitialFailedToShow();
}
