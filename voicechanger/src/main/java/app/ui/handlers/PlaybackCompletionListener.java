/*
 * When playback ends, hands the fragment's tempPause view to onPlayPauseClick with -1 and true.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Passes the paused view to the fragment's play/pause handler when playback completes.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SavedOutputFragment fragment;

    public PlaybackCompletionListener(SavedOutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        SavedOutputFragment frag = fragment;
        View icon;
        try {
            icon = frag.tempPause;
            // With no tempPause the NullPointerException from throw null, like any Exception
            // below, is caught, so completion then does nothing.
            if (icon == null) {
                tb.g_2.j("tempPause");
                throw null;
            }
            frag.onPlayPauseClick(-1, icon, true);
        } catch (Exception ignored) {
        }
    }
}
