package app.ui.handlers;

import android.app.Activity;

import com.example.voicechangerv1.ui.UseAudioFragment;

import java.util.TimerTask;

/**
 * A TimerTask that posts its work for the fragment onto the UI thread.
 */
public final class DelayedUiTask extends TimerTask {
    public static final int NONE = 0;
    public final UseAudioFragment fragment;

    public DelayedUiTask(UseAudioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Timer threads cannot touch views, so the work is posted to the UI thread. It is skipped when
     * the fragment has no activity.
     */
    @Override
    public void run() {
        Activity activity = fragment.O();
        if (activity != null) {
            // One tick a second adds a second to the recording time shown in the timer.
            activity.runOnUiThread(() -> {
                int seconds = (int) ++fragment.playbackPosition;
                fragment.binding.timerText.setText(String.format("%02d : %02d : %02d", seconds / 3600 % 24, seconds % 3600 / 60, seconds % 60));
            });
        }
    }
}
