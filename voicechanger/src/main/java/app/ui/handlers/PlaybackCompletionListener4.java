package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

public final class PlaybackCompletionListener4 implements MediaPlayer.OnCompletionListener {
    public final SavedVoiceNotesFragment fragment;

    public PlaybackCompletionListener4(SavedVoiceNotesFragment savedVoiceNotesFragment) {
        this.fragment = savedVoiceNotesFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SavedVoiceNotesFragment savedVoiceNotesFragment = this.fragment;
        boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
        tb.g_2.e("this$0", savedVoiceNotesFragment);
        // Aims 50 past the duration so the bar ends at its end. ProgressBar clamps any value above
        // its max.
        savedVoiceNotesFragment.getBinding().playerLayout.seekBar.setProgress(savedVoiceNotesFragment.duration + 50);
        View view = savedVoiceNotesFragment.tempPause;
        // tempPause must be set before playback finishes. If it is unset, tb.g_2.j is called
        // with "tempPause" and the listener throws instead of resetting the play button.
        if (view != null) {
            savedVoiceNotesFragment.onPlayPauseClick(-1, view, true);
        } else {
            tb.g_2.j("tempPause");
            throw null;
        }
    }
}
