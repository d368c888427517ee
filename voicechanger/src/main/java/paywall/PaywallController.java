package paywall;

/**
 * A paywall that can be closed: PremiumClickListener's non-premium kinds dismiss it.
 */
public interface PaywallController {
    void dismiss();
}
