// Stand-in for Google Mobile Ads' RewardItem (not rebuilt here): the reward an ad grants (the blank rewarded ad grants one).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
