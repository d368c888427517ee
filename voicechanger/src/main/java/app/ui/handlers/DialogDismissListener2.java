/*
 * Dismisses the stored dialog on click. Case 0 and every other actionId both just call dismiss, so
 * the id only chooses which branch runs and the effect is the same.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.UseAudioFragment;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Dialog effectsDialog = this.dialog;
                int defaultState = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("$dialog", effectsDialog);
                effectsDialog.dismiss();
                return;
            default:
                Dialog useAudioDialog = this.dialog;
                int defaultZero = UseAudioFragment.INITIAL_ZERO;
                tb.g_2.e("$dialog", useAudioDialog);
                useAudioDialog.dismiss();
                return;
        }
    }

    /**
     * SaveDialogAction passes 1 here for the cancel button of its save dialog.
     */
    public DialogDismissListener2(AlertDialog alertDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = alertDialog;
    }
}
