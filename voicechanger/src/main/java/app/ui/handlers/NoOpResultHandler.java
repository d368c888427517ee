/*
 * b() accepts only an r5.b_2 or null, and any other argument makes its cast throw; otherwise it
 * returns Unit.
 */
package app.ui.handlers;

import kotlin.Unit;

/**
 * Result handler that ignores its result.
 */
public final class NoOpResultHandler extends tb.h_2 implements sb.l_2 {

    /** Shared instance. */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() { super(1); }

    @Override
    public final Object b(Object obj) {
        r5.b_2 result = (r5.b_2) obj;
        return Unit.INSTANCE;
    }
}
