/*
 * Takes the user from the custom effects screen toward the premium screen. d records the
 * go_premium_save_custom_effect event through selectEffect, requests
 * action_customEffectsFragment_to_premiumFragment, and then dismisses the dialog given at
 * construction.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class PremiumLaunchAction extends tb.h_2 implements sb.a_2 {
    public final Dialog dialog;
    public final CustomEffectsFragment fragment;

    @Override
    public final Object d() {
        this.fragment.selectEffect("go_premium_save_custom_effect");
        g6.b_2.d(this.fragment).f(R.id.action_customEffectsFragment_to_premiumFragment, null, null);
        // The dialog is closed only after the navigation request has been made.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public PremiumLaunchAction(CustomEffectsFragment fragment, AlertDialog alertDialog) {
        super(0);
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

}
