// Stand-in for Meta Audience Network's AudienceNetworkAds: initialize() starts the (stand-in) SDK.
// The project serves no Audience Network ads and reads nothing back, so starting it has no result.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here; the real call starts SDK initialization.
     */
    public static void initialize(Context context) {
    }
}
