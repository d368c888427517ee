// Stand-in for the Funsol billing helper's BillingClientListener (library not served by any registry).
package com.funsol.iap.billing.listeners;

public interface BillingClientListener {
    void onClientReady();

    void onClientInitError();
}
