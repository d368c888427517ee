/*
 * Closes the fragment's no-connection dialog. The field is read each time invoke runs, not at
 * construction.
 */
package app.ui.handlers;

import android.app.Dialog;

import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tb.Intrinsics;

/**
 * Closes the no-connection dialog.
 */
public final class EffectsNoConnectionDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final EffectsFragment fragment;

    public EffectsNoConnectionDismissAction(EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
    }

    @Override
    public final Unit invoke() {
        Dialog dialog = this.fragment.dialogNoConnection;
        // A non-null dialog is dismissed and Unit is returned. Dismissing a dialog that is not
        // showing does nothing.
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        // Reached only when dialogNoConnection was never assigned. It throws instead of returning.
        Intrinsics.j("dialogNoConnection");
        throw null;
    }
}
