// Stand-in for Google Mobile Ads' internal rewarded load callback (R8 name): hands the loaded ad, or the error, to the
// load callback.
package j6;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class z4_2 {
    private final s5.b_2 callback;

    public z4_2(s5.b_2 callback, y4_2 loader) {
        this.callback = callback;
    }

    public void loaded(RewardedInterstitialAd ad) {
        callback.g(new s5.a_2(ad));
    }

    public void failed(LoadAdError error) {
        callback.f(new f5.k_2(error));
    }
}
