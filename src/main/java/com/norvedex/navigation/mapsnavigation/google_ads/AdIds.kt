/*
 * Keeps AdMob and Facebook ad unit identifiers as private compile-time constants and hands them to
 * callers through getter functions. Callers read each id through its function rather than through
 * the constants themselves.
 */
package com.norvedex.navigation.mapsnavigation.google_ads

object AdIds {

    private const val admobInterstitialIdTest = "ca-app-pub-3940256099942544/1033173712"
    private const val admobBannerIdTest = "ca-app-pub-3940256099942544/6300978111"
    private const val admobNativeIdTest = "/6499/example/native"
    private const val fbBannerIdTest = "IMG_16_9_APP_INSTALL#YOUR_FB_BANNER_PLACEMENT_ID"
    private const val fbInterstitialIdTest = "IMG_16_9_APP_INSTALL#YOUR_FB_INTERSTITIAL_PLACEMENT_ID"
    private const val fbNativeIdTest = ""
    private const val admobOpenAppAdIdTest = "ca-app-pub-3940256099942544/3419835294"
    private const val admobInterstitialIdHome = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"

    private const val  admobBannerId = "YOUR_ADMOB_BANNER_AD_UNIT_ID"

private const val admobNativeId = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
    private const val fbBannerId = ""
    private const val fbInterstitialId = ""
    private const val fbNativeId = ""
    private const val admobOpenAppAdId = "YOUR_ADMOB_OPEN_APP_AD_UNIT_ID"
     /**
      * This function shares its name with a constant, and the bare name in the return refers to
      * the constant, not to a recursive call.
      */
     fun admobInterstitialIdHome(): String{
                  return admobInterstitialIdHome;
    }

    fun getAdmobOpenAppAdId(): String {
            return admobOpenAppAdId
    }

    fun getAdmobBannerId(): String {
            return admobBannerId
    }

    fun getAdmobNativeId(): String {
            return admobNativeId
    }

    fun getFbInterstitialId(): String {
            return fbInterstitialId
    }

    fun getFbBannerId(): String {
            return fbBannerId
    }

    fun getFbNativeId(): String {
            return fbNativeId
    }
}
