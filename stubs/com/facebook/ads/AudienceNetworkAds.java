// Stand-in for Meta Audience Network's AudienceNetworkAds: initialize() records that the SDK was
// started.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private static boolean initialized = false;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    /** True once initialize() has been called. */
    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
