/*
 * MediaPlayer calls onCompletion when a track ends; the listener then passes the fragment's stored
 * tempPause view to onPlayPauseClick with index -1 and flag true.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Updates the play/pause view when playback completes.
 */
public final class PlaybackCompletionListener3 implements MediaPlayer.OnCompletionListener {

    public final SavedVoiceNotesFragment fragment;

    public PlaybackCompletionListener3(SavedVoiceNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        SavedVoiceNotesFragment fragment = this.fragment;
        tb.g_2.e("this$0", fragment);
        // Any Exception from this block is dropped, including the one raised when tempPause is
        // null, so it does not reach the MediaPlayer.
        try {
            View view = fragment.tempPause;
            if (view != null) {
                fragment.onPlayPauseClick(-1, view, true);
            } else {
                tb.g_2.j("tempPause");
                throw null;
            }
        } catch (Exception unused) {
        }
    }
}
