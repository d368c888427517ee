/*
 * Static holder for a single rewarded ad and its load state. loadRewardedInterstitial starts a
 * load only when no ad is held and consent allows ad requests. It arms an AdLoadTimeout and
 * creates a RewardedAdLoadCallback that share one completion flag, then sends the request either
 * through an executor or on the calling thread. showRewardedInterstitial attaches a
 * RewardedFullScreenCallback and shows the ad only when one is stored and
 * AppOpenManager.isAdDisabled is true. The static fields are written by the callback classes.
 */
package ads.interstitial;

import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import j6.c0_2;
import j6.e5_2;
import j6.j5_2;
import j6.q4_2;
import j6.x;
import j6.y4_2;
import j6.z4_2;

import ads.client.d3_2;
import ads.client.r1_2;
import kotlin.Unit;

public final class RewardedAdManager {

    /**
     * Set by a successful load. It is cleared by the timeout, a failed load, a dismissal or a
     * failure to show.
     */
    public static s5.a_2 rewardedAd = null;
    public static boolean isLoading = false;

    /**
     * Read by RewardedAdLoadCallback to decide whether to show the "no ads" toast, and cleared by
     * CancelDismissListener.
     */
    public static boolean showWhenReady = false;
    public static CountDownTimer loadTimer = null;
    public static f5.f_2 adRequest;

    static {
        // One default request is built once and reused for every load.
        f5.f_2.a_2 adRequestBuilder = new f5.f_2.a_2();
        adRequest = new f5.f_2(adRequestBuilder);
    }

    public static void loadRewardedInterstitial(MainActivity mainActivity, Function1<? super Boolean, kotlin.Unit> onResultFunction) {
        // Kotlin callers pass plain lambdas; the load callbacks take them as sb.l_2.
        sb.l_2<? super Boolean, Unit> onResult = result -> { onResultFunction.invoke(result); return null; };
        Log.i("RewardedTAG", "loadRewardedInterstitial: Load rewarded ad called with id" + mainActivity.getString(R.string.admob_rewarded_interstitial));
        // In this case onResult is never called, so the caller gets no result at all.
        if (rewardedAd != null || !ConsentManager.factory.getInstance(mainActivity).canRequestAds()) {
            Log.i("RewardedTAG", "Ad already loaded.");
            return;
        }
        Log.i("RewardedTAG", "Ad is null. Loading Rewarded Ad");
        isLoading = true;
        // Set once either the timeout or the load callback has reported.
        tb.l_2 completed = new tb.l_2();
        AdLoadTimeout adLoadTimeout = new AdLoadTimeout(completed, onResult);
        loadTimer = adLoadTimeout;
        // The timer starts before the request is sent, so the 20 seconds cover the whole load.
        adLoadTimeout.start();
        String string = mainActivity.getString(R.string.admob_rewarded_interstitial);
        f5.f_2 adRequest2 = adRequest;
        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback(completed, onResult, mainActivity);
        a6.l_2.i(string, "AdUnitId cannot be null.");
        a6.l_2.i(adRequest2, "AdRequest cannot be null.");
        a6.l_2.d("#008 Must be called on the main UI thread.");
        x.a(mainActivity);
        // When both checked flags are true, the load is handed to the e5_2.b executor and the
        // method returns. Otherwise it continues on the calling thread.
        if (((Boolean) c0_2.g.c()).booleanValue()) {
            if (((Boolean) l5.o.d.c.a(x.h)).booleanValue()) {
                e5_2.b.execute(new s5.c_2(mainActivity, string, adRequest2, rewardedAdLoadCallback));
                return;
            }
        }
        j5_2.b("Loading on UI thread");
        y4_2 loader = new y4_2(mainActivity, string);
        r1_2 requestData = adRequest2.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            q4_2 service = loader.a;
            // If the service is null, no request is sent. The only result then comes from the
            // timeout, which reports false after 20 seconds.
            if (service != null) {
                service.u1(d3_2.a(loader.b, requestData), new z4_2(rewardedAdLoadCallback, loader));
            }
        } catch (RemoteException e) {
            // After a RemoteException, the timeout likewise reports false.
            j5_2.g(e);
        }
    }

    public static void showRewardedInterstitial(androidx.fragment.app.FragmentActivity activity, Function0<kotlin.Unit> onRewarded) {
        s5.a_2 ad = rewardedAd;
        if (ad != null) {
            // A new full-screen callback is attached on every call, before the show condition is
            // checked.
            ad.a(new RewardedFullScreenCallback());
        }
        s5.a_2 adToShow = rewardedAd;
        // The ad is shown only when it exists and the flag set by a successful load is still true.
        // After a dismissal, both are reset.
        if (adToShow != null && AppOpenManager.isAdDisabled) {
            // The reward item is ignored, and onRewarded runs from the reward listener.
            adToShow.b(activity, rewardItem -> onRewarded.invoke());
            return;
        }
        Log.i("RewardedTAG", "The rewarded ad wasn't ready yet.");
    }
}
