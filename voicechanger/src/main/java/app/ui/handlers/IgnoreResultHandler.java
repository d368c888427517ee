/*
 * Shared single-argument callback that casts its argument to r5.b_2, ignores it and returns Unit.
 */
package app.ui.handlers;

import kotlin.Unit;

public final class IgnoreResultHandler extends tb.h_2 implements sb.l_2 {
    public static final IgnoreResultHandler INSTANCE = new IgnoreResultHandler();

    public IgnoreResultHandler() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // The cast throws ClassCastException for any other non-null type.
        r5.b_2 result = (r5.b_2) obj;
        return Unit.INSTANCE;
    }
}
