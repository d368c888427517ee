/*
 * A no-argument callback for the AudioRecorderFragment recording dialog that hides the keyboard
 * through MainActivity and then closes the dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.AudioRecorderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissRecordingDialogLambda extends Lambda implements Function0 {
    public final AudioRecorderFragment fragment;
    public final Dialog dialog;

    public DismissRecordingDialogLambda(AudioRecorderFragment audioRecorderFragment, AlertDialog alertDialog) {
        super(0);
        this.fragment = audioRecorderFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.O();
        // When O() yields null the keyboard step is skipped but the dialog is still closed; a
        // non-null value is cast to MainActivity.
        if (activity != null) {
            ((MainActivity) activity).hideKeyboard();
        }
        // The isShowing check means a second call after the dialog is gone does nothing further.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
