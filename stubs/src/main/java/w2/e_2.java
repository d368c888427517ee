// R8 name of Play Billing's BillingClientStateListener (a = onBillingSetupFinished, b = onBillingServiceDisconnected).
package w2;

public interface e_2 {
    void a(com.android.billingclient.api.c_2 billingResult);

    void b();
}
