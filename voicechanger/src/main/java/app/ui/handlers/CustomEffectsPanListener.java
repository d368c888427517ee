/*
 * Keeps the fragment's chorusRate in step with a slider. On release, if the host is MainActivity,
 * it launches CustomEffectsPanSaveCoroutine on an IO-dispatcher scope so the full effect set
 * reaches addEffect. Unlike the chorusDepth listener, it writes chorusRate on every drag step as
 * well as on release.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.CoroutineUtils;
import cb.OnSeekChangeListener;
import cb.SeekParams;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import tb.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class CustomEffectsPanListener implements OnSeekChangeListener {
    public final CustomEffectsFragment fragment;

    public CustomEffectsPanListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override // cb.OnSeekChangeListener
    public final void onSeeking(SeekParams seekParams) {
        Intrinsics.e("seekParams", seekParams);
        // Each drag step stores seekParams.a directly, so chorusRate follows the slider live even
        // before any save is launched.
        this.fragment.chorusRate = seekParams.a;
    }

    // Touch started: nothing to do.
    @Override // cb.OnSeekChangeListener
    public final void a() {
    }

    // Touch released: store the value and apply the effects.
    @Override // cb.OnSeekChangeListener
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.e("seekBar", indicatorSeekBar);
        // The release position overwrites whatever the last drag step stored, so the saved
        // chorusRate is the slider's final float value.
        this.fragment.chorusRate = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.getActivity();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // A null activity fails instanceof, so a detached fragment records the value but launches
        // no save.
        if (activity instanceof MainActivity) {
            CoroutineUtils.launchCoroutine$default(k8.w0_2.d(Dispatchers.getIO()), null, new CustomEffectsPanSaveCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
