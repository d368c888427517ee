/*
 * Drives the saved-output player from its player layout. d sets the playPauseButton's selected
 * state according to the fragment's paused flag, then replays a click on the current row through
 * onPlayPauseClick with the tempPause view. Both branches call onPlayPauseClick in the same way
 * and differ only in the boolean passed to setSelected.
 */
package app.ui.handlers;

import android.view.View;
import kotlin.Unit;

public final class TempPauseResumeAction extends tb.h_2 implements sb.a_2 {
    public final SavedOutputFragment fragment;

    public TempPauseResumeAction(SavedOutputFragment savedOutputFragment) {
        super(0);
        this.fragment = savedOutputFragment;
    }

    @Override
    public final Object d() {
        SavedOutputFragment savedOutputFragment = this.fragment;
        // The button's selected state follows paused (true while playing): true while playing, false otherwise.
        if (savedOutputFragment.paused) {
            // An index of -1 or lower means no row is current, and then neither branch does
            // anything. For example, currentIndex 2 leads to onPlayPauseClick(2, tempPause,
            // false).
            if (savedOutputFragment.currentIndex > -1) {
                savedOutputFragment.getBinding().playerLayout.playPauseButton.setSelected(true);
                int index = this.fragment.currentIndex;
                // tempPause must be set whenever a row is current. If it is null, the method stops
                // here after the button's selected state has already changed.
                View pauseView = this.fragment.tempPause;
                if (pauseView != null) {
                    savedOutputFragment.onPlayPauseClick(index, pauseView, false);
                } else {
                    tb.g_2.j("tempPause");
                    throw null;
                }
            }
        } else if (savedOutputFragment.currentIndex > -1) {
            // Apart from setSelected(false), this mirrors the branch above; the resulting play
            // state is left to onPlayPauseClick.
            savedOutputFragment.getBinding().playerLayout.playPauseButton.setSelected(false);
            int index2 = this.fragment.currentIndex;
            View pauseView2 = this.fragment.tempPause;
            if (pauseView2 != null) {
                savedOutputFragment.onPlayPauseClick(index2, pauseView2, false);
            } else {
                tb.g_2.j("tempPause");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
