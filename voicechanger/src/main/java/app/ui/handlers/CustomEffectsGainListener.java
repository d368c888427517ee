/*
 * Copies the slider position into the fragment's chorusDepth field when a touch ends. If the host
 * is MainActivity, it then launches CustomEffectsGainSaveCoroutine on an IO-dispatcher scope, and
 * that coroutine passes the fragment's whole effect parameter set to addEffect. Dragging alone
 * never changes chorusDepth; only the release path writes it.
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

public final class CustomEffectsGainListener implements OnSeekChangeListener {
    /**
     * The same fragment reference is handed to the save coroutine, which reads the fields this
     * listener writes.
     */
    public final CustomEffectsFragment fragment;

    public CustomEffectsGainListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override // cb.OnSeekChangeListener
    public final void onSeeking(SeekParams seekParams) {
        // Apart from the call on seekParams, nothing runs while dragging, so intermediate
        // positions never reach chorusDepth.
        Intrinsics.e("seekParams", seekParams);
    }

    // Touch started: nothing to do.
    @Override // cb.OnSeekChangeListener
    public final void a() {
    }

    // Touch released: store the value and apply the effects.
    @Override // cb.OnSeekChangeListener
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.e("seekBar", indicatorSeekBar);
        // Stored before the coroutine is launched, so the IO task reads the released value rather
        // than an older one.
        this.fragment.chorusDepth = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.getActivity();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // A detached fragment returns a null activity, which fails instanceof, so the value is
        // kept in chorusDepth but nothing is saved.
        if (activity instanceof MainActivity) {
            CoroutineUtils.launchCoroutine$default(k8.w0_2.d(Dispatchers.getIO()), null, new CustomEffectsGainSaveCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
