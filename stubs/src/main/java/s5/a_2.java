// R8 name of Google Mobile Ads' RewardedInterstitialAd (a = setFullScreenContentCallback, b = show): a
// RewardedInterstitialAd that hands on to the loaded one.
package s5;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class a_2 extends RewardedInterstitialAd {
    private final RewardedInterstitialAd ad;

    public a_2(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    public void a(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, listener);
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        ad.show(activity, listener);
    }
}
