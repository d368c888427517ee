/*
 * Billing event listener that turns purchase and acknowledgement callbacks into the app-wide
 * premium state and writes each listed billing error to the debug log. The success paths set the
 * static PremiumState.isPremium flag and post true to its live value. Errors change no state.
 */
package ads.interstitial;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.funsol.iap.billing.model.ErrorType;

import java.util.List;

import com.funsol.iap.billing.listeners.BillingEventListener;

public final class BillingErrorLogger implements BillingEventListener {

    /**
     * Consumption does nothing here and does not clear premium.
     */
    @Override
    public final void onPurchaseConsumed(Purchase purchase) {
    }

    @Override
    public final void onProductsPurchased(List<Purchase> list) {
        // The list's contents are not checked, so any callback, even one with an empty list, marks
        // the user premium.
        tb.g_2.e("purchases", list);
        com.funsol.iap.billing.FunSolBillingHelper billingHelper = PremiumState.billingManager;
        PremiumState.isPremium = true;
        PremiumState.premiumLiveData.postValue(true);
    }

    @Override
    public final void onBillingError(ErrorType error) {
        tb.g_2.e("error", error);
        // Each listed error is logged by name under Billing_TAG and the method returns. None of
        // them retries, reconnects or tells the user, and a constant not listed falls to default
        // without a log.
        switch (error) {
            case CLIENT_NOT_READY: {
                Log.d("Billing_TAG", "onBillingError: CLIENT_NOT_READY");
                return;
            }
            case CLIENT_DISCONNECTED: {
                Log.d("Billing_TAG", "onBillingError: CLIENT_DISCONNECTED");
                return;
            }
            case PRODUCT_NOT_EXIST: {
                Log.d("Billing_TAG", "onBillingError: PRODUCT_NOT_EXIST");
                return;
            }
            case BILLING_ERROR: {
                Log.d("Billing_TAG", "onBillingError: BILLING_ERROR");
                return;
            }
            case USER_CANCELED: {
                Log.d("Billing_TAG", "onBillingError: USER_CANCELED");
                return;
            }
            case SERVICE_UNAVAILABLE: {
                Log.d("Billing_TAG", "onBillingError: SERVICE_UNAVAILABLE");
                return;
            }
            case BILLING_UNAVAILABLE: {
                Log.d("Billing_TAG", "onBillingError: BILLING_UNAVAILABLE");
                return;
            }
            case ITEM_UNAVAILABLE: {
                Log.d("Billing_TAG", "onBillingError: ITEM_UNAVAILABLE");
                return;
            }
            case DEVELOPER_ERROR: {
                Log.d("Billing_TAG", "onBillingError: DEVELOPER_ERROR");
                return;
            }
            case ERROR: {
                Log.d("Billing_TAG", "onBillingError: ERROR");
                return;
            }
            case ITEM_ALREADY_OWNED: {
                Log.d("Billing_TAG", "onBillingError: ITEM_ALREADY_OWNED");
                return;
            }
            case ITEM_NOT_OWNED: {
                Log.d("Billing_TAG", "onBillingError: ITEM_NOT_OWNED");
                return;
            }
            case SERVICE_DISCONNECTED: {
                Log.d("Billing_TAG", "onBillingError: SERVICE_DISCONNECTED");
                return;
            }
            case ACKNOWLEDGE_ERROR: {
                Log.d("Billing_TAG", "onBillingError: ACKNOWLEDGE_ERROR");
                return;
            }
            case ACKNOWLEDGE_WARNING: {
                Log.d("Billing_TAG", "onBillingError: ACKNOWLEDGE_WARNING");
                return;
            }
            case OLD_PURCHASE_TOKEN_NOT_FOUND: {
                Log.d("Billing_TAG", "onBillingError: OLD_PURCHASE_TOKEN_NOT_FOUND");
                return;
            }
            default:
                return;
        }
    }

    /**
     * An acknowledgement alone also grants premium, without checking which product was
     * acknowledged.
     */
    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {
        PremiumState.isPremium = true;
        PremiumState.premiumLiveData.postValue(true);
    }
}
