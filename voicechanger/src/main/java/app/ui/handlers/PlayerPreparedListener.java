/*
 * Starts playback on the recordings page as soon as a MediaPlayer reports it is ready to play.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SavedVoiceNotesFragment fragment;

    public PlayerPreparedListener(SavedVoiceNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        SavedVoiceNotesFragment fragment = this.fragment;
        boolean refresh = SavedVoiceNotesFragment.pendingRefresh;
        tb.g_2.e("this$0", fragment);
        // The player passed to the callback is started, not a fragment field, so whichever player
        // fired it plays.
        player.start();
        player.getDuration();
    }
}
