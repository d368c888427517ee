/*
 * The coroutine body launched by BillingConnectionCallback once billing is ready. It asks
 * PremiumState.billingManager first about in-app purchases and then about subscriptions, and
 * writes the answer to both PremiumState.isPremium and premiumLiveData so that the two always
 * agree. e builds a fresh task, and c builds one and runs its body g at once with Unit.
 */
package ads.interstitial;

import android.util.Log;

import java.util.List;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.advertisement.MyBillingUtilsAP$setUpConnection$1$onClientReady$1", f = "MyBillingUtilsAP.kt", l = {}, m = "invokeSuspend")
public final class ClientReadyTask extends ob.g_2 implements sb.p_2 {
    public ClientReadyTask(kotlin.coroutines.Continuation<? super ClientReadyTask> dVar) {
        super(dVar);
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        // The obj argument is ignored. Each call gets a new task that resumes into the given
        // continuation.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new ClientReadyTask((kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public final Object c(Object obj, Object dVar) {
        // Creates the task and runs its body immediately, passing Unit as the resumed value.
        return ((ClientReadyTask) (Object) e(obj, (kotlin.coroutines.Continuation) dVar)).g(Unit.INSTANCE);
    }

    // Marks the user as premium when there is a purchase or an active subscription.
    @Override
    public final Object g(Object obj) {
        boolean hasSubscription;
        CoroutineUtils.throwOnFailure(obj);
        Log.i("Billing_TAG", "onClientReady: ");
        Object value = PremiumState.billingManager;
        // Defaults to false, so a missing manager leads to the not-premium branch.
        boolean premium = false;
        // When the manager exists and reports an in-app purchase, the subscription check below
        // is skipped.
        if (value != null && PremiumState.billingManager.isInAppPremiumUser()) {
            Log.i("Billing_TAG", "setUpConnection: is Premium");
            PremiumState.isPremium = true;
            // setValue notifies observers synchronously and needs the main thread, which the
            // launching scope provides.
            PremiumState.premiumLiveData.setValue(Boolean.TRUE);
        } else {
            // Second check: premium only if a manager exists and reports an active subscription.
            com.funsol.iap.billing.FunSolBillingHelper billingManager = PremiumState.billingManager;
            if (billingManager != null) {
                hasSubscription = billingManager.isSubsPremiumUser();
            } else {
                hasSubscription = false;
            }
            // Example: if the manager is null, hasSubscription is false, premium stays false,
            // isPremium becomes false and observers receive FALSE.
            if (hasSubscription) {
                premium = true;
            }
            if (!premium) {
                Log.i("Billing_TAG", "setUpConnection: is not Premium");
                PremiumState.isPremium = false;
                PremiumState.premiumLiveData.setValue(Boolean.FALSE);
            } else {
                Log.i("Billing_TAG", "setUpConnection: is Premium");
                PremiumState.isPremium = true;
                PremiumState.premiumLiveData.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
