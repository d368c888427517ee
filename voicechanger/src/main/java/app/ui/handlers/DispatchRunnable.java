/*
 * Runnable whose type picks the work. Type 0 is the only handled value, and any other value does
 * nothing. For type 0 it copies the recorder fragment's MediaPlayer position into the player bar's
 * progress indicator, then reposts the fragment's progressUpdater after 500 ms, so updates repeat
 * about twice a second until an exception ends the chain.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.widget.ProgressBar;

import app.binding.PlayerBarBinding;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import recorder.AudioRecorderController;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PlayerBarBinding playerBar = (PlayerBarBinding) this.first;
                AudioRecorderFragment audioRecorderFragment = (AudioRecorderFragment) this.second;
                AudioRecorderController audioRecorderController = AudioRecorderFragment.sharedRecorder;
                tb.g_2.e("$this_apply", playerBar);
                tb.g_2.e("this$0", audioRecorderFragment);
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // A missing player leaves position at 0, so the indicator shows the start.
                    int position = 0;
                    // setProgress(int, boolean) with animation exists from API 24. Older devices
                    // use the plain setter.
                    if (sdkInt >= 24) {
                        ProgressBar progressIndicator = playerBar.progressIndicator;
                        MediaPlayer player = audioRecorderFragment.mediaPlayer;
                        if (player != null) {
                            position = player.getCurrentPosition();
                        }
                        progressIndicator.setProgress(position, true);
                    } else {
                        ProgressBar indicator = playerBar.progressIndicator;
                        MediaPlayer player = audioRecorderFragment.mediaPlayer;
                        if (player != null) {
                            position = player.getCurrentPosition();
                        }
                        indicator.setProgress(position);
                    }
                    Handler handler = audioRecorderFragment.handler;
                    DispatchRunnable progressUpdater = audioRecorderFragment.progressUpdater;
                    if (progressUpdater != null) {
                        // It reposts the fragment's stored runnable, not this instance, so the
                        // fragment decides which instance continues the loop.
                        handler.postDelayed(progressUpdater, 500L);
                        return;
                    }
                    // With no stored runnable, the throw below is caught and the updates stop.
                    tb.g_2.j("runnable");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
