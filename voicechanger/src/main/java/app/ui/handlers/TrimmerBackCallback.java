/*
 * Callback for the trimmer screen that, when run, pauses and then shows the confirm dialog,
 * debounced through the static ViewInitializer.lastClickTime.
 */
package app.ui.handlers;

import android.os.SystemClock;

import com.example.voicechangerv1.ui.TrimmerFragment;
import views.ViewInitializer;

public final class TrimmerBackCallback extends androidx.activity.i_2 {
    public final TrimmerFragment fragment;

    @Override // androidx.activity.i_2
    public final void a() {
        // Ignore presses that follow the last one within 600 ms
        if (SystemClock.elapsedRealtime() - ViewInitializer.lastClickTime >= 600) {
            // Pausing comes before the dialog so playback is halted while it shows.
            this.fragment.handlePause(); this.fragment.showConfirmDialog();
            // The time is stamped only when a call was acted on, so ignored calls do not extend
            // the window.
            ViewInitializer.lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    public TrimmerBackCallback(TrimmerFragment trimmerFragment) {
        super(true);
        this.fragment = trimmerFragment;
    }
}
