/*
 * Copies a seek bar's float progress into the fragment's highCutResonance, then launches
 * PitchAddEffectContinuation on the IO dispatcher so the activity receives every effect value
 * including the new one. Only c changes state; b and a do not.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class PitchSeekBarListener implements cb.e_2 {
    public final CustomEffectsFragment fragment;

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar seekBar) {
        tb.g_2.e("seekBar", seekBar);
        CustomEffectsFragment fragment = this.fragment;
        // Stored before the launch because the coroutine reads fragment fields at run time.
        fragment.highCutResonance = seekBar.getProgressFloat();
        FragmentActivity activity = fragment.getActivity();
        // A null or non-MainActivity activity keeps the new value in the fragment without sending
        // it.
        if (activity instanceof MainActivity) {
            // Re-apply the whole effect chain with the new value
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new PitchAddEffectContinuation(activity, fragment, null), 3);
        }
    }

    public PitchSeekBarListener(CustomEffectsFragment customEffectsFragment) {
        this.fragment = customEffectsFragment;
    }
}
