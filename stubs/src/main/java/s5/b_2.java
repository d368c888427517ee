// R8 name of Google Mobile Ads' RewardedInterstitialAdLoadCallback (f = onAdFailedToLoad, g = onAdLoaded).
package s5;

public abstract class b_2 {
    public void f(f5.k_2 loadAdError) {}

    public void g(Object ad) {}
}
