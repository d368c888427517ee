/*
 * Receives a dialog button click, and its whole body is a read of TrimmerFragment.defaultValue
 * into a local, so no state changes and the pressed button's index has no effect.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.example.voicechangerv1.ui.TrimmerFragment;

public final class TrimmerDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultValue = TrimmerFragment.defaultValue;
    }
}
