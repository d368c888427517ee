// R8 name of Google Mobile Ads' AdListener (d = onAdFailedToLoad, f = onAdLoaded): an AdListener.
package f5;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {
    public void d(k_2 loadAdError) {}

    public void f() {}

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        d(new k_2(loadAdError));
    }

    @Override
    public void onAdLoaded() {
        f();
    }
}
