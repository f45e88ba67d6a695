// Stand-in for Google Mobile Ads' RewardedAd: load() answers on the main looper with a plain ad when
// online, else with a LoadAdError; show() reports showed, the earned reward, then dismissed, each
// posted to the main looper so that a callback set right after show() still hears them.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.AdServing;

public class RewardedAd {

    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        boolean online = AdServing.isOnline(context);
        AdServing.post(() -> {
            if (online) {
                loadCallback.onAdLoaded(new RewardedAd());
            } else {
                loadCallback.onAdFailedToLoad(AdServing.offlineError(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The reward is granted on every show and at once, whereas the real ad grants it only after
     * the user watches.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdServing.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        AdServing.post(() -> rewardListener.onUserEarnedReward(new RewardItem()));
        AdServing.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
