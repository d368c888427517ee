/*
 * Calls resetRange and then updateUi on the TrimmerFragment it holds, in that order, and returns
 * Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;
import kotlin.Unit;

public final class TrimmerApplyAction extends tb.h_2 implements sb.a_2 {
    public final TrimmerFragment fragment;

    @Override
    public final Object d() {
        this.fragment.resetRange();
        this.fragment.updateUi();
        return Unit.INSTANCE;
    }

    public TrimmerApplyAction(TrimmerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
