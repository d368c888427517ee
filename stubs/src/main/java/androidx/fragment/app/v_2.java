// R8 name of Google Mobile Ads' FullScreenContentCallback (R8 moved it into this package; j = dismissed,
// l = failed to show, m = shown): a FullScreenContentCallback.
package androidx.fragment.app;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class v_2 extends FullScreenContentCallback {
    public void j() {}

    public void l(f5.a_2 adError) {}

    public void m() {}

    @Override
    public void onAdDismissedFullScreenContent() {
        j();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        l(new f5.a_2(adError));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        m();
    }
}
