/*
 * Wraps one CustomEffectsFragment as a zero-argument Kotlin function, so every invoke acts on that
 * same fragment and returns Unit.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the custom effect type to 0 and then pauses playback.
 */
public final class ResetCustomEffectsAction extends Lambda implements Function0 {
    public final CustomEffectsFragment fragment;

    public ResetCustomEffectsAction(CustomEffectsFragment customEffectsFragment) {
        super(0);
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object invoke() {
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // The field is written before pausePlayback is called, so any read of effectType during
        // that call already sees 0.
        customEffectsFragment.effectType = 0;
        customEffectsFragment.pausePlayback();
        return Unit.INSTANCE;
    }
}
