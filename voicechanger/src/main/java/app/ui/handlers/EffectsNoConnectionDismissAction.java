package app.ui.handlers;

import android.app.Dialog;

import com.example.voicechangerv1.ui.EffectsFragment;
import sb.Function0;
import tb.Intrinsics;

/**
 * Closes the no-connection dialog.
 */
public final class EffectsNoConnectionDismissAction extends tb.Lambda implements Function0<kb.Unit> {
    public final EffectsFragment fragment;

    public EffectsNoConnectionDismissAction(EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
    }

    @Override
    public final kb.Unit invoke() {
        Dialog dialog = this.fragment.dialogNoConnection;
        if (dialog != null) {
            dialog.dismiss();
            return kb.Unit.INSTANCE;
        }
        // Reached only when dialogNoConnection was never assigned. It throws instead of returning.
        Intrinsics.j("dialogNoConnection");
        throw null;
    }
}
