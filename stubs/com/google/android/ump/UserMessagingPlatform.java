// Stand-in for Google's User Messaging Platform entry point: one ConsentInformation per
// application; no consent form is required, so loadAndShowConsentFormIfRequired reports the form as
// dismissed without error (null) on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.AdServing;

public class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, OnConsentFormDismissedListener listener) {
        // Never shows a form; UMP shows one when consent is required.
        AdServing.post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
