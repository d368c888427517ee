/*
 * Injection entry point that the generated component must implement to fill a PremiumFragment.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.PremiumFragment;

public interface PremiumFragmentInjector {
    void injectPremiumFragment(PremiumFragment fragment);
}
