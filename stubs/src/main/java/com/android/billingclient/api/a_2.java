// Stand-in for Play Billing's BillingClientImpl under its R8 name, with the members the decompiled code calls
// (u = startConnection, r = isReady, A/B = queryPurchasesAsync, q = acknowledgePurchase, z = run a worker, v = its
// handler, x = the current connection result, o = the event logger). It hands on to the BillingClient stand-in, so it
// connects, knows no products and no purchases, and is never paid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class a_2 {
    public final BillingClient client;
    public final EventLogger o = new EventLogger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(Context context, w2.j_2 listener) {
        client = BillingClient.newBuilder(context).setListener((result, purchases) -> listener.b(new c_2(result), purchases))
                .enablePendingPurchases().build();
    }

    public void u(w2.e_2 listener) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                listener.a(new c_2(billingResult));
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.b();
            }
        });
    }

    public boolean r() {
        return client.isReady();
    }

    public void A(String skuType, w2.i_2 listener) {
        client.queryPurchasesAsync(skuType, (result, purchases) -> listener.a(new c_2(result), purchases));
    }

    public void B(String skuType, PurchasesResponseListener listener) {
        client.queryPurchasesAsync(skuType, listener);
    }

    public void q(w2.a_2 params, AcknowledgePurchaseResponseListener listener) {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.a).build(), listener);
    }

    // Runs the worker on the main looper; the stand-in store answers at once, so the timeout never fires.
    public Future<?> z(Callable<?> worker, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        FutureTask<?> task = new FutureTask<>(worker);
        handler.post(task);
        return task;
    }

    public Handler v() {
        return handler;
    }

    public c_2 x() {
        return new c_2(r() ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "");
    }

    // The client's log-event sink: events are dropped.
    public static final class EventLogger {
        public void g(Object event) {}
    }
}
