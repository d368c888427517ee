/*
 * Zero-argument callback that calls EffectsFragment.showSaveDialog on the held fragment and
 * returns Unit.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;

public final class EffectsRefreshAction2 extends tb.h_2 implements sb.a_2 {
    /**
     * Passed to the static showSaveDialog each time d runs.
     */
    public final EffectsFragment fragment;

    @Override
    public final Object d() {
        EffectsFragment.showSaveDialog(this.fragment);
        return Unit.INSTANCE;
    }

    public EffectsRefreshAction2(EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
    }
}
