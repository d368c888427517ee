// R8 name of Play Billing's PurchaseHistoryResponseListener (f = onPurchaseHistoryResponse).
package w2;

import java.util.List;

public interface h_2 {
    void f(com.android.billingclient.api.c_2 billingResult, List purchaseHistoryRecords);
}
