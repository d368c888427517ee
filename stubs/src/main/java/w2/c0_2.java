// Stand-in for Play Billing's internal timeout callback of querySkuDetails (R8 name): reports a timed-out query.
package w2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class c0_2 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public c0_2(com.android.billingclient.api.a_2 client, int kind, SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(-3).setDebugMessage("Timeout.").build(), null);
    }
}
