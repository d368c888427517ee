package ads.interstitial;

import ac.g0_2;

import android.util.Log;

import common.AppUtils;

/**
 * Result of billing client setup; a successful connection runs the purchase check on a coroutine.
 */
public final class BillingConnectionCallback implements o4.a_2 {
    // Billing client is ready: check the purchases on the main dispatcher.
    @Override
    public void b() {
        ec.c_2 dispatcher = g0_2.a;
        CoroutineUtils.launch(AppUtils.createScope(dc.k_2.a), null, new ClientReadyTask(null), 3);
    }

    /**
     * An initialisation failure only logs, so premium state keeps its previous value, which is
     * false by default.
     */
    @Override
    public void a() {
        Log.i("billing", "onClientInitError: ");
    }
}
