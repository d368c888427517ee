package app.tasks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import ads.interstitial.BillingManager;

/**
 * Answer to BillingManager.fetchSkuPrice for one SKU: c gets that SKU's details, or null when the
 * client is not ready or the query failed.
 */
public final class SkuPriceCallback implements SkuDetailsResponseListener {
    public final String sku;
    public final BillingManager billingManager;

    public SkuPriceCallback(String sku, BillingManager billingManager) {
        this.sku = sku;
        this.billingManager = billingManager;
    }

    public final void c(List<SkuDetails> skuDetailsList) {
        Log.i("TAG", "getSkuPrice: " + sku + " details: " + (skuDetailsList == null ? "none" : skuDetailsList.size()));
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        c(skuDetailsList);
    }
}
