/*
 * Wraps an EffectsFragment in a no-argument callback whose d runs the back steps on that fragment
 * and returns Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;

/**
 * Back action: passes "effects_fragment_back" to selectEffect, then opens the fragment's
 * confirmation dialog.
 */
public final class EffectsFragmentBackAction extends tb.h_2 implements sb.a_2 {
    public final EffectsFragment fragment;

    public EffectsFragmentBackAction(EffectsFragment effectsFragment) {
        // The 0 matches d taking no arguments.
        super(0);
        this.fragment = effectsFragment;
    }

    @Override
    public final Object d() {
        this.fragment.selectEffect("effects_fragment_back");
        // Runs only after selectEffect returns, so the dialog opens second.
        EffectsFragment.showSureDialog(this.fragment);
        return Unit.INSTANCE;
    }
}
