// Stand-in for Google Mobile Ads' RewardedInterstitialAd (not rebuilt here): a load hands out a blank ad on the main
// thread; showing it reports shown, grants its reward, then reports dismissed, so the app's reward flow goes on.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new BlankAd()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class BlankAd extends RewardedInterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback shown = callback;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (shown != null) {
                    shown.onAdShowedFullScreenContent();
                    shown.onAdImpression();
                }
                listener.onUserEarnedReward(new RewardItem() {});
                if (shown != null) shown.onAdDismissedFullScreenContent();
            });
        }
    }
}
