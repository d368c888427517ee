/*
 * One-argument callback that calls i on the object g6.b_2.d returns for the fragment, but only
 * when the argument is true. False does nothing, and both cases return Unit.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.PremiumFragment;
import kotlin.Unit;

public final class PremiumToggleAction extends tb.h_2 implements sb.l_2 {
    public final PremiumFragment fragment;

    @Override
    public final Object b(Object obj) {
        tb.g_2.d("it", obj);
        // A non-Boolean argument fails this cast.
        if (((Boolean) obj).booleanValue()) {
            g6.b_2.d(this.fragment).i();
        }
        return Unit.INSTANCE;
    }

    public PremiumToggleAction(PremiumFragment premiumFragment) {
        super(1);
        this.fragment = premiumFragment;
    }
}
