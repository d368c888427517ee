/*
 * Play step for the custom effects screen: logs the tap, sets effectType to 1 and, when the host
 * activity is MainActivity, hides the second button, shows the first and starts playback through
 * it.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

/**
 * Plays the processed audio with the currently selected effects.
 */
public final class PlayEffectsAction extends tb.h_2 implements sb.a_2 {

    public final CustomEffectsFragment fragment;

    public PlayEffectsAction(CustomEffectsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        CustomEffectsFragment fragment = this.fragment;
        fragment.selectEffect("custom_effects_play");
        // effectType is set before the activity check, so it changes even when nothing plays.
        fragment.effectType = 1;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // With no activity or another host, only the logging and effectType change take effect.
        if (activity != null && activity instanceof MainActivity) {
            Log.i("CustomEffects", "play: Audio is playing.........");
            fragment.getBinding().secondButton.setVisibility(View.GONE);
            fragment.getBinding().firstButton.setVisibility(View.VISIBLE);
            ((MainActivity) activity).playAudio();
        }
        return Unit.INSTANCE;
    }
}
