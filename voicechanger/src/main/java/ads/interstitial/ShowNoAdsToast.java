/*
 * A coroutine body launched on the main dispatcher by RewardedAdLoadCallback when a load fails
 * while showWhenReady is set. It shows a short "no ads" toast. e copies the activity into a fresh
 * task, and c builds one and runs g at once.
 */
package ads.interstitial;

import android.app.Activity;
import android.widget.Toast;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.advertisement.RewardedInterstitial$loadRewardedInterstitial$3$onAdFailedToLoad$1", f = "RewardedInterstitial.kt", l = {}, m = "invokeSuspend")
public final class ShowNoAdsToast extends ob.g_2 implements sb.p_2 {

    public final Activity activity;

    public ShowNoAdsToast(Activity activity, kotlin.coroutines.Continuation<? super ShowNoAdsToast> dVar) {
        super(dVar);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        // The new task carries the same activity, so the body can reach its context.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new ShowNoAdsToast(this.activity, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public final Object c(Object obj, Object dVar) {
        return ((ShowNoAdsToast) (Object) e(obj, (kotlin.coroutines.Continuation) dVar)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        // Rethrows if the resumed value carries a failure, before any UI work is done.
        CoroutineUtils.throwOnFailure(obj);
        // Uses the application context so the toast does not hold the activity.
        Toast.makeText(this.activity.getApplicationContext(), "Sorry, no ads available", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
