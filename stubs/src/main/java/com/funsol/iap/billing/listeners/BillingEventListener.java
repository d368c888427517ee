// Stand-in for the Funsol billing helper's BillingEventListener (library not served by any registry).
package com.funsol.iap.billing.listeners;

import com.android.billingclient.api.Purchase;
import com.funsol.iap.billing.model.ErrorType;

import java.util.List;

public interface BillingEventListener {
    void onProductsPurchased(List<Purchase> purchases);

    void onPurchaseAcknowledged(Purchase purchase);

    void onPurchaseConsumed(Purchase purchase);

    void onBillingError(ErrorType error);
}
