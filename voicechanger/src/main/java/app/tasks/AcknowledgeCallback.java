/*
 * Listens for the answer to a purchase acknowledgement and writes its response code to the info
 * log.
 */
package app.tasks;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Result of acknowledging a purchase (ActionDispatcher): only logged.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public AcknowledgeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only the numeric response code is logged, for example 0 for OK; the debug message is
        // left out.
        Log.i("BillingTag", "acknowledgePurchase: " + billingResult.getResponseCode());
    }
}
