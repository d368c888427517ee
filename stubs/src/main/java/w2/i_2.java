// R8 name of Play Billing's PurchasesResponseListener (a = onQueryPurchasesResponse).
package w2;

import java.util.List;

public interface i_2 {
    void a(com.android.billingclient.api.c_2 billingResult, List purchases);
}
