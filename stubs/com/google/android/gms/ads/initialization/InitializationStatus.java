// Stand-in for Google Mobile Ads' InitializationStatus: the value MobileAds.initialize hands to its
// listener. The project does not read it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
