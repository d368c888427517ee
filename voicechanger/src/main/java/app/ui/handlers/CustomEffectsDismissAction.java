/*
 * Closes the saveDialog of the wrapped CustomEffectsFragment when d runs. The field is read at
 * call time, so d acts on whatever dialog the fragment holds then, and it returns Unit.INSTANCE
 * either way.
 */
package app.ui.handlers;

import android.app.Dialog;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

public final class CustomEffectsDismissAction extends tb.h_2 implements sb.a_2 {
    public final CustomEffectsFragment fragment;

    public CustomEffectsDismissAction(CustomEffectsFragment customEffectsFragment) {
        super(0);
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object d() {
        Dialog dialog = this.fragment.saveDialog;
        // A null saveDialog is skipped, so d still returns Unit when no dialog has been set.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
