package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.voicechangerv1.ui.UseAudioFragment;

import g6.PremiumHelper;
import tb.Intrinsics;

/**
 * Confirm button of the UseAudioFragment exit dialog. It always dismisses and resets the
 * recording. When navigateBack is set, it also calls popBackStack() on the fragment's nav controller.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    public final boolean navigateBack;
    public final Dialog dialog;
    public final UseAudioFragment fragment;

    public ExitConfirmListener(boolean navigateBack, AlertDialog alertDialog, UseAudioFragment useAudioFragment) {
        this.navigateBack = navigateBack;
        this.dialog = alertDialog;
        this.fragment = useAudioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean navigateBack = this.navigateBack;
        Intrinsics.e("$dialog", this.dialog);
        Intrinsics.e("this$0", this.fragment);
        if (!navigateBack) {
            this.dialog.dismiss();
            this.fragment.resetRecording();
            return;
        }
        // The dialog is dismissed and the recording reset before navigating, the same order as the
        // branch above.
        this.dialog.dismiss();
        this.fragment.resetRecording();
        PremiumHelper.findNavController(this.fragment).popBackStack();
    }
}
