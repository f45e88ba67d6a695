// Stand-in for Google's User Messaging Platform ConsentInformation: the consent service needs no
// form here, so requestConsentInfoUpdate succeeds (on the main looper) and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import com.google.android.gms.ads.internal.AdServing;

public class ConsentInformation {

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        AdServing.post(successListener::onConsentInfoUpdateSuccess);
    }

    /** No consent form is required, so ads may always be requested. */
    public boolean canRequestAds() {
        // Always true; UMP returns false until consent is obtained or not required.
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }
}
