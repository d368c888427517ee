/*
 * Starts playback once the service's shared floating media player finishes asynchronous
 * preparation. TrackCountdownTimer attaches it to the player.
 */
package app.floatingwidget;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.WindowManager;

import com.example.voicechangerv1.service.FloatingWidgetService;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer p0) {
        WindowManager windowManager = FloatingWidgetService.windowManager;
        Log.i("MyTestingTag12", "onFinish: 4");
        // By this point the player has finished preparing, which MediaPlayer requires before start
        // can succeed.
        p0.start();
    }
}
