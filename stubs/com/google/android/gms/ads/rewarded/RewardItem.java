// Stand-in for Google Mobile Ads' RewardItem: the reward RewardedAd.show() hands to its
// OnUserEarnedRewardListener. The project does not read it.
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike the real RewardItem.
 */
public class RewardItem {
}
