/*
 * Button action on the effects screen that navigates from the effects fragment to the premium
 * screen, then dismisses the dialog that offered it.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import helpers.PremiumHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EffectsPremiumAction extends Lambda implements Function0 {
    public final EffectsFragment fragment;
    public final Dialog $dialog;

    /**
     * The constructor takes the dialog first and the fragment second, which is the reverse of the
     * field order.
     */
    public EffectsPremiumAction(AlertDialog alertDialog, EffectsFragment effectsFragment) {
        super(0);
        this.fragment = effectsFragment;
        this.$dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        int index = EffectsFragment.DEFAULT_INDEX;
        PremiumHelper.findNavController(this.fragment).navigate(R.id.action_effectsFragment_to_premiumFragment, null, null);
        // Dismissal comes after navigate. If navigate throws, for example because the current
        // destination has no such action, the dialog stays open.
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
