// Stand-in for Google Mobile Ads' RewardItem (not rebuilt here): the reward an ad grants; no ad grants one here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
