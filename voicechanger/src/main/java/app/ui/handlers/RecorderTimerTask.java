/*
 * Advances the recorder screen's elapsed-seconds count and redraws its timer text on the UI thread
 * each time the task runs. When O() yields null, the tick is dropped and the count does not
 * advance.
 */
package app.ui.handlers;

import android.app.Activity;

import com.example.voicechangerv1.ui.AudioRecorderFragment;

import java.util.TimerTask;

public final class RecorderTimerTask extends TimerTask {
    public static final int initialValue = 0;
    public final AudioRecorderFragment fragment;

    public RecorderTimerTask(AudioRecorderFragment audioRecorderFragment) {
        this.fragment = audioRecorderFragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.O();
        if (activity != null) {
            // One tick a second adds a second to the count shown in the timer.
            activity.runOnUiThread(() -> {
                fragment.elapsedSeconds++;
                fragment.timerText.setText(fragment.formatElapsed(fragment.elapsedSeconds));
            });
        }
    }
}
