/*
 * d() closes the dialog if it is showing, then moves the navigation of an EffectsFragment back to
 * the home screen.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import com.example.voicechangerv1.ui.EffectsFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class NavigateHomeAction extends tb.h_2 implements sb.a_2 {

    public final Dialog dialogHome;
    public final EffectsFragment fragment;

    public NavigateHomeAction(AlertDialog dialogHome, EffectsFragment fragment) {
        super(0);
        this.dialogHome = dialogHome;
        this.fragment = fragment;
    }

    @Override // sb.a_2
    public final Object d() {
        // An IllegalStateException from either step is printed and not rethrown, so d() still
        // returns Unit; if dismissal throws, the navigation step is not reached.
        try {
            Dialog dialog = this.dialogHome;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // pop the back stack up to the home screen
            g6.b_2.d(this.fragment).j(R.id.homeFragment, false);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
