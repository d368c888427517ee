/*
 * A repeating UI task that copies the service's playback position, in seconds, onto a progress bar
 * held in a shared ObjectRef and tints the bar light blue. TrackCountdownTimer posts it on a
 * main-looper handler. Each run re-posts the task 20 ms later, so it keeps polling until
 * TrackCompletionListener, a later countdown or a failed load removes it from that same handler.
 */
package app.floatingwidget;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import com.example.voicechangerv1.service.FloatingWidgetService;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;


import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProgressUpdateTask implements Runnable {
    /**
     * The bar is read through the ref on every run, so a view placed in the ref later is picked
     * up. A null element skips that step.
     */
    public final ObjectRef<ProgressBar> progressBar;
    public final FloatingWidgetService service;
    /**
     * The task re-posts itself on this handler, so removeCallbacks on this same handler is the
     * only shown way to stop it.
     */
    public final Handler handler;

    public ProgressUpdateTask(ObjectRef objectRef, FloatingWidgetService floatingWidgetService, Handler handler) {
        this.progressBar = objectRef;
        this.service = floatingWidgetService;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // From API 24 the value is set with animation. Older versions call
        // ProgressBar.setProgress directly.
        if (Build.VERSION.SDK_INT >= 24) {
            ProgressBar progressBar = (ProgressBar) this.progressBar.element;
            if (progressBar != null) {
                progressBar.setProgress(FloatingWidgetService.getPlaybackSeconds(), true);
            }
        } else {
            ProgressBar progressBar2 = (ProgressBar) this.progressBar.element;
            if (progressBar2 != null) {
                progressBar2.setProgress(FloatingWidgetService.getPlaybackSeconds());
            }
        }
        Log.i("progressbar123", "run:99458349549 ");
        ProgressBar progressBar3 = (ProgressBar) this.progressBar.element;
        if (progressBar3 != null) {
            progressBar3.setBackgroundColor(this.service.getColor(R.color.lightblue1));
        }
        // Keep polling the playback position until the task is removed
        this.handler.postDelayed(this, 20L);
    }
}
