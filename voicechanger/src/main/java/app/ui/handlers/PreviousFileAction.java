/*
 * Moves playback to the previous recording, wrapping from the first to the last. It updates the
 * fragment's playingIndex and the static SavedFilesFragment.savedTabIndex, passes the previous
 * savedTabIndex to adapter.g, and calls onPlayPauseClick. Unlike NextFileAction, only the wrap
 * branch taken while not playing scrolls the list.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import kotlin.Unit;

public final class PreviousFileAction extends tb.h_2 implements sb.a_2 {
    public final SavedVoiceNotesFragment fragment;

    @Override
    public final Object d() {
        // Example: playingIndex 2 gives 1, which is kept; playingIndex 0 gives -1 and wraps to the
        // last row, 4 for five recordings.
        int index = this.fragment.playingIndex - 1;
        if (index >= 0) {
            this.fragment.playingIndex = index;
            // When not playing, the target row is playingIndex; when playing, it is the old
            // savedTabIndex minus one.
            if (!this.fragment.isPlaying) {
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    int oldSelected = SavedFilesFragment.savedTabIndex;
                    adapter.g(oldSelected);
                }
                SavedFilesFragment.savedTabIndex = -1;
                StringBuilder position = new StringBuilder();
                position.append(this.fragment.playingIndex);
                String positionToString = position.toString();
                Log.i("POSITION", String.valueOf(positionToString));
                this.fragment.onPlayPauseClick(this.fragment.playingIndex, this.fragment.tempPause, false);
            } else {
                // Example: savedTabIndex 3 plays row 2 while playingIndex may hold a different
                // value.
                int oldSelected = SavedFilesFragment.savedTabIndex;
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.g(oldSelected);
                }
                SavedFilesFragment.savedTabIndex = -1;
                this.fragment.onPlayPauseClick(oldSelected - 1, this.fragment.tempPause, false);
            }
        } else {
            // With an empty list, size() - 1 is -1, so playingIndex and the row passed on both
            // become -1.
            this.fragment.playingIndex = this.fragment.recordings.size() - 1;
            if (!this.fragment.isPlaying) {
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    int oldSelected = SavedFilesFragment.savedTabIndex;
                    adapter.g(oldSelected);
                }
                // Set to the last row instead of -1, the counterpart of the 0 left on forward wrap
                // in NextFileAction.
                SavedFilesFragment.savedTabIndex = this.fragment.recordings.size() - 1;
                this.fragment.onPlayPauseClick(this.fragment.recordings.size() - 1, this.fragment.tempPause, false);
                this.fragment.getBinding().recyclerView.scrollToPosition(this.fragment.recordings.size() - 1);
            } else {
                int oldSelected = SavedFilesFragment.savedTabIndex;
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.g(oldSelected);
                }
                SavedFilesFragment.savedTabIndex = -1;
                this.fragment.onPlayPauseClick(this.fragment.recordings.size() - 1, this.fragment.tempPause, false);
            }
        }
        return Unit.INSTANCE;
    }

    public PreviousFileAction(SavedVoiceNotesFragment savedVoiceNotesFragment) {
        super(0);
        this.fragment = savedVoiceNotesFragment;
    }
}
