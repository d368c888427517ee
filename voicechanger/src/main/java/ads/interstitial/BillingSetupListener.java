/*
 * Finishes billing setup. Once the connection reports success, it checks existing subscriptions
 * and one-time purchases and then requests prices for the catalogue; a disconnect is only logged.
 */
package ads.interstitial;

import android.content.Context;
import android.util.Log;

import app.callbacks.MultiCallback;
import app.fragments.DispatchListener;

public final class BillingSetupListener implements w2.e_2 {

    public final BillingManager manager;


    public BillingSetupListener(BillingManager billingManager, Context context) {
        this.manager = billingManager;
    }


    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        tb.g_2.e("billingResult", billingResult);
        // Code 0 is the only result that does anything; any other code is ignored without a log.
        if (billingResult.a == 0) {
            Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection");

            BillingManager billingManager = manager;
            com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;

            String key;
            if (billingClient != null) {
                key = "subs";
                billingManager.getClass();

                // Both owned-purchase queries run only if the static client exists, subscriptions
                // first and then one-time products, each with a callback holding this manager.
                billingClient.A(key, new DispatchListener(1, billingManager));

            }
            com.android.billingclient.api.a_2 client = BillingManager.billingClient;
            if (client != null) {
                key = "inapp";
                client.B(key, new MultiCallback(1, billingManager));
            }

            // Prices are requested one by one in this order. The second argument is 1 for the
            // three subscriptions and 0 for the full product and the effects.
            manager.fetchSkuPrice(BillingManager.FULL_PRODUCT_SKU, 0);
            manager.fetchSkuPrice(BillingManager.MONTHLY_SKU, 1);
            manager.fetchSkuPrice(BillingManager.QUARTERLY_SKU, 1);
            manager.fetchSkuPrice(BillingManager.ANNUAL_SKU, 1);
            manager.fetchSkuPrice(BillingManager.FEMALE_VOICE_SKU, 0);
            manager.fetchSkuPrice(BillingManager.MALE_VOICE_SKU, 0);
            manager.fetchSkuPrice(BillingManager.SLOWMO_SKU, 0);
            manager.fetchSkuPrice(BillingManager.ROBOT_SKU, 0);
            manager.fetchSkuPrice(BillingManager.DISTORTION_SKU, 0);
            manager.fetchSkuPrice(BillingManager.AFRAID_SKU, 0);


        }
    }

    @Override
    public final void b() {
        // No reconnect is attempted here.
        Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed");
        com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
    }
}
