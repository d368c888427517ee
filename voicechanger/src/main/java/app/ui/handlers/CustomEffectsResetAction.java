/*
 * Takes one argument and, whenever it is invoked, opens the save dialog of the custom effects
 * fragment it holds.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomEffectsResetAction extends Lambda implements Function1 {
    public final CustomEffectsFragment $this_collectLatest;

    public CustomEffectsResetAction(CustomEffectsFragment customEffectsFragment) {
        super(1);
        this.$this_collectLatest = customEffectsFragment;
    }

    /**
     * The argument must be a Boolean, because the cast throws otherwise and a null throws on
     * unboxing. Its value is never used, so true and false both open the dialog.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        CustomEffectsFragment.showSaveDialog(this.$this_collectLatest);
        return Unit.INSTANCE;
    }
}
