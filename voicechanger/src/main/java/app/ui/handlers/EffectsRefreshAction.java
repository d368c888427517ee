/*
 * Holds one EffectsFragment from construction, so that a later call to d with no arguments acts on
 * that same screen.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;

import sb.a_2;
import tb.h_2;
import kotlin.Unit;

/**
 * Only opens the confirmation dialog through EffectsFragment.showSureDialog and returns Unit.INSTANCE.
 */
public final class EffectsRefreshAction extends h_2 implements a_2 {
    public final EffectsFragment effectsFragment;

    public EffectsRefreshAction(EffectsFragment effectsFragment) {
        super(0);
        this.effectsFragment = effectsFragment;
    }

    @Override // sb.a_2
    public final Object d() {
        // showSureDialog is static and takes the fragment as an argument, so the stored field
        // alone decides which screen opens the dialog.
        EffectsFragment.showSureDialog(this.effectsFragment);
        return Unit.INSTANCE;
    }
}
