/*
 * Loads and shows native ads exactly as NativeAdManger does, but hands ad_native_large to the
 * shared constructor so that layout is inflated; it keeps its own lazily made instance, apart from
 * the base class's.
 */
package com.norvedex.navigation.mapsnavigation.activities.google_ads;

import com.norvedex.navigation.mapsnavigation.R;

/**
 * Like NativeAdManger, but shows the ad with the ad_native_large layout.
 */
public class NativeAdManger_large extends NativeAdManger {

    /**
     * A separate field, so this class's getNativaAdManager returns a large-layout instance and
     * never the base class's.
     */
    static NativeAdManger_large nativaAdManager_large;

    NativeAdManger_large() {
        super(R.layout.ad_native_large);
    }

    public static NativeAdManger_large getNativaAdManager() {
        if (nativaAdManager_large == null) {
            nativaAdManager_large = new NativeAdManger_large();
        }
        return nativaAdManager_large;
    }
}
