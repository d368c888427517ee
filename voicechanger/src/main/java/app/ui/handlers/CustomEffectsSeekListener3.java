/*
 * Listens to the tremolo phase slider and acts only when the thumb is released. On release it
 * stores the final value in the fragment's tremoloPhase. If the host is MainActivity, it then
 * starts a coroutine on the IO dispatcher that sends the full custom effect parameter set to the
 * activity.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import coroutines.ScopeUtils;
import tb.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class CustomEffectsSeekListener3 implements OnSeekChangeListener {
    public final CustomEffectsFragment fragment;

    public CustomEffectsSeekListener3(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        // Dragging changes nothing here, so the effect is rebuilt once per gesture instead of on
        // every step of the slider.
        Intrinsics.e("seekParams", seekParams);
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Intrinsics.e("seekBar", seekBar);
        // Written before the coroutine is launched, so SeekStopCoroutine reads the new phase
        // together with every other parameter.
        this.fragment.tremoloPhase = seekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.getActivity();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // Under any other host activity the phase is still stored, but no effect update is sent.
        // The IO dispatcher keeps addEffect off the main thread.
        if (activity instanceof MainActivity) {
            CoroutineUtils.launch(ScopeUtils.createScope(Dispatchers.getIO()), null, new SeekStopCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
