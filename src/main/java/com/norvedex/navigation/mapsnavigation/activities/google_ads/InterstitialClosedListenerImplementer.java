package com.norvedex.navigation.mapsnavigation.activities.google_ads;

/**
 * Hands the close or show failure that AdMobInterstitial and AdMobRewarded report to the listener
 * the screen registered for the ad it is showing.
 */
public class InterstitialClosedListenerImplementer {

    /**
     * Set by either setter; the later registration replaces the earlier one.
     */
    static InterstitialClosedListener mListener;

    /**
     * Both setters write the same field, so either one may be used.
     */
    public static void setInterAd(InterstitialClosedListener listener) {
        mListener = listener;
    }

    public static void setOnInterstitialClosedMaster(InterstitialClosedListener listener) {
        mListener = listener;
    }

    /**
     * The listener hears one report only: it is cleared before being told, so an ad shown later
     * without a new registration does not repeat the earlier screen's action.
     */
    public static void onInterstitialClosedCalled() {
        // The field is cleared before the call, so a listener that registers a new one from inside
        // its callback keeps that new registration.
        InterstitialClosedListener listener = mListener;
        mListener = null;
        // Without a registration the report is dropped.
        if (listener != null) {
            listener.onInterstitialClosed();
        }
    }

    public static void onInterstitialFailedToShowCalled() {
        InterstitialClosedListener listener = mListener;
        mListener = null;
        if (listener != null) {
            listener.onInterstitialFailedToShow();
        }
    }
}
