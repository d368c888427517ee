/*
 * Shared one-argument function that unboxes its Boolean argument and returns Unit; a null or
 * non-Boolean argument throws.
 */
package ads.interstitial;

import kotlin.Unit;

public final class IgnoreBooleanAction extends tb.h_2 implements sb.l_2 {

    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();


    public IgnoreBooleanAction() {
        super(1);
    }


    @Override
    public final Object b(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
