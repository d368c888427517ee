package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;

/**
 * Handles a result string; the value "null" is ignored.
 */
public final class PurchaseResultHandler extends tb.h_2 implements sb.l_2 {

    public final EffectsFragment fragment;

    public PurchaseResultHandler(EffectsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object obj) {
        String result = (String) obj;
        // This compares against the four-letter text "null", not against a null reference.
        if (tb.g_2.a(result, "null")) {
            return Unit.INSTANCE;
        }
        // any other result reports the dialogPurchase property as uninitialized
        tb.g_2.j("dialogPurchase");
        throw null;
    }
}
