/*
 * A shared one-argument function that ignores its input and returns Unit, for places that need a
 * do-nothing callback; INSTANCE avoids creating new copies.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnusedResultLambda extends Lambda implements Function1 {
    public static final UnusedResultLambda INSTANCE = new UnusedResultLambda();

    public UnusedResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
