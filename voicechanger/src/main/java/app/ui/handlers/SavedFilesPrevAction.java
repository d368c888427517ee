/*
 * Steps the saved-files player back one track and wraps from index 0 to the last index of tracks.
 * It uses the same four-way split as SavedFilesNextAction: wrap or not, crossed with the
 * fragment's paused flag. Each branch passes the static SavedFilesFragment.savedTabIndex to the
 * adapter's g when an adapter exists, overwrites that static, plays the chosen index through
 * onPlayPauseClick with tempPause and scrolls there. In the non-wrapping branch with the flag
 * true, the index played is the old static minus one, not currentIndex.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.SavedFilesFragment;

import sb.a_2;
import tb.h_2;
import kotlin.Unit;

public final class SavedFilesPrevAction extends h_2 implements a_2 {
    public final SavedOutputFragment playerFragment;

    public SavedFilesPrevAction(SavedOutputFragment savedOutputFragment) {
        super(0);
        this.playerFragment = savedOutputFragment;
    }

    @Override // sb.a_2
    public final Object d() {
        boolean isPlaying;
        app.adapter.SavedFilesAdapter adapter;
        // Example: currentIndex 0 gives -1, so the wrap branch runs; with 4 tracks currentIndex
        // becomes 3. With no tracks, size minus one makes both currentIndex and the played index
        // -1.
        int previousIndex = this.playerFragment.currentIndex - 1;
        // Read once before anything changes; it picks the branch inside each case.
        isPlaying = this.playerFragment.paused;
        if (previousIndex < 0) {
            this.playerFragment.currentIndex = this.playerFragment.tracks.size() - 1;
            if (isPlaying) {
                // Wrapping with the flag true: the adapter gets the old static, the static becomes
                // -1, and the last index is played and scrolled to.
                int savedIndex = SavedFilesFragment.savedTabIndex;
                adapter = this.playerFragment.adapter;
                if (adapter != null) {
                    adapter.g(savedIndex);
                }
                SavedFilesFragment.savedTabIndex = -1;
                savedIndex = this.playerFragment.tracks.size() - 1;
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
                app.adapter.SavedFilesAdapter listAdapter = this.playerFragment.adapter;
                if (listAdapter != null) {
                    listAdapter.g(SavedFilesFragment.savedTabIndex);
                }
                int oldIndex = SavedFilesFragment.savedTabIndex;
                // In the paused wrap-around case the static is set to the last index instead of
                // -1. That same index is played and passed to scrollToPosition.
                SavedFilesFragment.savedTabIndex = this.playerFragment.tracks.size() - 1;
                SavedOutputFragment fragment = this.playerFragment;
                int lastIndex = fragment.tracks.size() - 1;
                View view = this.playerFragment.tempPause;
                if (view == null) {
                    tb.g_2.j("tempPause");
                    throw null;
                }
                fragment.onPlayPauseClick(lastIndex, view, false);
                this.playerFragment.getBinding().savedRecycler.scrollToPosition(this.playerFragment.audioList.size() - 1);
            }
        } else {
            this.playerFragment.currentIndex = previousIndex;
            if (isPlaying) {
                // Example: a static of 3 is passed to g, reset to -1, and index 2 is played and
                // scrolled to, independent of currentIndex.
                int savedIndex = SavedFilesFragment.savedTabIndex;
                adapter = this.playerFragment.adapter;
                if (adapter != null) {
                    adapter.g(savedIndex);
                }
                SavedFilesFragment.savedTabIndex = -1;
                savedIndex--;
                SavedOutputFragment fragment = this.playerFragment;
                View view = fragment.tempPause;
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
        }
        return Unit.INSTANCE;
    }
}
