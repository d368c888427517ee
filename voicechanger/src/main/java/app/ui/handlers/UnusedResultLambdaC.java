/*
 * A single shared do-nothing callback: b discards whatever it is given and returns Unit, and
 * INSTANCE is the copy to reuse.
 */
package app.ui.handlers;

import sb.Function1;
import tb.Lambda;
import kotlin.Unit;

public final class UnusedResultLambdaC extends Lambda implements Function1 {
    public static final UnusedResultLambdaC INSTANCE = new UnusedResultLambdaC();

    public UnusedResultLambdaC() {
        super(1);
    }

    @Override
    public final Object b(Object o) {
        return Unit.INSTANCE;
    }
}
