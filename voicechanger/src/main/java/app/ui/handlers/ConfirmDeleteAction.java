/*
 * Runs when the user confirms deleting the recording at position in an AudioRecorderFragment's
 * list. If the player is playing that same file, it only launches a DeleteBlockedToast coroutine.
 * Otherwise it clears the playing highlight, resets the MediaPlayer and hides the mini player, may
 * move selectedIndex back and reload the player, then calls deleteRecording and launches the
 * deleted toast. It reads and writes the fragment's mediaPlayer, recordings and selectedIndex and
 * the static currentPlayingPosition, and it touches views, so it must run on the fragment's UI
 * thread. The dialog is dismissed at the end on every path.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import ads.interstitial.CoroutineUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import app.coroutines.context.MainDispatcherLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final AudioRecorderFragment fragment;
    public final int position;
    /**
     * This name is what deleteRecording receives; the match against the player uses
     * recordings.get(position).fileName instead.
     */
    public final String fileName;
    public final Dialog dialog;

    public ConfirmDeleteAction(AudioRecorderFragment audioRecorderFragment, int position, String fileName, AlertDialog dialog) {
        super(0);
        this.fragment = audioRecorderFragment;
        this.position = position;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        try {
            MediaPlayer mediaPlayer = this.fragment.mediaPlayer;
            // Both conditions must hold, so a paused or stopped player that shows the same file
            // name still lets the delete go ahead.
            if (mediaPlayer != null && mediaPlayer.isPlaying()
                    && Intrinsics.areEqual(this.fragment.getBinding().musicPlayer.filenameText.getText(), this.fragment.recordings.get(this.position).fileName)) {
                // The recording that is playing right now is not deleted
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineUtils.launch(k8.w0_2.d(MainDispatcherLoader.dispatcher), null, new DeleteBlockedToast(this.fragment, null), 3);
            } else {
                RecyclerView.Adapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    // A value of -1 means no row is marked as playing; notifyItemChanged redraws
                    // the old row before the marker is cleared.
                    int playingPosition = AudioRecorderFragment.currentPlayingPosition;
                    if (playingPosition != -1) {
                        adapter.notifyItemChanged(playingPosition);
                        AudioRecorderFragment.currentPlayingPosition = -1;
                    }
                }
                MediaPlayer mediaPlayer2 = this.fragment.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                }
                View musicPlayerLayout = this.fragment.getBinding().musicPlayerLayout;
                Intrinsics.d("binding.musicPlayerLayout", musicPlayerLayout);
                musicPlayerLayout.setVisibility(View.GONE);
                // The name is compared before the delete, so the recording is still in the list
                // when this check runs.
                if (Intrinsics.areEqual(this.fragment.getBinding().musicPlayer.filenameText.getText(), this.fragment.recordings.get(this.position).fileName)) {
                    this.fragment.getBinding().musicPlayerLayout.setVisibility(View.GONE);
                } else {
                    int deletedPosition = this.position;
                    int playingPosition = AudioRecorderFragment.currentPlayingPosition;
                    // When the adapter exists, currentPlayingPosition was already set to -1 above,
                    // so this reads -1 and the branch runs only for position 0 (0 > -1 and 0 == -1
                    // + 1).
                    if (deletedPosition > playingPosition && deletedPosition == playingPosition + 1) {
                        AudioRecorderFragment recorderFragment = this.fragment;
                        // The decrement comes before the range check. For example, 0 becomes -1
                        // and falls back to setupMediaPlayer(0, false), while index 2 in a list of
                        // five loads index 1. recordings still holds the pre-delete size at this
                        // point.
                        recorderFragment.selectedIndex--;
                        try {
                            if (recorderFragment.selectedIndex < 0 || recorderFragment.selectedIndex >= recorderFragment.recordings.size()) {
                                this.fragment.setupMediaPlayer(0, false);
                            } else {
                                AudioRecorderFragment recorderFragment2 = this.fragment;
                                recorderFragment2.setupMediaPlayer(recorderFragment2.selectedIndex, false);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            Log.i("TAG", "showDeleteDialog: ", e);
                        }
                    }
                }
                // Cleared again here so that the path without an adapter also ends with no row
                // marked as playing.
                AudioRecorderFragment.currentPlayingPosition = -1;
                int index = this.position;
                // A position outside the list skips the delete and the toast, but the player state
                // above has already been reset.
                if (index >= 0 && index < this.fragment.recordings.size()) {
                    try {
                        this.fragment.deleteRecording(this.fileName, this.position);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The "deleted" toast is launched only after deleteRecording returns.
                        CoroutineUtils.launch(k8.w0_2.d(MainDispatcherLoader.dispatcher), null, new AudioDeletedToastContinuation(this.fragment, null), 3);
                    } catch (Exception e) {
                        Log.i("TAG", "showDeleteDialog: ", e);
                    }
                }
                if (this.fragment.recordings.size() < 1) {
                    this.fragment.getBinding().musicPlayerLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any earlier failure, such as a stale position, is logged and the dialog is
            // dismissed.
            Log.i("TAG", "showDeleteDialog: ", e);
        }
        // Exceptions from dismiss are swallowed, so the action always returns Unit.
        try {
            this.dialog.dismiss();
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
