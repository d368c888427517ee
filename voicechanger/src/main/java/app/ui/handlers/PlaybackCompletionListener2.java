/*
 * When the MediaPlayer finishes a track in SavedOutputFragment, this listener moves the seek bar
 * past the track length and hands the end of playback to onPlayPauseClick(-1, tempPause, true).
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.view.View;

import tb.Intrinsics;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final SavedOutputFragment fragment;

    public PlaybackCompletionListener2(SavedOutputFragment savedOutputFragment) {
        this.fragment = savedOutputFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SavedOutputFragment savedOutputFragment = this.fragment;
        boolean wasPlaying = SavedOutputFragment.wasPlaying;
        Intrinsics.e("this$0", savedOutputFragment);
        // setProgress clamps to the bar's max. With a trackDuration of 3000, the value 3050 lands
        // on max whenever max is 3050 or less.
        savedOutputFragment.getBinding().playerControls.seekBar.setProgress(savedOutputFragment.trackDuration + 50);
        View view = savedOutputFragment.tempPause;
        // tempPause must be set before playback completes, or this throws with the name
        // "tempPause".
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempPause");
            throw null;
        }
        savedOutputFragment.onPlayPauseClick(-1, view, true);
    }
}
