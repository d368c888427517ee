package app.ui.handlers;

import sb.Function1;

// Callback that ignores its argument.
public final class IgnoreResultAction2 extends tb.Lambda implements Function1<r5.b_2, kb.Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreResultAction2 INSTANCE = new IgnoreResultAction2();

    public IgnoreResultAction2() {
        super(1);
    }

    @Override
    public final kb.Unit invoke(r5.b_2 receiver) {
        return kb.Unit.INSTANCE;
    }
}
