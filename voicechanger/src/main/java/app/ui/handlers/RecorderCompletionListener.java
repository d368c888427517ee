/*
 * When media playback on the recorder screen completes, calls onPlayPauseClick on
 * AudioRecorderFragment with position -1, the selected view and true. Any exception along the way
 * is caught and logged rather than reaching the player.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.example.voicechangerv1.ui.AudioRecorderFragment;

import tb.Intrinsics;

public final class RecorderCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioRecorderFragment fragment;

    public RecorderCompletionListener(AudioRecorderFragment audioRecorderFragment) {
        this.fragment = audioRecorderFragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioRecorderFragment audioRecorderFragment = this.fragment;
        Intrinsics.e("this$0", audioRecorderFragment);
        try {
            AudioRecorderFragment audioRecorderFragment2 = this.fragment;
            View view = audioRecorderFragment2.selectedView;
            // With no selectedView the call is skipped and the code ends in a throw; throw null
            // alone raises a NullPointerException, which the catch below logs.
            if (view == null) {
                Intrinsics.j("tempPause");
                throw null;
            }
            audioRecorderFragment2.onPlayPauseClick(-1, view, true);
        } catch (Exception e) {
            Log.i("TAG", "initListeners: ", e);
        }
    }
}
