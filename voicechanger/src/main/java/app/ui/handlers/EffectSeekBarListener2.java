/*
 * Seek bar listener for one custom effect slider. Only c does work: it stores the slider's float
 * value as the fragment's flangeFeedback and, when the host is MainActivity, launches
 * ApplyEffectCoroutine on the IO dispatcher.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class EffectSeekBarListener2 implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    @Override // cb.e_2
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    public EffectSeekBarListener2(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }

    @Override // cb.e_2
    public final void a() {
    }

    @Override // cb.e_2
    public final void c(IndicatorSeekBar indicatorSeekBar) {
        tb.g_2.e("seekBar", indicatorSeekBar);
        // The value is stored even when the activity is not a MainActivity, in which case nothing
        // is applied.
        this.fragment.flangeFeedback = indicatorSeekBar.getProgressFloat();
        androidx.fragment.app.FragmentActivity activity = this.fragment.O();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        if (activity instanceof MainActivity) {
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new ApplyEffectCoroutine(activity, customEffectsFragment, null), 3);
        }
    }
}
