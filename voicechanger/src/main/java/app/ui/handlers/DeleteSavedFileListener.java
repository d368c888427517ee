/*
 * Handles the delete action in a saved file's bottom sheet. If the row is the file now playing in
 * the player bar, it only launches DeleteWhilePlayingToastContinuation and closes the sheet.
 * Otherwise it resets playback, hides the player, adjusts the playing index and deletes the file
 * at path and position. It reads and clears the static SavedFilesFragment.savedTabIndex and
 * indexes the fragment's recordings list, so position must still be valid in that list when the
 * click arrives. Any exception is swallowed, which leaves the sheet open.
 */
package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import kotlinx.coroutines.Dispatchers;

public final class DeleteSavedFileListener implements View.OnClickListener {
    public final SavedVoiceNotesFragment fragment;
    public final BottomSheetDialog bottomSheet;
    public final int position;
    public final String path;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SavedVoiceNotesFragment fragment = this.fragment;
        int position = this.position;
        String path = this.path;
        BottomSheetDialog bottomSheet = this.bottomSheet;
        boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
        tb.g_2.e("this$0", fragment);
        tb.g_2.e("$path", path);
        tb.g_2.e("$bottomNav", bottomSheet);
        try {
            MediaPlayer mediaPlayer = fragment.mediaPlayer;
            // A stopped or absent player goes straight to the deletion steps.
            boolean isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
            if (isPlaying) {
                CharSequence text = fragment.getBinding().playerBar.filenameText.getText();
                if (tb.g_2.a(text, fragment.recordings.get(position).title)) {
                    // The file being deleted is the one playing right now
                    // Nothing is deleted in this case: the coroutine is launched and the sheet
                    // closed instead.
                    a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new DeleteWhilePlayingToastContinuation(fragment, null), 3);
                    bottomSheet.dismiss();
                    return;
                }
            }
            app.adapter.SavedFilesAdapter adapter = fragment.adapter;
            if (adapter != null) {
                int selectedIndex = SavedFilesFragment.savedTabIndex;
                // -1 means no saved index. A real one is handed to the adapter and then reset.
                if (selectedIndex != -1) {
                    adapter.g(selectedIndex);
                    SavedFilesFragment.savedTabIndex = -1;
                }
            }
            MediaPlayer player = fragment.mediaPlayer;
            if (player != null) {
                // reset returns the same MediaPlayer to its idle state for reuse instead of
                // releasing it.
                player.reset();
            }
            View musicPlayerLayout = fragment.getBinding().musicPlayerLayout;
            tb.g_2.d("binding.musicPlayerLayout", musicPlayerLayout);
            musicPlayerLayout.setVisibility(View.GONE);
            if (tb.g_2.a(fragment.getBinding().musicPlayer2.filenameText.getText(), fragment.recordings.get(position).title)) {
                fragment.getBinding().musicPlayerLayout.setVisibility(View.GONE);
            } else {
                // If the block above already cleared the index, it is -1 here, so only position 0
                // can match.
                int selectedIndex = SavedFilesFragment.savedTabIndex;
                // The index moves back by one only when the deleted row is just after the selected
                // index. If the result leaves the list, the bar binds index 0 (playingIndex 0
                // becomes -1, so bindPlayerBar(0)).
                if (position > selectedIndex && position == selectedIndex + 1) {
                    // Example: savedTabIndex 2 and position 3 move playingIndex 5 to 4, and
                    // bindPlayerBar(4, false) runs if 4 is below recordings.size().
                    int newIndex = fragment.playingIndex - 1;
                    fragment.playingIndex = newIndex;
                    if (newIndex < 0 || newIndex >= fragment.recordings.size()) {
                        fragment.bindPlayerBar(0, false);
                    } else {
                        fragment.bindPlayerBar(fragment.playingIndex, false);
                    }
                }
            }
            // Also cleared for the paths that never reached the adapter block, so no saved index
            // survives a delete.
            SavedFilesFragment.savedTabIndex = -1;
            Log.i("DELETE_SAVED", "deleteDialog:0 ");
            // Deletion runs after the player bar is updated. The size check that follows hides the
            // player once the list is empty.
            fragment.deleteFile(path, position);
            if (fragment.recordings.size() < 1) {
                fragment.getBinding().musicPlayerLayout.setVisibility(View.GONE);
            }
            // The sheet closes only when every step above succeeded, because an exception skips
            // this line.
            bottomSheet.dismiss();
        } catch (Exception ignored) {
        }
    }

    public DeleteSavedFileListener(int position, SavedVoiceNotesFragment fragment, BottomSheetDialog bottomSheet, String path) {
        this.fragment = fragment;
        this.position = position;
        this.path = path;
        this.bottomSheet = bottomSheet;
    }
}
