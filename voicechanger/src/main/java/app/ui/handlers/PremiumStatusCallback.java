/*
 * Takes one argument and pops the premium fragment's navigation back stack whenever it is invoked.
 * The Boolean is only unboxed, so true and false act the same.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.PremiumFragment;
import helpers.PremiumHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PremiumStatusCallback extends Lambda implements Function1 {
    public final PremiumFragment $this_collectLatest;

    public PremiumStatusCallback(PremiumFragment premiumFragment) {
        super(1);
        this.$this_collectLatest = premiumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // popBackStack returns false when there is nothing to pop, and that result is ignored
        // here.
        PremiumHelper.findNavController(this.$this_collectLatest).popBackStack();
        return Unit.INSTANCE;
    }
}
