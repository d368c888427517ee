/*
 * Turns a list of purchases into the app's premium state. c builds a fresh copy through e and runs
 * its body g at once with Unit. g checks each purchase's product ids against the monthly,
 * quarterly and annual ids. A match posts true to the manager's premium live data, sets the static
 * premium flag, marks premium in preferences and logs the products. An empty list, or one with no
 * match, leaves every premium value as it was.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import ads.interstitial.BillingManager;
import ads.interstitial.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Started by DispatchListener with the active subscription purchases found at billing setup: an
 * active monthly, quarterly or annual subscription makes the user premium.
 */
public final class SyncPurchasesCoroutine extends ob.g_2 implements sb.p_2 {
    public final List<Purchase> purchases;
    public final BillingManager billingManager;

    public SyncPurchasesCoroutine(List purchases, BillingManager billingManager, Continuation<? super SyncPurchasesCoroutine> completion) {
        super(completion);
        this.purchases = purchases;
        this.billingManager = billingManager;
    }

    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> completion) {
        return (Continuation<Object>) (Continuation) new SyncPurchasesCoroutine(purchases, billingManager, (Continuation) completion);
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((SyncPurchasesCoroutine) (Object) e(obj, (Continuation) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The loop does not stop at the first match, so two active subscriptions repeat the same
        // writes and log twice.
        for (Purchase purchase : purchases) {
            List<String> skus = purchase.getProducts();
            if (skus.contains(BillingManager.MONTHLY_SKU) || skus.contains(BillingManager.QUARTERLY_SKU) || skus.contains(BillingManager.ANNUAL_SKU)) {
                billingManager.premiumLiveData.postValue(Boolean.TRUE);
                BillingManager.premiumActive = true;
                billingManager.preferences.markPremium();
                billingManager.log("SUBS active: " + skus);
            }
        }
        return Unit.INSTANCE;
    }
}
