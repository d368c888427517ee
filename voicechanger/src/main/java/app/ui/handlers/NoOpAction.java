package app.ui.handlers;

import kotlin.Unit;

public final class NoOpAction extends tb.h_2 implements sb.a_2 {
    /**
     * One shared instance for callers that need an action with no effect; d only returns Unit.INSTANCE.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object d() {
        return Unit.INSTANCE;
    }
}
