/*
 * Starts playback for SavedVoiceNotesFragment as soon as a MediaPlayer finishes preparing. The
 * fragment reference is only passed to tb.g_2.e, and nothing on the fragment changes.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SavedVoiceNotesFragment fragment;

    public MediaPreparedListener(SavedVoiceNotesFragment savedVoiceNotesFragment) {
        this.fragment = savedVoiceNotesFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SavedVoiceNotesFragment savedVoiceNotesFragment = this.fragment;
        boolean z = SavedVoiceNotesFragment.pendingRefresh;
        tb.g_2.e("this$0", savedVoiceNotesFragment);
        // start is valid only after preparation, which is why it runs from this callback.
        mediaPlayer.start();
        mediaPlayer.getDuration();
    }
}
