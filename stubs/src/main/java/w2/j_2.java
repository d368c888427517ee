// R8 name of Play Billing's PurchasesUpdatedListener (b = onPurchasesUpdated).
package w2;

import java.util.List;

public interface j_2 {
    void b(com.android.billingclient.api.c_2 billingResult, List purchases);
}
