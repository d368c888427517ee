package app.ui.handlers;

public final class NoOpAction extends tb.h_2 implements sb.a_2 {
    /**
     * One shared instance for callers that need an action with no effect; d only returns kb.g_2.a.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object d() {
        return kb.g_2.a;
    }
}
