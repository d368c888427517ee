// Stand-in for the Funsol billing helper FunSolBillingHelper (library not served by any registry), over the Play
// Billing stand-in: the client connects and then reports ready, but the store has no products and no purchases, so
// the user is never premium and every purchase ends in PRODUCT_NOT_EXIST.
package com.funsol.iap.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.funsol.iap.billing.listeners.BillingClientListener;
import com.funsol.iap.billing.listeners.BillingEventListener;
import com.funsol.iap.billing.model.ErrorType;
import com.funsol.iap.billing.model.ProductPriceInfo;

import java.util.List;

public class FunSolBillingHelper {
    // The helper's shared client and event listener (companion fields in the library; R8-inlined callers read them).
    public static BillingClient billingClient;
    public static BillingEventListener billingEventListener;
    private BillingClientListener billingClientListener;
    private boolean enableLog;

    public FunSolBillingHelper(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener((result, purchases) -> {}).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingClientListener == null) return;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) billingClientListener.onClientReady();
                else billingClientListener.onClientInitError();
            }

            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    public FunSolBillingHelper setSubKeys(List<String> keys) {
        return this;
    }

    public FunSolBillingHelper setInAppKeys(List<String> keys) {
        return this;
    }

    public FunSolBillingHelper enableLogging(boolean isEnableLog) {
        enableLog = isEnableLog;
        return this;
    }

    public FunSolBillingHelper setBillingClientListener(BillingClientListener listener) {
        billingClientListener = listener;
        return this;
    }

    public FunSolBillingHelper setBillingEventListener(BillingEventListener listener) {
        billingEventListener = listener;
        return this;
    }

    public boolean isInAppPremiumUser() {
        return false;
    }

    public boolean isSubsPremiumUser() {
        return false;
    }

    public ProductPriceInfo getProductPriceByKey(String productId) {
        return null;
    }

    public void subscribe(Activity activity, String basePlanId) {
        reportMissingProduct();
    }

    public void buyInApp(Activity activity, String productId, boolean isPersonalizedOffer) {
        reportMissingProduct();
    }

    // The details of a product the store lists (the helper's internal lookup, called by R8-inlined buyInApp code): the
    // stand-in store lists none.
    public ProductDetails queryProductDetails(String productId, String offerId, String productType) {
        return null;
    }

    public void log(String message) {
        if (enableLog) Log.d("BillingHelper", message);
    }

    private void reportMissingProduct() {
        ErrorType error = billingClient.isReady() ? ErrorType.PRODUCT_NOT_EXIST : ErrorType.CLIENT_NOT_READY;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (billingEventListener != null) billingEventListener.onBillingError(error);
        });
    }
}
