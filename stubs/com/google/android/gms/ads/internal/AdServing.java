// Stand-in for the Google Mobile Ads serving back end, shared by the ad stand-ins of this package:
// a load succeeds when the device has an active connected network and fails with a LoadAdError
// otherwise; every answer reaches the caller on the main looper.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class AdServing {

    /** Error code reported when a request cannot reach the network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdServing() {
    }

    /** True when the device has an active network that is connected. */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The error a load reports when the device is offline. */
    public static LoadAdError offlineError(String adUnitId) {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR,
                "No active network connection; ad unit " + adUnitId + " could not be loaded.");
    }

    /** Runs the task on the main looper, after the current message. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
