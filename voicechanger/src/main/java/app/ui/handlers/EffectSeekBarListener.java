/*
 * Listener for the echo delay slider on the custom effects screen. Only the stop-tracking callback
 * c acts: it stores the slider's float progress in the fragment, then launches
 * ApplyEffectCoroutine on the IO dispatcher to push all effect settings to MainActivity.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;

import ads.interstitial.CoroutineUtils;
import cb.OnSeekChangeListener;
import cb.SeekParams;
import k8.Scopes;
import tb.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener implements OnSeekChangeListener {
    public final CustomEffectsFragment fragment;

    public EffectSeekBarListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(SeekParams seekParams) {
        Intrinsics.e("seekParams", seekParams);
    }

    @Override
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.e("seekBar", indicatorSeekBar);
        // Stored before the launch so the coroutine reads the new delay.
        this.fragment.echoDelay = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.O();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // A null activity or any other activity type keeps the new value in the fragment but runs
        // no effect update.
        if (activity instanceof MainActivity) {
            CoroutineUtils.launch(Scopes.create(Dispatchers.getIO()), null, new ApplyEffectCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
