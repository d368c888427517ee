/*
 * When invoked, opens the save dialog of the given CustomEffectsFragment through its static
 * showSaveDialog method; it changes no effect values itself.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetEffectsAction extends Lambda implements Function0 {
    public final CustomEffectsFragment fragment;

    public ResetEffectsAction(CustomEffectsFragment customEffectsFragment) {
        super(0);
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object invoke() {
        CustomEffectsFragment.showSaveDialog(this.fragment);
        return Unit.INSTANCE;
    }
}
