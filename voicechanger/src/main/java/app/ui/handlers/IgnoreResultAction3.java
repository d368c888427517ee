/*
 * Shared one-argument callback returning Unit for any input, including null.
 */
package app.ui.handlers;

import kotlin.Unit;

// Callback that ignores its argument
public final class IgnoreResultAction3 extends tb.h_2 implements sb.l_2 {
    /**
     * The class holds no fields, so this one instance serves every caller.
     */
    public static final IgnoreResultAction3 instance = new IgnoreResultAction3();

    public IgnoreResultAction3() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return Unit.INSTANCE;
    }
}
