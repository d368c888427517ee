/*
 * Back-press handler for the recorder screen that forwards to handleBackPress at most once per 600
 * ms, measured against the static ViewInitializer.lastClickTime.
 */
package app.ui.handlers;

import android.os.SystemClock;

import com.example.voicechangerv1.ui.AudioRecorderFragment;

import views.ViewInitializer;

public final class RecorderBackCallback extends androidx.activity.i_2 {
    public final AudioRecorderFragment recorderFragment;

    public RecorderBackCallback(AudioRecorderFragment audioRecorderFragment) {
        super(true);
        this.recorderFragment = audioRecorderFragment;
    }

    @Override // androidx.activity.i_2
    public final void a() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Ignore back presses that follow the previous one too quickly
        if (elapsedRealtime - ViewInitializer.lastClickTime < 600) {
            return;
        }
        this.recorderFragment.handleBackPress();
        // The timestamp is taken after handleBackPress returns, so the window starts when handling
        // ends. A press handled from 1000 to 1050 ms blocks presses until 1650 ms.
        ViewInitializer.lastClickTime = SystemClock.elapsedRealtime();
    }
}
