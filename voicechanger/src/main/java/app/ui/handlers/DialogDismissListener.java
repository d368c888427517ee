/*
 * Click listener that dismisses the dialog it was built with; the mode picks one of two switch
 * branches, and both end in the same dismiss call.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.example.voicechangerv1.ui.EffectsFragment;

import recorder.AudioRecorderController;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    /**
     * The AlertDialog is kept only as a Dialog, since dismiss is all the listener needs.
     */
    public DialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 and every other value reach dismiss, so no mode value is rejected.
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                AudioRecorderController recorderController = AudioRecorderFragment.sharedRecorder;
                tb.g_2.e("$dialog", dialog);
                dialog.dismiss();
                break;
            default:
                Dialog effectsDialog = this.dialog;
                int selectedEffect = EffectsFragment.selectedEffect;
                tb.g_2.e("$dialog", effectsDialog);
                effectsDialog.dismiss();
                break;
        }
    }
}
