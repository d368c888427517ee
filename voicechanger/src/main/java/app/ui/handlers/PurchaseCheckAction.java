/*
 * One-argument callback that returns Unit when it receives the text "null". Any other string goes
 * to tb.g_2.j with "dialogPurchase" and then a throw, so the call never returns normally.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import sb.l_2;
import tb.h_2;
import kotlin.Unit;

public final class PurchaseCheckAction extends h_2 implements l_2 {
    public final CustomEffectsFragment fragment;

    public PurchaseCheckAction(CustomEffectsFragment customEffectsFragment) {
        super(1);
        this.fragment = customEffectsFragment;
    }

    @Override // sb.l_2
    public final Object b(Object obj) {
        // This compares against the four-letter string "null", not the null reference.
        if (tb.g_2.a((String) obj, "null")) {
            return Unit.INSTANCE;
        }
        tb.g_2.j("dialogPurchase");
        throw null;
    }
}
