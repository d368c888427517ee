/*
 * Advances playback to the next recording in a saved-files list, wrapping to the first after the
 * last. It updates the fragment's playingIndex and the static SavedFilesFragment.savedTabIndex. It
 * passes the previous savedTabIndex to adapter.g, then calls onPlayPauseClick and scrolls the list
 * to the chosen row.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import kotlin.Unit;

public final class NextFileAction extends tb.h_2 implements sb.a_2 {
    public final SavedVoiceNotesFragment fragment;

    @Override
    public final Object d() {
        // Example: with 5 recordings and playingIndex 3, index 4 is in range and becomes
        // playingIndex; with playingIndex 4, index 5 fails and playback wraps to 0.
        int index = this.fragment.playingIndex + 1;
        // An empty list always falls to the wrap branch, since no index is below size 0.
        if (index < this.fragment.recordings.size()) {
            this.fragment.playingIndex = index;
            // When not playing, the target row is playingIndex; when playing, it is the old
            // savedTabIndex plus one, so the two counters can pick different rows.
            if (!this.fragment.isPlaying) {
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    int oldSelected = SavedFilesFragment.savedTabIndex;
                    adapter.g(oldSelected);
                }
                // Cleared only after adapter.g has received the previous value.
                SavedFilesFragment.savedTabIndex = -1;
                StringBuilder position = new StringBuilder();
                position.append(this.fragment.playingIndex);
                String positionToString = position.toString();
                Log.i("POSITION", String.valueOf(positionToString));
                this.fragment.onPlayPauseClick(this.fragment.playingIndex, this.fragment.tempPause, false);
                this.fragment.getBinding().recyclerView.scrollToPosition(this.fragment.playingIndex);
            } else {
                // Example: savedTabIndex 2 plays row 3; savedTabIndex -1 plays row 0.
                int oldSelected = SavedFilesFragment.savedTabIndex;
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.g(oldSelected);
                }
                SavedFilesFragment.savedTabIndex = -1;
                this.fragment.onPlayPauseClick(oldSelected + 1, this.fragment.tempPause, false);
                this.fragment.getBinding().recyclerView.scrollToPosition(oldSelected + 1);
            }
        } else {
            // Wrap-around: playingIndex returns to 0 and row 0 is played and scrolled to, whether
            // or not playback is active.
            this.fragment.playingIndex = 0;
            if (!this.fragment.isPlaying) {
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    int oldSelected = SavedFilesFragment.savedTabIndex;
                    adapter.g(oldSelected);
                }
                // Unlike the other three branches, this one leaves savedTabIndex at 0 rather than
                // -1.
                SavedFilesFragment.savedTabIndex = 0;
                this.fragment.onPlayPauseClick(0, this.fragment.tempPause, false);
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
            } else {
                int oldSelected = SavedFilesFragment.savedTabIndex;
                app.adapter.SavedFilesAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.g(oldSelected);
                }
                SavedFilesFragment.savedTabIndex = -1;
                this.fragment.onPlayPauseClick(0, this.fragment.tempPause, false);
                this.fragment.getBinding().recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }

    public NextFileAction(SavedVoiceNotesFragment savedVoiceNotesFragment) {
        super(0);
        this.fragment = savedVoiceNotesFragment;
    }
}
