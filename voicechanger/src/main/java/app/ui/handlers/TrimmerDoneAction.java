/*
 * Runs when trimming is confirmed. It records "trim_fragment_done_btn", then measures the
 * selection as waveformView seconds at endPos minus seconds at startPos. A span of one second or
 * more shows the fragment's dialog and starts TrimmerLoadJob on an IO-dispatcher scope.
 */
package app.ui.handlers;

import android.app.Dialog;

import com.example.voicechangerv1.ui.TrimmerFragment;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class TrimmerDoneAction extends tb.h_2 implements sb.a_2 {
    public final TrimmerFragment fragment;

    public TrimmerDoneAction(TrimmerFragment trimmerFragment) {
        super(0);
        this.fragment = trimmerFragment;
    }

    @Override
    public final Object d() {
        this.fragment.selectEffect("trim_fragment_done_btn");
        TrimmerFragment trimmerFragment = this.fragment;
        // A selection under one second skips trimming and launches TrimmerMinLengthToast on a
        // different dispatcher.
        if (trimmerFragment.waveformView.secondsAt(trimmerFragment.endPos) - trimmerFragment.waveformView.secondsAt(trimmerFragment.startPos) >= 1.0) {
            Dialog dialog = trimmerFragment.dialog;
            if (dialog != null) {
                // The dialog is shown on the calling thread before the IO job is launched.
                dialog.show();
                CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new TrimmerLoadJob(this.fragment, null), 3);
            } else {
                // A null dialog leads to this call with "dialog" and then throw null, so neither
                // the dialog nor the trimming job starts.
                tb.g_2.j("dialog");
                throw null;
            }
        } else {
            CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getMain()), null, new TrimmerMinLengthToast(this.fragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
