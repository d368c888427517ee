/*
 * Toggles playback for a UseAudioFragment based on the player button's selected state. Selected
 * means pause through MainActivity.pauseAudio and clear the selection. Unselected means launch
 * DelayedPlayTaskKt.delayedPlayTask on the IO dispatcher and mark the button selected. The
 * button's selected flag is the only play state consulted here, so anything else that changes it
 * changes what the next tap does.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class PlayPauseAction extends tb.h_2 implements sb.a_2 {
    public final UseAudioFragment fragment;

    @Override
    public final Object d() {
        // With no activity, or one that is not MainActivity, nothing changes and Unit is returned.
        FragmentActivity context = this.fragment.getActivity();
        Object obj = Unit.INSTANCE;
        if (context != null) {
            UseAudioFragment fragment = this.fragment;
            if (context instanceof MainActivity) {
                ImageView playPauseButton = fragment.binding.layoutAudioPlayer.getPlayerPlayPause();
                if (playPauseButton.isSelected()) {
                    Log.i("USEAUDIO", "initListeners: Pause audio......... ");
                    ((MainActivity) context).pauseAudio();
                    // Set to 0 on pause and 1 on play; VoiceAddEffectCoroutine passes this field
                    // as the first addEffect argument.
                    fragment.elapsedSeconds = 0;
                    ImageView playPauseButton2 = fragment.binding.layoutAudioPlayer.getPlayerPlayPause();
                    playPauseButton2.setSelected(false);
                } else {
                    Log.i("USEAUDIO", "initListeners: Play audio........");
                    fragment.elapsedSeconds = 1;
                    // The launched job is kept in pendingCallback. The pause branch above does not touch
                    // it.
                    fragment.pendingCallback = a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, (scope, completion) -> DelayedPlayTaskKt.delayedPlayTask(context, (kotlin.coroutines.Continuation) completion), 3);
                    ImageView playPauseButton3 = fragment.binding.layoutAudioPlayer.getPlayerPlayPause();
                    // Selected is set right after the launch, before the delayed task has run, so
                    // a quick second tap takes the pause branch.
                    playPauseButton3.setSelected(true);
                }
                obj = Unit.INSTANCE;
            }
        }
        return obj;
    }

    public PlayPauseAction(UseAudioFragment useAudioFragment) {
        super(0);
        this.fragment = useAudioFragment;
    }
}
