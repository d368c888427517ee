/*
 * One-argument callback that calls EffectsFragment.showSaveDialog on the held fragment whatever
 * Boolean it receives, returning Unit.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;

public final class EffectsRefreshOnBool extends tb.h_2 implements sb.l_2 {
    public final EffectsFragment fragment;

    /**
     * The argument is cast to Boolean and discarded, so a non-Boolean throws before the dialog
     * call.
     */
    @Override
    public final Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        EffectsFragment.showSaveDialog(this.fragment);
        return Unit.INSTANCE;
    }

    public EffectsRefreshOnBool(EffectsFragment effectsFragment) {
        super(1);
        this.fragment = effectsFragment;
    }
}
