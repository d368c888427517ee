/*
 * Starts a MediaPlayer once it reports that it is prepared. The variant picks a case, but all
 * three cases call start on the player passed in, so the behaviour is the same for every variant.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import com.example.voicechangerv1.ui.AudioRecorderFragment;

import recorder.AudioRecorderController;

public final class PlayerPreparedListener2 implements MediaPlayer.OnPreparedListener {
    /**
     * Any int is accepted: 0 and 1 have their own cases and every other value takes the default.
     * Each case only reads a static field before starting.
     */
    public final int variant;

    public PlayerPreparedListener2(int i) {
        this.variant = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                AudioRecorderController audioRecorderController = AudioRecorderFragment.sharedRecorder;
                mediaPlayer.start();
                return;
            case 1:
                boolean z = SavedOutputFragment.wasPlaying;
                mediaPlayer.start();
                return;
            default:
                boolean z2 = SavedOutputFragment.wasPlaying;
                mediaPlayer.start();
                return;
        }
    }
}
