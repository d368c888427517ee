// Stand-in for Play Billing's internal BillingResults constants (R8 name): e = developer error, k = service disconnected.
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 e = new c_2(5, "Invalid SKU type.");
    public static final c_2 k = new c_2(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
}
