/*
 * Reads the player fragment's track count, currentIndex and paused flag, then updates
 * currentIndex. Every branch passes the static SavedFilesFragment.savedTabIndex to the adapter's g
 * when an adapter exists, resets that static, and plays the chosen index through onPlayPauseClick
 * with the tempPause view. It then scrolls the list to that index. The index played is
 * currentIndex or 0 except in the non-wrapping branch with the flag true, which uses the old
 * static plus one.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.SavedFilesFragment;

import sb.a_2;
import tb.h_2;
import kotlin.Unit;

/**
 * Moves the saved-files player to the next track and wraps to index 0 after the last track. It
 * always returns Unit.INSTANCE.
 */
public final class SavedFilesNextAction extends h_2 implements a_2 {
    public final SavedOutputFragment playerFragment;

    public SavedFilesNextAction(SavedOutputFragment savedOutputFragment) {
        super(0);
        this.playerFragment = savedOutputFragment;
    }

    @Override // sb.a_2
    public final Object d() {
        boolean isPlaying;
        app.adapter.SavedFilesAdapter adapter;
        // Example: with 5 tracks and currentIndex 4, nextIndex 5 is not below 5, so the wrap
        // branch runs. With no tracks the wrap branch also runs and asks to play index 0.
        int size = this.playerFragment.tracks.size();
        int nextIndex = this.playerFragment.currentIndex + 1;
        // Read once before anything changes; this flag picks between the two branches of each
        // case.
        isPlaying = this.playerFragment.paused;
        if (nextIndex < size) {
            this.playerFragment.currentIndex = nextIndex;
            if (isPlaying) {
                // Example: if the static holds 2, the adapter's g gets 2, the static becomes -1,
                // and index 3 is played and scrolled to whatever currentIndex holds. A static of
                // -1 plays index 0.
                int savedIndex = SavedFilesFragment.savedTabIndex;
                adapter = this.playerFragment.adapter;
                if (adapter != null) {
                    adapter.g(savedIndex);
                }
                SavedFilesFragment.savedTabIndex = -1;
                savedIndex++;
                SavedOutputFragment fragment = this.playerFragment;
                View view = fragment.tempPause;
                // A missing tempPause view throws after currentIndex and the static have already
                // changed.
                if (view == null) {
                    tb.g_2.j("tempPause");
                    throw null;
                }
                fragment.onPlayPauseClick(savedIndex, view, false);
                this.playerFragment.getBinding().savedRecycler.scrollToPosition(savedIndex);
            } else {
                // Here the played index is the updated currentIndex, which is also logged under
                // the tag POSITION.
                int savedIndex = SavedFilesFragment.savedTabIndex;
                adapter = this.playerFragment.adapter;
                if (adapter != null) {
                    adapter.g(savedIndex);
                }
                SavedFilesFragment.savedTabIndex = -1;
                Log.i("POSITION", String.valueOf(this.playerFragment.currentIndex));
                SavedOutputFragment fragment = this.playerFragment;
                int currentIndex = fragment.currentIndex;
                View view = fragment.tempPause;
                if (view == null) {
                    tb.g_2.j("tempPause");
                    throw null;
                }
                fragment.onPlayPauseClick(currentIndex, view, false);
                this.playerFragment.getBinding().savedRecycler.scrollToPosition(this.playerFragment.currentIndex);
            }
        } else {
            // At the end of the list, playback wraps to the first track, index 0.
            this.playerFragment.currentIndex = 0;
            if (isPlaying) {
                int savedIndex = SavedFilesFragment.savedTabIndex;
                adapter = this.playerFragment.adapter;
                if (adapter != null) {
                    adapter.g(savedIndex);
                }
                SavedFilesFragment.savedTabIndex = -1;
                SavedOutputFragment fragment = this.playerFragment;
                View view = fragment.tempPause;
                if (view == null) {
                    tb.g_2.j("tempPause");
                    throw null;
                }
                fragment.onPlayPauseClick(0, view, false);
                this.playerFragment.getBinding().savedRecycler.scrollToPosition(0);
            } else {
                app.adapter.SavedFilesAdapter listAdapter = this.playerFragment.adapter;
                if (listAdapter != null) {
                    listAdapter.g(SavedFilesFragment.savedTabIndex);
                }
                // With the flag false, the static becomes 0 instead of -1, matching the index
                // played.
                SavedFilesFragment.savedTabIndex = 0;
                SavedOutputFragment fragment = this.playerFragment;
                View view = fragment.tempPause;
                if (view == null) {
                    tb.g_2.j("tempPause");
                    throw null;
                }
                fragment.onPlayPauseClick(0, view, false);
                this.playerFragment.getBinding().savedRecycler.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
