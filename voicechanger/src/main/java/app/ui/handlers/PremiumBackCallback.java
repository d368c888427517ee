/*
 * Intercepts back presses for a PremiumFragment and forwards each one to g6.b_2.d(fragment).h().
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

import com.example.voicechangerv1.ui.PremiumFragment;

/**
 * Back-press handler for {@link PremiumFragment}.
 */
public final class PremiumBackCallback extends OnBackPressedCallback {

    /**
     * Owning {@link PremiumFragment}.
     */
    public final PremiumFragment fragment;

    /**
     * Passing true enables the callback at once, so it intercepts back presses as soon as it is
     * registered.
     */
    public PremiumBackCallback(PremiumFragment premiumFragment) {
        super(true);
        this.fragment = premiumFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        g6.b_2.d(this.fragment).h();
    }
}
