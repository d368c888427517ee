/*
 * A four-second countdown shown before a chosen track plays. On each one-second tick, the
 * remaining whole seconds are written to a timer label. When it finishes, it hides the label and
 * the track image, turns the title blue, switches the icon to ic_pause and sets the progress bar's
 * maximum to the track length in seconds. It then starts a ProgressUpdateTask, attaches a
 * TrackCompletionListener and loads the item's file into the service's shared MediaPlayer. Static
 * fields keep the last polling task, so starting a new track first cancels the previous track's
 * polling.
 */
package app.floatingwidget;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter.FloatingIconAdapter;

import androidx.core.content.ContextCompat;

import com.example.voicechangerv1.service.FloatingWidgetService;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;

import model.AudioItem;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.view.View;

public final class TrackCountdownTimer extends CountDownTimer {
    public final ObjectRef<TextView> timerText;
    public final int position;
    public final FloatingWidgetService service;
    public final ObjectRef<ImageView> trackImage;
    public final ObjectRef<TextView> trackText;
    public final ObjectRef<ImageView> pauseIcon;
    public final ObjectRef<ProgressBar> progressBar;
    /**
     * These are shared by every instance and hold the handler and task started by the most recent
     * onFinish, so the next onFinish can cancel them.
     */
    private static Handler activeHandler;
    private static ProgressUpdateTask activeTask;

    public TrackCountdownTimer(ObjectRef<TextView> objectRef, int i, FloatingWidgetService floatingWidgetService, ObjectRef<ImageView> objectRef2, ObjectRef<TextView> objectRef3, ObjectRef<ImageView> objectRef4, ObjectRef<ProgressBar> objectRef5) {
        // The timer runs 4000 ms in total with a 1000 ms interval, so onTick receives the
        // milliseconds still remaining.
        super(4000L, 1000L);
        this.timerText = objectRef;
        this.position = i;
        this.service = floatingWidgetService;
        this.trackImage = objectRef2;
        this.trackText = objectRef3;
        this.pauseIcon = objectRef4;
        this.progressBar = objectRef5;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onFinish() {
        // position must be a valid index into the service's items at finish time. The item's path
        // gives both the duration and the file to play.
        Object obj = FloatingWidgetService.items.get(this.position);
        AudioItem audioItem = (AudioItem) obj;
        FloatingIconAdapter presenter = this.service.getPresenter();
        String str = audioItem.path;
        // The bar's maximum is set in seconds to match the units of getPlaybackSeconds, which
        // ProgressUpdateTask writes as the progress.
        int durationSeconds = FloatingIconAdapter.getDurationSeconds(str);
        TextView textView = (TextView) this.timerText.element;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) this.trackImage.element;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        TextView textView2 = (TextView) this.trackText.element;
        if (textView2 != null) {
            textView2.setTextColor(ContextCompat.getColor(this.service.getBaseContext(), R.color.blue));
        }
        ImageView imageView2 = (ImageView) this.pauseIcon.element;
        if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.ic_pause);
        }
        ProgressBar progressBar = (ProgressBar) this.progressBar.element;
        if (progressBar != null) {
            progressBar.setMax(durationSeconds);
        }
        // Stops the previous track's polling, which would otherwise keep re-posting itself and
        // updating its own bar.
        if (activeHandler != null && activeTask != null) {
            activeHandler.removeCallbacks(activeTask);
        }
        // The main looper is used because the task changes views.
        Handler handler = new Handler(Looper.getMainLooper());
        ProgressUpdateTask progressUpdateTask = new ProgressUpdateTask(this.progressBar, this.service, handler);
        handler.post(progressUpdateTask);
        activeHandler = handler;
        activeTask = progressUpdateTask;
        MediaPlayer mediaPlayer = FloatingWidgetService.floatingMediaPlayer;
        // The listener gets this same handler and task, so completion stops exactly this track's
        // polling.
        mediaPlayer.setOnCompletionListener(new TrackCompletionListener(this.service, this.position, this.trackText, this.pauseIcon, this.progressBar, handler, progressUpdateTask));
        Log.i("MyTestingTag12", "onFinish:1 ");
        // Load the selected track and start it once prepared
        try {
            // stop and reset return the player to idle so that a new data source can be set.
            // prepareAsync then prepares without blocking, and PlayerPreparedListener starts
            // playback.
            FloatingWidgetService.floatingMediaPlayer.stop();
            FloatingWidgetService.floatingMediaPlayer.reset();
            FloatingWidgetService.floatingMediaPlayer.setDataSource(new File(FloatingWidgetService.items.get(this.position).path).getAbsolutePath());
            FloatingWidgetService.floatingMediaPlayer.prepareAsync();
            FloatingWidgetService.floatingMediaPlayer.setOnPreparedListener(new PlayerPreparedListener());
            Log.i("MyTestingTag12", "onFinish: 5");
        } catch (Exception e) {
            Log.i("TAG", "onItemClicked: " + e.getMessage(), e);
            // On any exception, this track's polling is cancelled, since nothing was loaded to
            // play.
            handler.removeCallbacks(progressUpdateTask);
        }
    }

    @Override
    public void onTick(long j) {
        Log.i("MyTestingTag12", "onTick: " + j);
        TextView textView = (TextView) this.timerText.element;
        if (textView != null) {
            // Integer division truncates, so 2999 ms remaining shows as 2.
            textView.setText(Integer.valueOf((int) (j / 1000)).toString());
        }
    }
}
