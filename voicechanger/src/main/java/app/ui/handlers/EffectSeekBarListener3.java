/*
 * Slider listener for the distortion amount on a CustomEffectsFragment. Of the three callbacks,
 * only c acts: it stores the slider's float progress on the fragment, then hands a new
 * AddEffectCoroutine with the IO dispatcher to a4.t_2.v.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;

import cb.e_2;
import cb.f_2;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener3 implements e_2 {
    public final CustomEffectsFragment effectsFragment;

    public EffectSeekBarListener3(CustomEffectsFragment customEffectsFragment) {
        this.effectsFragment = customEffectsFragment;
    }

    @Override // cb.e_2
    public final void a() {
    }

    @Override // cb.e_2
    public final void b(f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override // cb.e_2
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        tb.g_2.e("seekBar", indicatorSeekBar);
        // The field is written before the coroutine is built, and the coroutine reads it only when
        // it runs, so the new amount is included.
        this.effectsFragment.distortionAmount = indicatorSeekBar.getProgressFloat();
        androidx.fragment.app.FragmentActivity activity = this.effectsFragment.O();
        CustomEffectsFragment customEffectsFragment = this.effectsFragment;
        // If O() gives anything but a MainActivity, null included, the amount is stored but no
        // coroutine is made, which keeps AddEffectCoroutine's cast from failing.
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new AddEffectCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
