// Stand-in for Google Mobile Ads' background-load task of RewardedInterstitialAd.load (R8 name): loads as the UI-thread
// path does.
package s5;

import android.content.Context;
import android.os.RemoteException;

public final class c_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final f5.f_2 request;
    private final b_2 callback;

    public c_2(Context context, String adUnitId, f5.f_2 request, b_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        j6.y4_2 loader = new j6.y4_2(context, adUnitId);
        try {
            loader.a.u1(ads.client.d3_2.a(loader.b, request.a), new j6.z4_2(callback, loader));
        } catch (RemoteException e) {
            j6.j5_2.g(e);
        }
    }
}
