/*
 * Back-press handler for SavedFilesFragment that is enabled from construction. It drops any press
 * arriving less than 1000 ms after the last accepted one, using the shared
 * ViewInitializer.lastBackPressTime. When reviewRequested is set, it passes homeFragment and false
 * to j on the object obtained for the fragment; otherwise it calls h.
 */
package app.ui.handlers;

import android.os.SystemClock;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import views.ViewInitializer;

public final class SavedFilesBackCallback extends androidx.activity.OnBackPressedCallback {
    public final SavedFilesFragment fragment;

    public SavedFilesBackCallback(SavedFilesFragment savedFilesFragment) {
        super(true);
        this.fragment = savedFilesFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Ignores back presses that follow the previous one within a second.
        if (SystemClock.elapsedRealtime() - ViewInitializer.lastBackPressTime >= 1000) {
            if (this.fragment.reviewRequested) {
                g6.b_2.d(this.fragment).j(R.id.homeFragment, false);
            } else {
                g6.b_2.d(this.fragment).h();
            }
            // The timestamp is refreshed only for an accepted press, so ignored presses do not
            // extend the window. For example, after a press accepted at 5000 ms, one at 5600 ms is
            // dropped and one at 6000 ms is handled.
            ViewInitializer.lastBackPressTime = SystemClock.elapsedRealtime();
        }
    }
}
