/*
 * Listens to CustomEffectsFragment's pitch seek bar, and only the end of a drag has an effect. At
 * that point it stores the bar's float progress in pitchSemitones. When the host is a
 * MainActivity, it then launches SeekBarEffectUpdateContinuation with a scope built from
 * Dispatchers.getIO() to send all effect values.
 */
package app.ui.handlers;

import ads.interstitial.CoroutineUtils;
import androidx.fragment.app.FragmentActivity;
import cb.OnSeekChangeListener;
import cb.SeekParams;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import tb.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class SeekBarChangeListener implements OnSeekChangeListener {
    public final CustomEffectsFragment fragment;

    public SeekBarChangeListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        // Intermediate positions are not applied; pitchSemitones changes only when the touch ends.
        Intrinsics.e("seekParams", seekParams);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Intrinsics.e("seekBar", seekBar);
        final CustomEffectsFragment customEffectsFragment = this.fragment;
        // The value is stored before the activity check, so it is kept even when no update is
        // launched.
        customEffectsFragment.pitchSemitones = seekBar.getProgressFloat();
        FragmentActivity activity = customEffectsFragment.getActivity();
        if (activity instanceof MainActivity) {
            CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new SeekBarEffectUpdateContinuation(activity, customEffectsFragment, null), 3);
        }
    }
}
