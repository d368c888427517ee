/*
 * Runs when the shared floating player reaches the end of a track and puts that track's row back
 * to its idle state. It clears the service's selected position, asks the adapter to redraw the
 * row, sets the title text to black, the icon to ic_pause1 and the bar to the ad_background color,
 * then stops progress polling. The views arrive through ObjectRefs shared with
 * TrackCountdownTimer, which builds this listener, so each one is null-checked.
 */
package app.floatingwidget;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.voicechangerv1.service.FloatingWidgetService;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FloatingWidgetService service;
    /**
     * The index of the finished track in the service's item list, passed to updateItem so the
     * adapter redraws that row.
     */
    public final int trackIndex;
    public final ObjectRef currentTrack;
    public final ObjectRef currentTrackImage;
    public final ObjectRef progressBar;
    public final Handler handler;
    public final ProgressUpdateTask updateProgressTask;

    public TrackCompletionListener(FloatingWidgetService floatingWidgetService, int i, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3, Handler handler, ProgressUpdateTask progressUpdateTask) {
        this.service = floatingWidgetService;
        this.trackIndex = i;
        this.currentTrack = objectRef;
        this.currentTrackImage = objectRef2;
        this.progressBar = objectRef3;
        this.handler = handler;
        this.updateProgressTask = progressUpdateTask;
    }

    @Override
    public final void onCompletion(MediaPlayer p0) {
        FloatingWidgetService floatingWidgetService = this.service;
        // Reset the finished track's row to its idle look
        FloatingWidgetService.selectedPosition = -1;
        // selectedPosition is set to -1 before this call, so the redraw happens while no track is
        // marked selected.
        floatingWidgetService.getPresenter().updateItem(this.trackIndex);
        TextView textView = (TextView) this.currentTrack.element;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(floatingWidgetService.getBaseContext(), R.color.black));
        }
        ImageView imageView = (ImageView) this.currentTrackImage.element;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_pause1);
        }
        ProgressBar progressBar = (ProgressBar) this.progressBar.element;
        if (progressBar != null) {
            progressBar.setBackgroundColor(floatingWidgetService.getColor(R.color.ad_background));
        }
        // This must be the handler the task was posted on. Without this step, ProgressUpdateTask
        // would keep re-posting itself every 20 ms after playback has ended.
        this.handler.removeCallbacks(this.updateProgressTask);
    }
}
