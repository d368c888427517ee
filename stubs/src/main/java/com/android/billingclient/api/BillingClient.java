// Stand-in for Play Billing's BillingClient (not rebuilt here). It connects (setup ends OK) but the store knows no
// products and no purchases: queries answer OK with empty lists, and a launched purchase flow ends USER_CANCELED, so
// nothing is ever paid. Listeners are called on the main thread, as by the real client.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored, unlike Play Billing, which binds to the Play Store service
        // through it.
        return new Builder();
    }

    private BillingResult result() {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always finishes OK on the next main-loop turn, unlike Play Billing, which reports
        // the Play service's own answer.
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult launched = result();
        if (ready) {
            BillingResult canceled = BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build();
            // No purchase screen opens and the flow always ends USER_CANCELED with a null list,
            // unlike Play Billing, which shows the purchase UI.
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(canceled, null));
        }
        return launched;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult r = result();
        main.post(() -> listener.onAcknowledgePurchaseResponse(r));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult r = result();
        main.post(() -> listener.onSkuDetailsResponse(r, ready ? new ArrayList<>() : null));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(), ready ? new ArrayList<>() : null);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult r = result();
        main.post(() -> listener.onQueryPurchasesResponse(r, new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        BillingResult r = result();
        main.post(() -> listener.onPurchaseHistoryResponse(r, ready ? new ArrayList<>() : null));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }
}
