// Stand-in for Google Mobile Ads' internal rewarded ad service (R8 name): u1 = load an ad for a request, answered
// through the public RewardedInterstitialAd stand-in.
package j6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class q4_2 {
    private final Context context;
    private final String adUnitId;

    public q4_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void u1(Object requestParcel, z4_2 callback) throws RemoteException {
        RewardedInterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                callback.loaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.failed(loadAdError);
            }
        });
    }
}
