/*
 * A billing client listener. When the client becomes ready, it launches ClientReadyTask to
 * recompute the premium state. An initialisation error is only logged, which leaves the premium
 * state unchanged.
 */
package ads.interstitial;


import android.util.Log;

import k8.Scopes;
import kotlinx.coroutines.Dispatchers;

public final class BillingConnectionCallback implements com.funsol.iap.billing.listeners.BillingClientListener {
    // Billing client is ready: check the purchases on the main dispatcher.
    @Override
    public void onClientReady() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The task has to run on the main dispatcher because it calls MutableLiveData.setValue,
        // which must be called on the main thread.
        CoroutineUtils.launch(Scopes.create(Dispatchers.getMain()), null, new ClientReadyTask(null), 3);
    }

    @Override
    public void onClientInitError() {
        Log.i("billing", "onClientInitError: ");
    }
}
