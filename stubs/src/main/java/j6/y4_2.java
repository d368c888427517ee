// Stand-in for Google Mobile Ads' internal RewardedInterstitialAd loader (R8 name): a = its ad service, b = its context.
package j6;

import android.content.Context;

public final class y4_2 {
    public final q4_2 a;
    public final Context b;

    public y4_2(Context context, String adUnitId) {
        this.b = context;
        this.a = new q4_2(context, adUnitId);
    }
}
