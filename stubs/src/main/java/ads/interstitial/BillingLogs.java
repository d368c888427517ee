// Stand-in for Play Billing's internal log-event builder (failureEvent(reason, operation, result)) that R8 inlined into
// ads.interstitial.BillingManager: the event goes to the client's logger, which drops it.
package ads.interstitial;

public final class BillingLogs {
    public static Object failureEvent(int reason, int operation, com.android.billingclient.api.c_2 result) {
        return reason + "/" + operation + ": " + result;
    }
}
