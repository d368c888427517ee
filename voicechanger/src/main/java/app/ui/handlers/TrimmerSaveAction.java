/*
 * Zero-argument action that calls handlePause on the trimmer fragment before showConfirmDialog, in
 * that order.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;
import sb.a_2;
import tb.h_2;
import kotlin.Unit;

public final class TrimmerSaveAction extends h_2 implements a_2 {
    public final TrimmerFragment fragment;

    public TrimmerSaveAction(TrimmerFragment trimmerFragment) {
        super(0);
        this.fragment = trimmerFragment;
    }

    @Override
    public final Object d() {
        TrimmerFragment trimmerFragment = this.fragment;
        trimmerFragment.handlePause();
        this.fragment.showConfirmDialog();
        return Unit.INSTANCE;
    }
}
