// Stand-in for Google Mobile Ads' MobileAds: initialize() starts the (stand-in) SDK and calls the
// listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.AdServing;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdServing.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
